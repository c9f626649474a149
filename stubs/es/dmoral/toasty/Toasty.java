// Replacement for Toasty (es.dmoral.toasty): coloured toasts with an optional tinted icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static final int ERROR = 0xFFD50000, SUCCESS = 0xFF388E3C, WARNING = 0xFFFFA900;

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        // No icon is passed here or in success and warning, so these toasts show text only, unlike
        // Toasty, whose error, success and warning toasts show a default icon.
        return custom(context, message, null, ERROR, duration, false, true);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return custom(context, message, null, SUCCESS, duration, false, true);
    }

    public static Toast warning(Context context, CharSequence message) {
        return custom(context, message, null, WARNING, Toast.LENGTH_SHORT, false, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(shouldTint ? tintColor : 0xFF353A3E);
        layout.setBackground(background);
        if (withIcon && icon != null) {
            ImageView image = new ImageView(context);
            Drawable d = icon.mutate();
            d.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            image.setImageDrawable(d);
            int size = (int) (24 * density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = pad / 2;
            layout.addView(image, lp);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        layout.addView(text);
        toast.setView(layout);
        return toast;
    }
}
