/*
 * Holds one immutable default-amount record: two lists of item beans and four strings. The
 * constructor throws NullPointerException for any null argument, checking them in parameter order.
 * equals and hashCode depend on every field, including the order of elements in the lists. Parcel
 * support writes the fields in declaration order and rebuilds an instance by reading them in that
 * order through the checking constructor.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_Gun_DefAmtBean extends Gun.DefAmtBean {

	/**
	 * Both lists are kept as the references passed in, and writeValue relies on their elements
	 * being types that a Parcel can write.
	 */
	private final List<ChargeStationDetailResult.IncrementItemBean> incrementItemList;
	private final List<ChargeStationDetailResult.ChargeItemBean> chargeItemList;
	private final String serviceAmt;
	private final String chargeAmt;
	private final String chargeMode;
	private final String priceRemark;

	AutoParcel_Gun_DefAmtBean(
			List<ChargeStationDetailResult.IncrementItemBean> incrementItemList,
			List<ChargeStationDetailResult.ChargeItemBean> chargeItemList,
			String serviceAmt,
			String chargeAmt,
			String chargeMode,
			String priceRemark) {
		// Every argument is required here; an empty list passes the check, but a null list does
		// not.
		if (incrementItemList == null) {
			throw new NullPointerException("Null incrementItemList");
		} else {
			this.incrementItemList = incrementItemList;
		}
		if (chargeItemList == null) {
			throw new NullPointerException("Null chargeItemList");
		} else {
			this.chargeItemList = chargeItemList;
		}
		if (serviceAmt == null) {
			throw new NullPointerException("Null serviceAmt");
		} else {
			this.serviceAmt = serviceAmt;
		}
		if (chargeAmt == null) {
			throw new NullPointerException("Null chargeAmt");
		} else {
			this.chargeAmt = chargeAmt;
		}
		if (chargeMode == null) {
			throw new NullPointerException("Null chargeMode");
		} else {
			this.chargeMode = chargeMode;
		}
		if (priceRemark == null) {
			throw new NullPointerException("Null priceRemark");
		} else {
			this.priceRemark = priceRemark;
		}
	}

	@Override
	public List<ChargeStationDetailResult.IncrementItemBean> incrementItemList() {
		return incrementItemList;
	}

	@Override
	public List<ChargeStationDetailResult.ChargeItemBean> chargeItemList() {
		return chargeItemList;
	}

	@Override
	public String serviceAmt() {
		return serviceAmt;
	}

	@Override
	public String chargeAmt() {
		return chargeAmt;
	}

	@Override
	public String chargeMode() {
		return chargeMode;
	}

	@Override
	public String priceRemark() {
		return priceRemark;
	}

	@Override
	public String toString() {
		return "DefAmtBean{"
				+ "incrementItemList=" + incrementItemList + ", "
				+ "chargeItemList=" + chargeItemList + ", "
				+ "serviceAmt=" + serviceAmt + ", "
				+ "chargeAmt=" + chargeAmt + ", "
				+ "chargeMode=" + chargeMode + ", "
				+ "priceRemark=" + priceRemark
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof Gun.DefAmtBean) {
			Gun.DefAmtBean that = (Gun.DefAmtBean) o;
			// Lists are compared with List.equals, so the same items in a different order make the
			// two records unequal.
			return (this.incrementItemList.equals(that.incrementItemList()))
					&& (this.chargeItemList.equals(that.chargeItemList()))
					&& (this.serviceAmt.equals(that.serviceAmt()))
					&& (this.chargeAmt.equals(that.chargeAmt()))
					&& (this.chargeMode.equals(that.chargeMode()))
					&& (this.priceRemark.equals(that.priceRemark()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Fields are mixed in declaration order; a list's hash is computed from all of its
		// elements, so this costs time proportional to the list sizes.
		int h = 1;
		h *= 1000003;
		h ^= incrementItemList.hashCode();
		h *= 1000003;
		h ^= chargeItemList.hashCode();
		h *= 1000003;
		h ^= serviceAmt.hashCode();
		h *= 1000003;
		h ^= chargeAmt.hashCode();
		h *= 1000003;
		h ^= chargeMode.hashCode();
		h *= 1000003;
		h ^= priceRemark.hashCode();
		return h;
	}

	public static final Parcelable.Creator<AutoParcel_Gun_DefAmtBean> CREATOR
			= new Parcelable.Creator<AutoParcel_Gun_DefAmtBean>() {
		@Override
		public AutoParcel_Gun_DefAmtBean createFromParcel(Parcel in) {
			return new AutoParcel_Gun_DefAmtBean(in);
		}

		@Override
		public AutoParcel_Gun_DefAmtBean[] newArray(int size) {
			return new AutoParcel_Gun_DefAmtBean[size];
		}
	};

	private AutoParcel_Gun_DefAmtBean(Parcel in) {
		// The two unchecked list casts rely on writeToParcel having put the lists first, in the
		// same order; the delegated constructor then rejects any null value.
		this(
				((List<ChargeStationDetailResult.IncrementItemBean>) in.readValue(CL)),
				((List<ChargeStationDetailResult.ChargeItemBean>) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL))
		);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence must mirror the Parcel constructor exactly, or values would reach the
		// wrong parameters.
		dest.writeValue(incrementItemList);
		dest.writeValue(chargeItemList);
		dest.writeValue(serviceAmt);
		dest.writeValue(chargeAmt);
		dest.writeValue(chargeMode);
		dest.writeValue(priceRemark);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lets readValue resolve the list element classes when it reads the lists back.
	 */
	private static final ClassLoader CL = AutoParcel_Gun_DefAmtBean.class.getClassLoader();

}
