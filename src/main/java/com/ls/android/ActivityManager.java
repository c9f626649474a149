/*
 * Static, non-instantiable helper that opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, so if
 * LoginActivity is already in the task, every activity above it is closed.
 */
package com.ls.android;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ls.android.ui.activities.LoginActivity;

public class ActivityManager {
    private ActivityManager() { }

    public static void startLoginActivity(@NonNull final Context context) {
        final Intent intent = new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
