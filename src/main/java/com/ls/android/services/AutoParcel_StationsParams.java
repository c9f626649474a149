/*
 * Immutable StationsParams holder for a LatLng position plus four string filters, created only
 * through the nested Builder because its constructor is private. Each Builder setter stores a
 * value and sets its BitSet bit. build checks all five bits, and then the constructor rejects any
 * null value with a NullPointerException that names it. equals compares any StationsParams through
 * its accessors, using LatLng.equals for the position, and hashCode combines the five hashes in
 * declaration order.
 */
package com.ls.android.services;

import com.amap.api.maps.model.LatLng;

import java.util.BitSet;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_StationsParams extends StationsParams {

  private final LatLng latLng;
  private final String type;
  private final String isFree;
  private final String operatorId;
  // distance is kept as text, so the same number written two ways, such as "5" and "5.0", makes
  // two instances unequal.
  private final String distance;

  private AutoParcel_StationsParams(
      LatLng latLng,
      String type,
      String isFree,
      String operatorId,
      String distance) {
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (isFree == null) {
      throw new NullPointerException("Null isFree");
    }
    this.isFree = isFree;
    if (operatorId == null) {
      throw new NullPointerException("Null operatorId");
    }
    this.operatorId = operatorId;
    if (distance == null) {
      throw new NullPointerException("Null distance");
    }
    this.distance = distance;
  }

  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String isFree() {
    return isFree;
  }

  @Override
  public String operatorId() {
    return operatorId;
  }

  @Override
  public String distance() {
    return distance;
  }

  @Override
  public String toString() {
    return "StationsParams{"
        + "latLng=" + latLng + ", "
        + "type=" + type + ", "
        + "isFree=" + isFree + ", "
        + "operatorId=" + operatorId + ", "
        + "distance=" + distance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationsParams) {
      StationsParams that = (StationsParams) o;
      return (this.latLng.equals(that.latLng()))
           && (this.type.equals(that.type()))
           && (this.isFree.equals(that.isFree()))
           && (this.operatorId.equals(that.operatorId()))
           && (this.distance.equals(that.distance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.latLng.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.isFree.hashCode();
    h *= 1000003;
    h ^= this.operatorId.hashCode();
    h *= 1000003;
    h ^= this.distance.hashCode();
    return h;
  }

  static final class Builder extends StationsParams.Builder {
    private LatLng latLng;
    private String type;
    private String isFree;
    private String operatorId;
    private String distance;
    /**
     * Bits 0 to 4 follow the order latLng, type, isFree, operatorId, distance, which matches
     * propertyNames in build.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets all five bits, so the copy can be built at once, or after
     * single fields are changed.
     */
    Builder(StationsParams source) {
      latLng(source.latLng());
      type(source.type());
      isFree(source.isFree());
      operatorId(source.operatorId());
      distance(source.distance());
    }

    @Override
    public StationsParams.Builder latLng(LatLng latLng) {
      this.latLng = latLng;
      set$.set(0);
      return this;
    }

    @Override
    public StationsParams.Builder type(String type) {
      this.type = type;
      set$.set(1);
      return this;
    }

    @Override
    public StationsParams.Builder isFree(String isFree) {
      this.isFree = isFree;
      set$.set(2);
      return this;
    }

    @Override
    public StationsParams.Builder operatorId(String operatorId) {
      this.operatorId = operatorId;
      set$.set(3);
      return this;
    }

    @Override
    public StationsParams.Builder distance(String distance) {
      this.distance = distance;
      set$.set(4);
      return this;
    }

    @Override
    public StationsParams build() {
      // Example: with only latLng and distance set, bits 0 and 4 are on, the cardinality 2 is
      // below 5, and the message reads "Missing required properties: type isFree operatorId".
      if (set$.cardinality() < 5) {
        String[] propertyNames = {"latLng","type","isFree","operatorId","distance"};
        StringBuilder missing = new StringBuilder();
        // The loop checks every index, so the message lists all missing properties in declaration
        // order, not just the first.
        for (int i = 0; i < 5; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder keeps its values after build, so the same Builder can build again after one
      // field is changed, without resetting the others.
      return new AutoParcel_StationsParams(
          this.latLng,
          this.type,
          this.isFree,
          this.operatorId,
          this.distance);
    }
  }

}
