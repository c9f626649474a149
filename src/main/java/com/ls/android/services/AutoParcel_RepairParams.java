/*
 * Immutable holder for RepairParams in which only station is required; faultList, imagesList and
 * faultDesc may each be null. equals treats null as equal only to null for those three fields.
 * hashCode uses 0 for a null field, so the two stay consistent. The maps are stored as passed, not
 * copied, so later changes the caller makes show through faultList() and imagesList() and change
 * the results of equals and hashCode.
 */
package com.ls.android.services;

import android.support.annotation.Nullable;

import com.ls.android.models.FaultStation;

import java.util.Map;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_RepairParams extends RepairParams {

  private final Map<String, String> faultList;
  private final Map<String, String> imagesList;
  private final String faultDesc;
  private final FaultStation station;

  AutoParcel_RepairParams(
      Map<String, String> faultList,
      Map<String, String> imagesList,
      String faultDesc,
      FaultStation station) {
    this.faultList = faultList;
    this.imagesList = imagesList;
    this.faultDesc = faultDesc;
    // station is checked only after the three optional fields are assigned, but a null station
    // still aborts construction and nothing is returned.
    if (station == null) {
      throw new NullPointerException("Null station");
    }
    this.station = station;
  }

  @Nullable
  @Override
  public Map<String, String> faultList() {
    return faultList;
  }

  @Nullable
  @Override
  public Map<String, String> imagesList() {
    return imagesList;
  }

  @Nullable
  @Override
  public String faultDesc() {
    return faultDesc;
  }

  @Override
  public FaultStation station() {
    return station;
  }

  @Override
  public String toString() {
    return "RepairParams{"
        + "faultList=" + faultList + ", "
        + "imagesList=" + imagesList + ", "
        + "faultDesc=" + faultDesc + ", "
        + "station=" + station
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RepairParams) {
      RepairParams that = (RepairParams) o;
      // An empty map and a null map are not equal here, so two requests with no faults differ
      // depending on which of the two they hold.
      return ((this.faultList == null) ? (that.faultList() == null) : this.faultList.equals(that.faultList()))
           && ((this.imagesList == null) ? (that.imagesList() == null) : this.imagesList.equals(that.imagesList()))
           && ((this.faultDesc == null) ? (that.faultDesc() == null) : this.faultDesc.equals(that.faultDesc()))
           && (this.station.equals(that.station()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (faultList == null) ? 0 : this.faultList.hashCode();
    h *= 1000003;
    h ^= (imagesList == null) ? 0 : this.imagesList.hashCode();
    h *= 1000003;
    h ^= (faultDesc == null) ? 0 : this.faultDesc.hashCode();
    h *= 1000003;
    h ^= this.station.hashCode();
    return h;
  }

}
