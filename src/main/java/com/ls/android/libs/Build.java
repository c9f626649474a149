/*
 * Wraps a PackageInfo to report the application id, version code and version name.
 */
package com.ls.android.libs;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

public class Build {
    private final PackageInfo packageInfo;

    public Build(@NonNull final PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @NonNull
    public String applicationId() {
        return packageInfo.packageName;
    }

    /**
     * Returns a constant false, so isRelease always returns true whatever the package.
     */
    public boolean isDebug() {
        return false;
    }

    public boolean isRelease() {
        return !isDebug();
    }

    /**
     * The int versionCode from PackageInfo is autoboxed to Integer here.
     */
    public Integer versionCode() {
        return packageInfo.versionCode;
    }

    public String versionName() {
        return packageInfo.versionName;
    }
}
