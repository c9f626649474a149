package com.ls.android.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.ls.android.R;

/**
 * Enter/exit animation pairs for starting and leaving screens.
 */
public final class TransitionUtils {

    private TransitionUtils() {
    }

    /**
     * The new screen slides in from the right while the old one slides out to the left.
     */
    public static Pair<Integer, Integer> slideInFromRight() {
        return new Pair<>(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The screen below slides back in from the left while the closing one slides out to the right.
     */
    public static Pair<Integer, Integer> slideInFromLeft() {
        return new Pair<>(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Applies the pair to the activity's pending transition; other contexts are left alone.
     */
    public static void transition(Context context, Pair<Integer, Integer> transition) {
        if (context instanceof Activity && transition != null) {
            ((Activity) context).overridePendingTransition(transition.first, transition.second);
        }
    }
}
