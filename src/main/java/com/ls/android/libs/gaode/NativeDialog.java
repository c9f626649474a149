/*
 * Dialog built entirely in code and pinned to the bottom of the screen. It stacks a grey title
 * row, one row per map app returned by MapNavHelper.getMapApps showing that app's icon and name,
 * and a cancel row. Tapping an app row dismisses the dialog and starts navigation to the given
 * NavInfo through Gaode for the Gaode package and through Baidu otherwise. When the list is empty,
 * a notice row appears instead and cancel is still shown.
 */
package com.ls.android.libs.gaode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 描述：本地导航选择框。列出已安装的地图APP（MapNavHelper.paks），点选后由该APP导航到终点；
 * 都没有安装时给出提示。
 */
public class NativeDialog extends Dialog {

    public NativeDialog(Context context, NavInfo info) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item(context, "选择导航方式", Color.GRAY));

        List<AppInfo> apps = MapNavHelper.getMapApps(context);
        if (apps.isEmpty()) {
            content.addView(item(context, "未安装地图应用（百度地图或高德地图）", Color.DKGRAY));
        }
        for (AppInfo app : apps) {
            TextView row = item(context, app.getAppName(), Color.BLACK);
            row.setCompoundDrawablesWithIntrinsicBounds(app.getAppIcon(), null, null, null);
            row.setOnClickListener(v -> {
                dismiss();
                // The package name is the only test: every other listed app starts Baidu
                // navigation.
                if ("com.autonavi.minimap".equals(app.getPackageName())) {
                    MapNavHelper.startNative_Gaode(context, info);
                } else {
                    MapNavHelper.startNative_Baidu(context, info);
                }
            });
            content.addView(row);
        }
        TextView cancel = item(context, "取消", Color.BLACK);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame; the white comes
            // from the content layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full screen width with the height set by the rows, so the list sits as a sheet along
            // the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView item(Context context, String text, int color) {
        TextView tv = new TextView(context);
        // 14dp in pixels, e.g. 42 px at density 3.0; the same value also spaces the icon from the
        // text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }
}
