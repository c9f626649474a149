/*
 * Parcelable order-comment value with four required fields and three nullable ones, created
 * through two static factories.
 */
package com.ls.android.ui.data;

import android.os.Parcelable;
import android.support.annotation.Nullable;

public abstract class OrderCommentData implements Parcelable {

	public abstract String no();

	public abstract String status();

	public abstract String stationName();

	public abstract String pileName();

	@Nullable
	public abstract String image();

	@Nullable
	public abstract String content();

	@Nullable
	public abstract String rating();

	/**
	 * Stores empty strings, not null, for content and rating, so the result never equals a
	 * seven-argument instance given nulls there.
	 */
	public static OrderCommentData create(String no, String status, String stationName, String pileName, String image) {
		return new AutoParcel_OrderCommentData(no, status, stationName, pileName, image, "", "");
	}

	public static OrderCommentData create(String no, String status, String stationName, String pileName, String image, String content, String rating) {
		return new AutoParcel_OrderCommentData(no, status, stationName, pileName, image, content, rating);
	}
}
