/*
 * Immutable group record that pairs a nullable groupName and groupCode with a required list of
 * ChcListBean entries and supports Android Parcel transport. The constructor rejects a null list,
 * which lets equals, hashCode and toString use it without checks. writeToParcel writes name, code
 * and list in that order, and the private Parcel constructor reached through CREATOR reads them
 * back the same way, with the list's contents restored by readValue.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean extends ChargeStationResult.ChcGroupListBean {

  public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean> CREATOR = new Creator<AutoParcel_ChargeStationResult_ChcGroupListBean>() {
    @Override
    public AutoParcel_ChargeStationResult_ChcGroupListBean createFromParcel(Parcel in) {
      return new AutoParcel_ChargeStationResult_ChcGroupListBean(in);
    }

    @Override
    public AutoParcel_ChargeStationResult_ChcGroupListBean[] newArray(int size) {
      return new AutoParcel_ChargeStationResult_ChcGroupListBean[size];
    }
  };

  /**
   * Given to readValue so it can resolve the classes of elements inside chcList while the list is
   * rebuilt.
   */
  private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean.class.getClassLoader();

  private final String groupName;
  private final String groupCode;
  private final List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList;

  AutoParcel_ChargeStationResult_ChcGroupListBean(
      String groupName, String groupCode, List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList) {
    this.groupName = groupName;
    this.groupCode = groupCode;
    // Parcel reads also pass through here, so a null list in a Parcel fails with this exception
    // instead of producing an instance.
    if (chcList == null) {
      throw new NullPointerException("Null chcList");
    }
    this.chcList = chcList;
  }

  @Nullable
  @Override
  public String groupName() {
    return groupName;
  }

  @Nullable
  @Override
  public String groupCode() {
    return groupCode;
  }

  @Override
  public List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcList() {
    return chcList;
  }

  @Override
  public String toString() {
    return "ChcGroupListBean{"
        + "groupName=" + groupName + ", "
        + "groupCode=" + groupCode + ", "
        + "chcList=" + chcList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeStationResult.ChcGroupListBean) {
      ChargeStationResult.ChcGroupListBean that = (ChargeStationResult.ChcGroupListBean) o;
      // Works with any ChcGroupListBean; lists must hold equal elements in the same order.
      return ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()))
           && ((this.groupCode == null) ? (that.groupCode() == null) : this.groupCode.equals(that.groupCode()))
           && (this.chcList.equals(that.chcList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (groupName == null) ? 0 : this.groupName.hashCode();
    h *= 1000003;
    h ^= (groupCode == null) ? 0 : this.groupCode.hashCode();
    h *= 1000003;
    // The list contributes its own List hash, which depends on element order, so the same entries
    // in a different order usually hash differently.
    h ^= this.chcList.hashCode();
    return h;
  }

  private AutoParcel_ChargeStationResult_ChcGroupListBean(Parcel in) {
    // Unchecked cast: the list is returned as whatever list readValue builds, and its element
    // types are not verified here.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (List<ChargeStationResult.ChcGroupListBean.ChcListBean>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(groupName);
    dest.writeValue(groupCode);
    // writeValue handles the List by writing each element as a tagged value, and the constructor
    // above reads it back in the same way.
    dest.writeValue(chcList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
