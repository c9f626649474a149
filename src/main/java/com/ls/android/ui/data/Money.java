/*
 * Immutable amount-and-selected pair, created through create() or the Builder, plus a default list
 * of choices.
 */
package com.ls.android.ui.data;

import java.util.ArrayList;
import java.util.List;

public abstract class Money {
	public abstract String money();

	public abstract boolean select();

	public static Money create(String money, boolean select) {
		return builder()
				.money(money)
				.select(select)
				.build();
	}

	public static Builder builder() {
		return new AutoParcel_Money.Builder();
	}

	public abstract static class Builder {
		public abstract Builder money(String money);

		public abstract Builder select(boolean select);

		public abstract Money build();
	}

	/**
	 * Returns a new mutable list on each call, holding 50, 100, 200 and 300, all unselected, so
	 * callers may change it freely.
	 */
	public static List<Money> defMoneys() {
		List<Money> moneys = new ArrayList<>();
		moneys.add(create("50", false));
		moneys.add(create("100", false));
		moneys.add(create("200", false));
		moneys.add(create("300", false));
		return moneys;
	}
}
