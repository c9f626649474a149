/*
 * Holds one immutable gun record and makes it Parcelable. The public constructor checks each
 * reference argument in parameter order and throws NullPointerException naming the first null one;
 * msg is the only reference allowed to be null. Accessors return the stored fields unchanged, and
 * the lists and defAmt are kept as the same references that were passed in. equals, hashCode and
 * toString each cover every field. writeToParcel writes the fields in declaration order, and the
 * private Parcel constructor reads them back in that same order before passing them to the
 * checking constructor, so both sequences have to change together.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Gun extends Gun {

	private final int ret;
	/**
	 * Nullable response message; equals, hashCode and toString handle a null value here, while
	 * every other reference field is non-null once construction succeeds.
	 */
	private final String msg;
	private final String operatorId;
	private final String gunNo;
	private final String operStatus;
	private final int stationId;
	private final long gunId;
	private final String qrCode;
	private final String gunName;
	private final String pileNo;
	private final String runStatus;
	private final String gunSubtype;
	private final double voltage;
	private final String orgCode;
	private final String gunType;
	private final double current;
	private final double power;
	private final String stationName;
	private final long pileId;
	private final String parkingSysFlag;
	private final String parkPrice;
	private final String orderNo;
	private final String city;
	private final String displayGunName;
	/**
	 * The three fields below are stored by reference; a caller that later changes a list it passed
	 * in also changes what this object's equals and hashCode see.
	 */
	private final List<Gun.ProdListBean> prodList;
	private final ChargeStationDetailResult.DefAmtBean defAmt;
	private final List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList;

	/**
	 * Primitives are assigned without checks, so zero or negative ids and measurements are
	 * accepted as they are. If a check throws, the fields assigned before it are never visible,
	 * because no instance is returned.
	 */
	AutoParcel_Gun(
			int ret,
			String msg,
			String operatorId,
			String gunNo,
			String operStatus,
			int stationId,
			long gunId,
			String qrCode,
			String gunName,
			String pileNo,
			String runStatus,
			String gunSubtype,
			double voltage,
			String orgCode,
			String gunType,
			double current,
			double power,
			String stationName,
			long pileId,
			String parkingSysFlag,
			String parkPrice,
			String orderNo,
			String city,
			String displayGunName,
			List<Gun.ProdListBean> prodList,
			ChargeStationDetailResult.DefAmtBean defAmt,
			List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList) {
		this.ret = ret;
		this.msg = msg;
		if (operatorId == null) {
			throw new NullPointerException("Null operatorId");
		} else {
			this.operatorId = operatorId;
		}
		if (gunNo == null) {
			throw new NullPointerException("Null gunNo");
		} else {
			this.gunNo = gunNo;
		}
		if (operStatus == null) {
			throw new NullPointerException("Null operStatus");
		} else {
			this.operStatus = operStatus;
		}
		this.stationId = stationId;
		this.gunId = gunId;
		if (qrCode == null) {
			throw new NullPointerException("Null qrCode");
		} else {
			this.qrCode = qrCode;
		}
		if (gunName == null) {
			throw new NullPointerException("Null gunName");
		} else {
			this.gunName = gunName;
		}
		if (pileNo == null) {
			throw new NullPointerException("Null pileNo");
		} else {
			this.pileNo = pileNo;
		}
		if (runStatus == null) {
			throw new NullPointerException("Null runStatus");
		} else {
			this.runStatus = runStatus;
		}
		if (gunSubtype == null) {
			throw new NullPointerException("Null gunSubtype");
		} else {
			this.gunSubtype = gunSubtype;
		}
		this.voltage = voltage;
		if (orgCode == null) {
			throw new NullPointerException("Null orgCode");
		} else {
			this.orgCode = orgCode;
		}
		if (gunType == null) {
			throw new NullPointerException("Null gunType");
		} else {
			this.gunType = gunType;
		}
		this.current = current;
		this.power = power;
		if (stationName == null) {
			throw new NullPointerException("Null stationName");
		} else {
			this.stationName = stationName;
		}
		this.pileId = pileId;
		if (parkingSysFlag == null) {
			throw new NullPointerException("Null parkingSysFlag");
		} else {
			this.parkingSysFlag = parkingSysFlag;
		}
		if (parkPrice == null) {
			throw new NullPointerException("Null parkPrice");
		} else {
			this.parkPrice = parkPrice;
		}
		if (orderNo == null) {
			throw new NullPointerException("Null orderNo");
		} else {
			this.orderNo = orderNo;
		}
		if (city == null) {
			throw new NullPointerException("Null city");
		} else {
			this.city = city;
		}
		if (displayGunName == null) {
			throw new NullPointerException("Null displayGunName");
		} else {
			this.displayGunName = displayGunName;
		}
		if (prodList == null) {
			throw new NullPointerException("Null prodList");
		} else {
			this.prodList = prodList;
		}
		if (defAmt == null) {
			throw new NullPointerException("Null defAmt");
		} else {
			this.defAmt = defAmt;
		}
		if (serviceInfosList == null) {
			throw new NullPointerException("Null serviceInfosList");
		} else {
			this.serviceInfosList = serviceInfosList;
		}
	}

	@Override
	public int ret() {
		return ret;
	}

	/**
	 * Matches the constructor, which is the only place msg is allowed to be null.
	 */
	@Nullable
	@Override
	public String msg() {
		return msg;
	}

	@Override
	public String operatorId() {
		return operatorId;
	}

	@Override
	public String gunNo() {
		return gunNo;
	}

	@Override
	public String operStatus() {
		return operStatus;
	}

	@Override
	public int stationId() {
		return stationId;
	}

	@Override
	public long gunId() {
		return gunId;
	}

	@Override
	public String qrCode() {
		return qrCode;
	}

	@Override
	public String gunName() {
		return gunName;
	}

	@Override
	public String pileNo() {
		return pileNo;
	}

	@Override
	public String runStatus() {
		return runStatus;
	}

	@Override
	public String gunSubtype() {
		return gunSubtype;
	}

	@Override
	public double voltage() {
		return voltage;
	}

	@Override
	public String orgCode() {
		return orgCode;
	}

	@Override
	public String gunType() {
		return gunType;
	}

	@Override
	public double current() {
		return current;
	}

	@Override
	public double power() {
		return power;
	}

	@Override
	public String stationName() {
		return stationName;
	}

	@Override
	public long pileId() {
		return pileId;
	}

	@Override
	public String parkingSysFlag() {
		return parkingSysFlag;
	}

	@Override
	public String parkPrice() {
		return parkPrice;
	}

	@Override
	public String orderNo() {
		return orderNo;
	}

	@Override
	public String city() {
		return city;
	}

	@Override
	public String displayGunName() {
		return displayGunName;
	}

	@Override
	public List<Gun.ProdListBean> prodList() {
		return prodList;
	}

	@Override
	public ChargeStationDetailResult.DefAmtBean defAmt() {
		return defAmt;
	}

	@Override
	public List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList() {
		return serviceInfosList;
	}

	/**
	 * Prints every field in declaration order, including the whole contents of each list, so the
	 * output can be long; a null msg prints as "null".
	 */
	@Override
	public String toString() {
		return "Gun{"
				+ "ret=" + ret + ", "
				+ "msg=" + msg + ", "
				+ "operatorId=" + operatorId + ", "
				+ "gunNo=" + gunNo + ", "
				+ "operStatus=" + operStatus + ", "
				+ "stationId=" + stationId + ", "
				+ "gunId=" + gunId + ", "
				+ "qrCode=" + qrCode + ", "
				+ "gunName=" + gunName + ", "
				+ "pileNo=" + pileNo + ", "
				+ "runStatus=" + runStatus + ", "
				+ "gunSubtype=" + gunSubtype + ", "
				+ "voltage=" + voltage + ", "
				+ "orgCode=" + orgCode + ", "
				+ "gunType=" + gunType + ", "
				+ "current=" + current + ", "
				+ "power=" + power + ", "
				+ "stationName=" + stationName + ", "
				+ "pileId=" + pileId + ", "
				+ "parkingSysFlag=" + parkingSysFlag + ", "
				+ "parkPrice=" + parkPrice + ", "
				+ "orderNo=" + orderNo + ", "
				+ "city=" + city + ", "
				+ "displayGunName=" + displayGunName + ", "
				+ "prodList=" + prodList + ", "
				+ "defAmt=" + defAmt + ", "
				+ "serviceInfosList=" + serviceInfosList
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Comparison uses the Gun accessors instead of fields, so any Gun implementation with
		// equal values counts as equal, not only this class.
		if (o instanceof Gun) {
			Gun that = (Gun) o;
			// Doubles are compared by their bit patterns, so NaN equals NaN but 0.0 does not equal
			// -0.0; this matches how hashCode hashes them. Lists are compared with List.equals,
			// which depends on element order.
			return (this.ret == that.ret())
					&& (this.msg == null ? that.msg() == null : this.msg.equals(that.msg()))
					&& (this.operatorId.equals(that.operatorId()))
					&& (this.gunNo.equals(that.gunNo()))
					&& (this.operStatus.equals(that.operStatus()))
					&& (this.stationId == that.stationId())
					&& (this.gunId == that.gunId())
					&& (this.qrCode.equals(that.qrCode()))
					&& (this.gunName.equals(that.gunName()))
					&& (this.pileNo.equals(that.pileNo()))
					&& (this.runStatus.equals(that.runStatus()))
					&& (this.gunSubtype.equals(that.gunSubtype()))
					&& (Double.doubleToLongBits(this.voltage) == Double.doubleToLongBits(that.voltage()))
					&& (this.orgCode.equals(that.orgCode()))
					&& (this.gunType.equals(that.gunType()))
					&& (Double.doubleToLongBits(this.current) == Double.doubleToLongBits(that.current()))
					&& (Double.doubleToLongBits(this.power) == Double.doubleToLongBits(that.power()))
					&& (this.stationName.equals(that.stationName()))
					&& (this.pileId == that.pileId())
					&& (this.parkingSysFlag.equals(that.parkingSysFlag()))
					&& (this.parkPrice.equals(that.parkPrice()))
					&& (this.orderNo.equals(that.orderNo()))
					&& (this.city.equals(that.city()))
					&& (this.displayGunName.equals(that.displayGunName()))
					&& (this.prodList.equals(that.prodList()))
					&& (this.defAmt.equals(that.defAmt()))
					&& (this.serviceInfosList.equals(that.serviceInfosList()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is mixed in declaration order by multiplying by 1000003 and then XORing the
		// field's hash, and int overflow is allowed to wrap. Example: with ret = 5, the first step
		// gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
		int h = 1;
		h *= 1000003;
		h ^= this.ret;
		h *= 1000003;
		h ^= (msg == null) ? 0 : msg.hashCode();
		h *= 1000003;
		h ^= operatorId.hashCode();
		h *= 1000003;
		h ^= gunNo.hashCode();
		h *= 1000003;
		h ^= operStatus.hashCode();
		h *= 1000003;
		h ^= this.stationId;
		h *= 1000003;
		// The long is folded into the int by XORing its high 32 bits into its low 32 bits; the
		// compound assignment keeps only the low 32 bits. Example: gunId 4294967296 (1L << 32)
		// folds to 1, the same value as gunId 1.
		h ^= (this.gunId >>> 32) ^ this.gunId;
		h *= 1000003;
		h ^= qrCode.hashCode();
		h *= 1000003;
		h ^= gunName.hashCode();
		h *= 1000003;
		h ^= pileNo.hashCode();
		h *= 1000003;
		h ^= runStatus.hashCode();
		h *= 1000003;
		h ^= gunSubtype.hashCode();
		h *= 1000003;
		// The double's bits are folded the same way as the longs, which is why 0.0 and -0.0 hash
		// differently, in line with equals.
		h ^= (Double.doubleToLongBits(this.voltage) >>> 32) ^ Double.doubleToLongBits(this.voltage);
		h *= 1000003;
		h ^= orgCode.hashCode();
		h *= 1000003;
		h ^= gunType.hashCode();
		h *= 1000003;
		h ^= (Double.doubleToLongBits(this.current) >>> 32) ^ Double.doubleToLongBits(this.current);
		h *= 1000003;
		h ^= (Double.doubleToLongBits(this.power) >>> 32) ^ Double.doubleToLongBits(this.power);
		h *= 1000003;
		h ^= stationName.hashCode();
		h *= 1000003;
		h ^= (this.pileId >>> 32) ^ this.pileId;
		h *= 1000003;
		h ^= parkingSysFlag.hashCode();
		h *= 1000003;
		h ^= parkPrice.hashCode();
		h *= 1000003;
		h ^= orderNo.hashCode();
		h *= 1000003;
		h ^= city.hashCode();
		h *= 1000003;
		h ^= displayGunName.hashCode();
		h *= 1000003;
		h ^= prodList.hashCode();
		h *= 1000003;
		h ^= defAmt.hashCode();
		h *= 1000003;
		h ^= serviceInfosList.hashCode();
		return h;
	}

	/**
	 * Android finds this public static field by reflection to rebuild instances from a Parcel;
	 * newArray returns an array whose slots are all null.
	 */
	public static final Parcelable.Creator<AutoParcel_Gun> CREATOR
			= new Parcelable.Creator<AutoParcel_Gun>() {
		@Override
		public AutoParcel_Gun createFromParcel(Parcel in) {
			return new AutoParcel_Gun(in);
		}

		@Override
		public AutoParcel_Gun[] newArray(int size) {
			return new AutoParcel_Gun[size];
		}
	};

	/**
	 * Values are read in exactly the order writeToParcel wrote them, and each cast unboxes or
	 * narrows the result of readValue. The delegated constructor then applies the same null
	 * checks, so a parcel carrying null for a required field fails just as direct construction
	 * would.
	 */
	private AutoParcel_Gun(Parcel in) {
		this(
				((int) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((int) in.readValue(CL)),
				((long) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((double) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((double) in.readValue(CL)),
				((double) in.readValue(CL)),
				((String) in.readValue(CL)),
				((long) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((String) in.readValue(CL)),
				((List<Gun.ProdListBean>) in.readValue(CL)),
				((ChargeStationDetailResult.DefAmtBean) in.readValue(CL)),
				((List<ChargeStationDetailResult.ServiceInfoBean>) in.readValue(CL))
		);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue stores a type tag with each value, and readValue uses that tag on the other
		// side. Reordering, adding or removing a line here without the same change in the Parcel
		// constructor would give values to the wrong parameters or make a cast fail.
		dest.writeValue(ret);
		dest.writeValue(msg);
		dest.writeValue(operatorId);
		dest.writeValue(gunNo);
		dest.writeValue(operStatus);
		dest.writeValue(stationId);
		dest.writeValue(gunId);
		dest.writeValue(qrCode);
		dest.writeValue(gunName);
		dest.writeValue(pileNo);
		dest.writeValue(runStatus);
		dest.writeValue(gunSubtype);
		dest.writeValue(voltage);
		dest.writeValue(orgCode);
		dest.writeValue(gunType);
		dest.writeValue(current);
		dest.writeValue(power);
		dest.writeValue(stationName);
		dest.writeValue(pileId);
		dest.writeValue(parkingSysFlag);
		dest.writeValue(parkPrice);
		dest.writeValue(orderNo);
		dest.writeValue(city);
		dest.writeValue(displayGunName);
		dest.writeValue(prodList);
		dest.writeValue(defAmt);
		dest.writeValue(serviceInfosList);
	}

	@Override
	public int describeContents() {
		// Zero means the parceled contents have no file descriptors that need special handling.
		return 0;
	}

	/**
	 * Passed to readValue so that classes inside the lists and defAmt can be resolved. It is
	 * initialised after CREATOR, but it is only read when createFromParcel runs, after class
	 * initialisation has finished.
	 */
	private static final ClassLoader CL = AutoParcel_Gun.class.getClassLoader();

}
