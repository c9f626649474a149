/*
 * Immutable holder for WarnParams with two string maps and a description, all three required and
 * checked for null in the constructor. Equality and the hash use Map.equals and Map.hashCode,
 * which depend only on the entries, so two different map implementations with the same entries
 * compare equal. The maps are stored as passed, so changing them later changes this instance's
 * equals and hashCode results.
 */
package com.ls.android.services;

import java.util.Map;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_WarnParams extends WarnParams {

  private final Map<String, String> faultList;
  private final Map<String, String> imagesList;
  private final String faultDesc;

  AutoParcel_WarnParams(
      Map<String, String> faultList,
      Map<String, String> imagesList,
      String faultDesc) {
    // A caller with no faults has to pass an empty map, because null is rejected here.
    if (faultList == null) {
      throw new NullPointerException("Null faultList");
    }
    this.faultList = faultList;
    if (imagesList == null) {
      throw new NullPointerException("Null imagesList");
    }
    this.imagesList = imagesList;
    if (faultDesc == null) {
      throw new NullPointerException("Null faultDesc");
    }
    this.faultDesc = faultDesc;
  }

  @Override
  public Map<String, String> faultList() {
    return faultList;
  }

  @Override
  public Map<String, String> imagesList() {
    return imagesList;
  }

  @Override
  public String faultDesc() {
    return faultDesc;
  }

  @Override
  public String toString() {
    return "WarnParams{"
        + "faultList=" + faultList + ", "
        + "imagesList=" + imagesList + ", "
        + "faultDesc=" + faultDesc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WarnParams) {
      WarnParams that = (WarnParams) o;
      return (this.faultList.equals(that.faultList()))
           && (this.imagesList.equals(that.imagesList()))
           && (this.faultDesc.equals(that.faultDesc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.faultList.hashCode();
    h *= 1000003;
    h ^= this.imagesList.hashCode();
    h *= 1000003;
    h ^= this.faultDesc.hashCode();
    return h;
  }

}
