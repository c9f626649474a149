/*
 * Pair of Integer cursor values, page and next, built through a Builder that requires both.
 */
package com.ls.android.ui.data;

import android.os.Parcelable;

/**
 * 游标值
 */
public abstract class Page implements Parcelable {

	public abstract Integer page();

	public abstract Integer next();

	public static Page create(Integer page, Integer next) {
		return builder().page(page).next(next).build();
	}

	/**
	 * Unboxes page(), so page 3 yields page 4 with the supplied next; this Page itself is left
	 * unchanged.
	 */
	public Page nextPage(Integer next) {
		return Page.builder().page(page() + 1).next(next).build();
	}

	public static Builder builder() {
		return new AutoParcel_Page.Builder();
	}

	public abstract static class Builder {

		public abstract Builder page(final Integer index);

		public abstract Builder next(final Integer next);

		public abstract Page build();
	}

}
