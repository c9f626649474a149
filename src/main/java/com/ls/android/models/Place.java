/*
 * Describes a place with name, pinyin, jianpin, code and coordinates, created through a builder
 * and Parcelable.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Place implements Parcelable {
  public abstract String name();

  public abstract String pinyin();

  public abstract String jianpin();

  public abstract String code();

  public abstract double lon();

  public abstract double lat();

  /**
   * lon, lat and latLng are separate properties, each with its own builder setter.
   */
  public abstract LatLng latLng();

  public abstract Builder toBuilder();

  /**
   * Starts a builder from the generated AutoParcel_Place class; build is called once the setters
   * have run.
   */
  public static Builder builder() {
    return new AutoParcel_Place.Builder();
  }

  public abstract static class Builder {
    public abstract Builder name(String name);

    public abstract Builder pinyin(String pinyin);

    public abstract Builder jianpin(String jianpin);

    public abstract Builder code(String code);

    public abstract Builder lon(double lon);

    public abstract Builder lat(double lat);

    public abstract Builder latLng(LatLng latLng);

    public abstract Place build();
  }
}
