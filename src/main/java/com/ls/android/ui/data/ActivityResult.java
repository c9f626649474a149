/*
 * Holds the request code, result code and optional Intent delivered back to an Activity as one
 * immutable Parcelable value, built through the nested Builder; small helpers test those codes so
 * callers avoid comparing raw ints.
 */
package com.ls.android.ui.data;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityResult implements Parcelable {

	/**
	 * Creates a new {@link ActivityResult}.
	 */
	public static @NonNull ActivityResult create(int requestCode, int resultCode, @Nullable Intent intent) {
		return builder()
			.requestCode(requestCode)
			.resultCode(resultCode)
			.intent(intent)
			.build();
	}

	public static Builder builder() {
		return new AutoParcel_ActivityResult.Builder();
	}

	public abstract int requestCode();
	public abstract int resultCode();
	public abstract @Nullable Intent intent();

	/**
	 * Only the exact platform codes match: a custom code such as RESULT_FIRST_USER makes both
	 * isCanceled and isOk return false.
	 */
	public boolean isCanceled() {
		return resultCode() == RESULT_CANCELED;
	}

	public boolean isOk() {
		return resultCode() == RESULT_OK;
	}

	public boolean isRequestCode(final int requestCode) {
		return requestCode() == requestCode;
	}

	public abstract Builder toBuilder();

	public abstract static class Builder {
		public abstract Builder requestCode(int requestCode);
		public abstract Builder resultCode(int resultCode);
		public abstract Builder intent(Intent intent);
		public abstract ActivityResult build();
	}
}
