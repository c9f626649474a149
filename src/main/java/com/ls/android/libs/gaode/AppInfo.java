/*
 * Plain mutable holder for one installed app's name, package, version and icon. NativeDialog shows
 * the name and icon, and uses the package name to choose the navigation route.
 */
package com.ls.android.libs.gaode;

import android.graphics.drawable.Drawable;

/**
 * 描述：已安装应用的信息（导航选择用）
 */
public class AppInfo {
    private String appName;
    /**
     * NativeDialog compares this with the Gaode package name; any other value takes the Baidu
     * navigation path.
     */
    private String packageName;
    private String versionName;
    private int versionCode;
    private Drawable appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
