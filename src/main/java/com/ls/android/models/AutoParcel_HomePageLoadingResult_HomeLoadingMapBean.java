/*
 * Wraps the home page's loading payload as two required lists: advertisement image entries and a
 * list of maps. It can be passed between Android components as a Parcelable. Both lists are
 * written with Parcel.writeValue and read back in the same order through the private Parcel
 * constructor, which then goes through the null-checking constructor. Equality and hashing
 * delegate to the lists' own equals and hashCode, so element order matters.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoParcel_HomePageLoadingResult_HomeLoadingMapBean extends HomePageLoadingResult.HomeLoadingMapBean {

  private final List<HomePageLoadingResult.HomeAdvImgListBean> homeAdvImgList;
  private final List<Map> operList;

  /**
   * Stores the caller's list references as they are, without copying them, and throws
   * NullPointerException if either one is null.
   */
  AutoParcel_HomePageLoadingResult_HomeLoadingMapBean(
      List<HomePageLoadingResult.HomeAdvImgListBean> homeAdvImgList,
      List<Map> operList) {
    if (homeAdvImgList == null) {
      throw new NullPointerException("Null homeAdvImgList");
    }
    this.homeAdvImgList = homeAdvImgList;
    if (operList == null) {
      throw new NullPointerException("Null operList");
    }
    this.operList = operList;
  }

  @Override
  public List<HomePageLoadingResult.HomeAdvImgListBean> homeAdvImgList() {
    return homeAdvImgList;
  }

  @Override
  public List<Map> operList() {
    return operList;
  }

  @Override
  public String toString() {
    return "HomeLoadingMapBean{"
        + "homeAdvImgList=" + homeAdvImgList
        + ", operList=" + operList
        + "}";
  }

  /**
   * Two instances are equal when both lists are equal element by element in order, as defined by
   * List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePageLoadingResult.HomeLoadingMapBean) {
      HomePageLoadingResult.HomeLoadingMapBean that = (HomePageLoadingResult.HomeLoadingMapBean) o;
      return (this.homeAdvImgList.equals(that.homeAdvImgList()))
           && (this.operList.equals(that.operList()));
    }
    return false;
  }

  /**
   * Combines the two list hashes with the same multiply-then-XOR steps used in the other models,
   * so the result follows element order.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.homeAdvImgList.hashCode();
    h *= 1000003;
    h ^= this.operList.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_HomePageLoadingResult_HomeLoadingMapBean> CREATOR = new Parcelable.Creator<AutoParcel_HomePageLoadingResult_HomeLoadingMapBean>() {
    @Override
    public AutoParcel_HomePageLoadingResult_HomeLoadingMapBean createFromParcel(Parcel in) {
      return new AutoParcel_HomePageLoadingResult_HomeLoadingMapBean(in);
    }

    @Override
    public AutoParcel_HomePageLoadingResult_HomeLoadingMapBean[] newArray(int size) {
      return new AutoParcel_HomePageLoadingResult_HomeLoadingMapBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_HomePageLoadingResult_HomeLoadingMapBean.class.getClassLoader();

  /**
   * readValue returns raw Lists whose element types are not checked here, so a mismatched element
   * type only shows up when a caller reads an element. The two reads must stay in the order of
   * writeToParcel.
   */
  private AutoParcel_HomePageLoadingResult_HomeLoadingMapBean(Parcel in) {
    this(
      (List) in.readValue(CL),
      (List) in.readValue(CL));
  }

  /**
   * Every element in both lists must be a type Parcel.writeValue can write, or the write throws at
   * runtime.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(homeAdvImgList);
    dest.writeValue(operList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
