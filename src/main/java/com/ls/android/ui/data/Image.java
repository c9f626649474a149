/*
 * Parcelable value holding a single image URL, marked with AutoGson.
 */
package com.ls.android.ui.data;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Image implements Parcelable {

	public abstract String url();

}
