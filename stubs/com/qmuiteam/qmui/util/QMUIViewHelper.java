// Replacement for the QMUI class QMUIViewHelper: fade and slide view animations.
package com.qmuiteam.qmui.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class QMUIViewHelper {
    public static AlphaAnimation fadeIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation) {
        if (view == null) return null;
        view.setVisibility(View.VISIBLE);
        if (!isNeedAnimation) {
            view.setAlpha(1f);
            return null;
        }
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
        return animation;
    }

    public static TranslateAnimation slideIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation, QMUIDirection direction) {
        if (view == null) return null;
        view.setVisibility(View.VISIBLE);
        if (!isNeedAnimation) return null;
        float[] from = offset(direction, true);
        TranslateAnimation animation = translate(from[0], 0f, from[1], 0f, duration);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
        return animation;
    }

    public static TranslateAnimation slideOut(final View view, int duration, final Animation.AnimationListener listener, boolean isNeedAnimation, QMUIDirection direction) {
        if (view == null) return null;
        if (!isNeedAnimation) {
            view.setVisibility(View.GONE);
            return null;
        }
        float[] to = offset(direction, false);
        TranslateAnimation animation = translate(0f, to[0], 0f, to[1], duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) listener.onAnimationStart(a);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) listener.onAnimationRepeat(a);
            }
        });
        view.startAnimation(animation);
        return animation;
    }

    /** Self-relative x/y offset where the view starts (slide in) or ends (slide out). */
    private static float[] offset(QMUIDirection direction, boolean in) {
        float s = in ? -1f : 1f;
        switch (direction) {
            case LEFT_TO_RIGHT: return new float[]{s, 0f};
            case RIGHT_TO_LEFT: return new float[]{-s, 0f};
            case TOP_TO_BOTTOM: return new float[]{0f, s};
            default: return new float[]{0f, -s};
        }
    }

    private static TranslateAnimation translate(float fromX, float toX, float fromY, float toY, int duration) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }
}
