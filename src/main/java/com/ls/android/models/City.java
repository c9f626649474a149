/*
 * Represents a city list result and its entries as immutable values created through AutoParcel
 * builders. codes() collects each entry's area code. setLatLng on an entry returns a copy with the
 * position filled in through toBuilder, because entries cannot be changed in place.
 */
package com.ls.android.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.qualifiers.AutoGson;

import java.util.ArrayList;
import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class City {

  /**
   * Returns a new list with one area code per entry in list order; duplicate codes are kept.
   */
  public List<String> codes() {
    List<String> list = new ArrayList<>();
    for(QueryCityListBean queryCityListBean : queryCityList()) {
      list.add(queryCityListBean.areaCode());
    }
    return list;
  }

  /**
   * Returns the generated AutoParcel builder, on which ret, msg and queryCityList are set before
   * build().
   */
  public static Builder builder() {
    return new AutoParcel_City.Builder();
  }

  public abstract int ret();

  public abstract String msg();

  public abstract List<QueryCityListBean> queryCityList();

  @AutoGson
  public static abstract class QueryCityListBean {
    public abstract String areaCode();

    @Nullable public abstract String shortName();

    public abstract String areaName();

    @Nullable public abstract String pinyin();

    @Nullable public abstract String letter();

    @Nullable public abstract LatLng latLng();

    public abstract Builder toBuilder();

    public static Builder builder() {
      return new AutoParcel_City_QueryCityListBean.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
      public abstract Builder areaCode(String areaCode);

      public abstract Builder shortName(String shortName);

      public abstract Builder areaName(String areaName);

      public abstract Builder pinyin(String pinyin);

      public abstract Builder letter(String letter);

      public abstract Builder latLng(LatLng latLng);

      public abstract QueryCityListBean build();
    }

    /**
     * Fills in the position only when none is set: if latLng() is null it builds a copy holding
     * point, otherwise it returns this unchanged and ignores point. Callers must use the returned
     * value.
     */
    @NonNull
    public QueryCityListBean setLatLng(LatLng point) {
      LatLng location = latLng();
      if(location == null) {
        return toBuilder().latLng(point).build();
      }else {
        return this;
      }
    }
  }

  @AutoParcel.Builder
  public abstract static class Builder {

    public abstract Builder ret(int ret);

    public abstract Builder msg(String msg);

    public abstract Builder queryCityList(List<QueryCityListBean> queryCityListBeans);

    public abstract City build();
  }

  /**
   * Copies the current values into a builder so that a changed City can be built while this one
   * stays as it is.
   */
  public abstract Builder toBuilder();
}
