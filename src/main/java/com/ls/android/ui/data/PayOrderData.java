/*
 * Parcelable order summary with six required strings, plus a joined pile and gun name.
 */
package com.ls.android.ui.data;

import android.os.Parcelable;
import android.text.TextUtils;

public abstract class PayOrderData implements Parcelable {

	public abstract String no();

	public abstract String title();

	public abstract String pileName();

	public abstract String gunName();

	public abstract String time();

	public abstract String displayGunName();

	public String name() {
		return pileName() + "." + gunName();
	}

	public static PayOrderData create(String no, String title, String pileName, String gunName, String displayGunName) {
		// Prefixes title with fixed text and fixes time; an empty or null displayGunName becomes
		// pileName + gunName without a separator, so "P1" and "A" give "P1A" while name() gives
		// "P1.A".
		return new AutoParcel_PayOrderData(no, "您已成功预约" + title, pileName, gunName, "15分钟", TextUtils.isEmpty(displayGunName)? pileName + gunName : displayGunName);
	}
}
