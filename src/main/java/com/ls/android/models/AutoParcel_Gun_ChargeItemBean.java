/*
 * Holds one immutable charge item made of four strings and makes it Parcelable. The constructor
 * rejects a null for any of the four values, equals and hashCode compare all four, and the Parcel
 * constructor reads them in the same order that writeToParcel writes them.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Gun_ChargeItemBean extends Gun.ChargeItemBean {

	private final String startValue;
	private final String endValue;
	private final String chargePrice;
	private final String timeFlag;

	AutoParcel_Gun_ChargeItemBean(
			String startValue,
			String endValue,
			String chargePrice,
			String timeFlag) {
		if (startValue == null) {
			throw new NullPointerException("Null startValue");
		} else {
			this.startValue = startValue;
		}
		if (endValue == null) {
			throw new NullPointerException("Null endValue");
		} else {
			this.endValue = endValue;
		}
		if (chargePrice == null) {
			throw new NullPointerException("Null chargePrice");
		} else {
			this.chargePrice = chargePrice;
		}
		if (timeFlag == null) {
			throw new NullPointerException("Null timeFlag");
		} else {
			this.timeFlag = timeFlag;
		}
	}

	@Override
	public String startValue() {
		return startValue;
	}

	@Override
	public String endValue() {
		return endValue;
	}

	@Override
	public String chargePrice() {
		return chargePrice;
	}

	@Override
	public String timeFlag() {
		return timeFlag;
	}

	@Override
	public String toString() {
		return "ChargeItemBean{"
				+ "startValue=" + startValue + ", "
				+ "endValue=" + endValue + ", "
				+ "chargePrice=" + chargePrice + ", "
				+ "timeFlag=" + timeFlag
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any Gun.ChargeItemBean with equal strings is equal, whatever its implementing class.
		if (o instanceof Gun.ChargeItemBean) {
			Gun.ChargeItemBean that = (Gun.ChargeItemBean) o;
			return (this.startValue.equals(that.startValue()))
					&& (this.endValue.equals(that.endValue()))
					&& (this.chargePrice.equals(that.chargePrice()))
					&& (this.timeFlag.equals(that.timeFlag()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same multiply-by-1000003-then-XOR scheme as the other models, with fields taken
		// in declaration order, so swapping two values changes the hash.
		int h = 1;
		h *= 1000003;
		h ^= startValue.hashCode();
		h *= 1000003;
		h ^= endValue.hashCode();
		h *= 1000003;
		h ^= chargePrice.hashCode();
		h *= 1000003;
		h ^= timeFlag.hashCode();
		return h;
	}

	public static final Parcelable.Creator<AutoParcel_Gun_ChargeItemBean> CREATOR
			= new Parcelable.Creator<AutoParcel_Gun_ChargeItemBean>() {
		@Override
		public AutoParcel_Gun_ChargeItemBean createFromParcel(Parcel in) {
			return new AutoParcel_Gun_ChargeItemBean(in);
		}

		@Override
		public AutoParcel_Gun_ChargeItemBean[] newArray(int size) {
			return new AutoParcel_Gun_ChargeItemBean[size];
		}
	};

	/**
	 * Reads the four strings in write order; a null read back is rejected by the delegated
	 * constructor.
	 */
	private AutoParcel_Gun_ChargeItemBean(Parcel in) {
		this(
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL))
		);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must stay startValue, endValue, chargePrice, timeFlag to match the Parcel
		// constructor.
		dest.writeValue(startValue);
		dest.writeValue(endValue);
		dest.writeValue(chargePrice);
		dest.writeValue(timeFlag);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	private static final ClassLoader CL = AutoParcel_Gun_ChargeItemBean.class.getClassLoader();

}
