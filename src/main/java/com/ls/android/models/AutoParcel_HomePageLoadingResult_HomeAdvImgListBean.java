/*
 * Models a home advertisement image entry that has no properties, yet still implements the
 * Parcelable protocol. Because there is no state, equals, hashCode, toString and parcelling are
 * all constant: every instance equals every other HomeAdvImgListBean and hashes to 1.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_HomePageLoadingResult_HomeAdvImgListBean extends HomePageLoadingResult.HomeAdvImgListBean {

  AutoParcel_HomePageLoadingResult_HomeAdvImgListBean() {
  }

  @Override
  public String toString() {
    return "HomeAdvImgListBean{"
        + "}";
  }

  /**
   * Returns true for any object that is a HomeAdvImgListBean, since there are no fields to
   * compare, and false for null or any other type.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePageLoadingResult.HomeAdvImgListBean) {
      return true;
    }
    return false;
  }

  /**
   * Always 1, which matches equals treating all instances as equal.
   */
  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_HomePageLoadingResult_HomeAdvImgListBean> CREATOR = new Parcelable.Creator<AutoParcel_HomePageLoadingResult_HomeAdvImgListBean>() {
    @Override
    public AutoParcel_HomePageLoadingResult_HomeAdvImgListBean createFromParcel(Parcel in) {
      return new AutoParcel_HomePageLoadingResult_HomeAdvImgListBean(in);
    }

    @Override
    public AutoParcel_HomePageLoadingResult_HomeAdvImgListBean[] newArray(int size) {
      return new AutoParcel_HomePageLoadingResult_HomeAdvImgListBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_HomePageLoadingResult_HomeAdvImgListBean.class.getClassLoader();

  /**
   * Reads nothing, matching writeToParcel writing nothing, so the parcel position does not move
   * for this object.
   */
  private AutoParcel_HomePageLoadingResult_HomeAdvImgListBean(Parcel in) {
    this();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
