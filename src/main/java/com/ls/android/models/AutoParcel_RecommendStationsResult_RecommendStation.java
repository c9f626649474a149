/*
 * Represents one recommended station as sixteen non-null strings, among them an id, a name, an
 * address, distance, duration, price, lon and lat, and several count and score values, and makes
 * it Parcelable. Even values that read as numbers are kept as text, so equality and hashing
 * compare exact characters. writeToParcel emits the sixteen fields in declaration order, and the
 * private Parcel constructor reads them back by position in that order before passing them to the
 * validating constructor. Adding or reordering a field needs matching edits to both constructors,
 * writeToParcel, equals, hashCode and toString.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_RecommendStationsResult_RecommendStation extends RecommendStationsResult.RecommendStation {

  private final String flag;
  private final String stationId;
  private final String stationName;
  private final String stationAddr;
  /**
   * Kept as the text received, with no parsing or unit applied in this class, so "1.0" and "1.00"
   * are different values here.
   */
  private final String distance;
  private final String duration;
  private final String price;
  /**
   * Coordinates are strings as well, and equals compares them as text, so "116.40" and "116.4" do
   * not match.
   */
  private final String lon;
  private final String lat;
  /**
   * The counts are stored as strings, with no check that they are numeric or that a free count
   * stays within its total.
   */
  private final String dcNums;
  private final String dcFreeNums;
  private final String acNums;
  private final String acFreeNums;
  private final String freeNums;
  private final String evaScore;
  private final String evaNum;

  AutoParcel_RecommendStationsResult_RecommendStation(
      String flag,
      String stationId,
      String stationName,
      String stationAddr,
      String distance,
      String duration,
      String price,
      String lon,
      String lat,
      String dcNums,
      String dcFreeNums,
      String acNums,
      String acFreeNums,
      String freeNums,
      String evaScore,
      String evaNum) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first of them, starting with flag, and the constructor throws before any object is returned.
    if (flag == null) {
      throw new NullPointerException("Null flag");
    }
    this.flag = flag;
    if (stationId == null) {
      throw new NullPointerException("Null stationId");
    }
    this.stationId = stationId;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (stationAddr == null) {
      throw new NullPointerException("Null stationAddr");
    }
    this.stationAddr = stationAddr;
    if (distance == null) {
      throw new NullPointerException("Null distance");
    }
    this.distance = distance;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (dcNums == null) {
      throw new NullPointerException("Null dcNums");
    }
    this.dcNums = dcNums;
    if (dcFreeNums == null) {
      throw new NullPointerException("Null dcFreeNums");
    }
    this.dcFreeNums = dcFreeNums;
    if (acNums == null) {
      throw new NullPointerException("Null acNums");
    }
    this.acNums = acNums;
    if (acFreeNums == null) {
      throw new NullPointerException("Null acFreeNums");
    }
    this.acFreeNums = acFreeNums;
    if (freeNums == null) {
      throw new NullPointerException("Null freeNums");
    }
    this.freeNums = freeNums;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    if (evaNum == null) {
      throw new NullPointerException("Null evaNum");
    }
    this.evaNum = evaNum;
  }

  @Override
  public String flag() {
    return flag;
  }

  @Override
  public String stationId() {
    return stationId;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Override
  public String distance() {
    return distance;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String lon() {
    return lon;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String dcNums() {
    return dcNums;
  }

  @Override
  public String dcFreeNums() {
    return dcFreeNums;
  }

  @Override
  public String acNums() {
    return acNums;
  }

  @Override
  public String acFreeNums() {
    return acFreeNums;
  }

  @Override
  public String freeNums() {
    return freeNums;
  }

  @Override
  public String evaScore() {
    return evaScore;
  }

  @Override
  public String evaNum() {
    return evaNum;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order without quotes, so a value containing a comma or a
    // brace makes the output ambiguous to read back.
    return "RecommendStation{"
        + "flag=" + flag
        + ", stationId=" + stationId
        + ", stationName=" + stationName
        + ", stationAddr=" + stationAddr
        + ", distance=" + distance
        + ", duration=" + duration
        + ", price=" + price
        + ", lon=" + lon
        + ", lat=" + lat
        + ", dcNums=" + dcNums
        + ", dcFreeNums=" + dcFreeNums
        + ", acNums=" + acNums
        + ", acFreeNums=" + acFreeNums
        + ", freeNums=" + freeNums
        + ", evaScore=" + evaScore
        + ", evaNum=" + evaNum
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendStationsResult.RecommendStation) {
      RecommendStationsResult.RecommendStation that = (RecommendStationsResult.RecommendStation) o;
      // The comparison uses the other object's accessors, so it works against any RecommendStation
      // implementation. The && chain stops at the first differing field. stationId alone does not
      // decide equality: the same station with a changed price or free count is a different value.
      return (this.flag.equals(that.flag()))
           && (this.stationId.equals(that.stationId()))
           && (this.stationName.equals(that.stationName()))
           && (this.stationAddr.equals(that.stationAddr()))
           && (this.distance.equals(that.distance()))
           && (this.duration.equals(that.duration()))
           && (this.price.equals(that.price()))
           && (this.lon.equals(that.lon()))
           && (this.lat.equals(that.lat()))
           && (this.dcNums.equals(that.dcNums()))
           && (this.dcFreeNums.equals(that.dcFreeNums()))
           && (this.acNums.equals(that.acNums()))
           && (this.acFreeNums.equals(that.acFreeNums()))
           && (this.freeNums.equals(that.freeNums()))
           && (this.evaScore.equals(that.evaScore()))
           && (this.evaNum.equals(that.evaNum()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Sixteen rounds of multiply by 1000003 and XOR, over the same fields that equals checks, so
    // equal objects get equal hashes; overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.flag.hashCode();
    h *= 1000003;
    h ^= this.stationId.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.stationAddr.hashCode();
    h *= 1000003;
    h ^= this.distance.hashCode();
    h *= 1000003;
    h ^= this.duration.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= this.lon.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.dcNums.hashCode();
    h *= 1000003;
    h ^= this.dcFreeNums.hashCode();
    h *= 1000003;
    h ^= this.acNums.hashCode();
    h *= 1000003;
    h ^= this.acFreeNums.hashCode();
    h *= 1000003;
    h ^= this.freeNums.hashCode();
    h *= 1000003;
    h ^= this.evaScore.hashCode();
    h *= 1000003;
    h ^= this.evaNum.hashCode();
    return h;
  }

  /**
   * Android finds this static field by name when unmarshalling; createFromParcel delegates to the
   * private Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcel_RecommendStationsResult_RecommendStation> CREATOR
      = new Parcelable.Creator<AutoParcel_RecommendStationsResult_RecommendStation>() {
          @Override
          public AutoParcel_RecommendStationsResult_RecommendStation createFromParcel(Parcel in) {
              return new AutoParcel_RecommendStationsResult_RecommendStation(in);
          }

          @Override
          public AutoParcel_RecommendStationsResult_RecommendStation[] newArray(int size) {
              return new AutoParcel_RecommendStationsResult_RecommendStation[size];
          }
      };

  /**
   * Passed to each readValue call as the loader for any class-typed values in the parcel.
   */
  private static final ClassLoader CL = AutoParcel_RecommendStationsResult_RecommendStation.class.getClassLoader();

  private AutoParcel_RecommendStationsResult_RecommendStation(Parcel in) {
    // Reads sixteen values by position, each of which must be a String, in the order writeToParcel
    // wrote them; any mismatch in order would silently swap fields between properties.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel format: it must match the reading constructor exactly, since
    // nothing in the parcel names the fields.
    dest.writeValue(flag);
    dest.writeValue(stationId);
    dest.writeValue(stationName);
    dest.writeValue(stationAddr);
    dest.writeValue(distance);
    dest.writeValue(duration);
    dest.writeValue(price);
    dest.writeValue(lon);
    dest.writeValue(lat);
    dest.writeValue(dcNums);
    dest.writeValue(dcFreeNums);
    dest.writeValue(acNums);
    dest.writeValue(acFreeNums);
    dest.writeValue(freeNums);
    dest.writeValue(evaScore);
    dest.writeValue(evaNum);
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors or other special contents are flagged.
    return 0;
  }

}
