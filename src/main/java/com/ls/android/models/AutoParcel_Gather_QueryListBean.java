/*
 * Holds one query entry of eleven required text fields as an immutable value that round-trips
 * through an Android Parcel. The constructor rejects null for every field. writeToParcel writes
 * all eleven fields with writeValue in declaration order. The private Parcel constructor, reached
 * through CREATOR, reads eleven values back in that order and passes them through the same
 * constructor, so a parcel holding a null in any slot fails with NullPointerException when
 * rebuilt. equals, hashCode and toString all walk the fields in that same order.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Gather_QueryListBean extends Gather.QueryListBean {

  private final String subNo;
  private final String createTime;
  private final String gatherId;
  private final String addr;
  private final String note;
  private final String phoneNum;
  private final String name;
  private final String haveChecked;
  private final String haveInput;
  private final String needChecked;
  private final String needInput;

  /**
   * Parameter order also fixes the parcel layout. The Parcel constructor passes its reads by
   * position, so adding or reordering a parameter means changing writeToParcel and the read list
   * to match.
   */
  AutoParcel_Gather_QueryListBean(
      String subNo,
      String createTime,
      String gatherId,
      String addr,
      String note,
      String phoneNum,
      String name,
      String haveChecked,
      String haveInput,
      String needChecked,
      String needInput) {
    // Checks run in parameter order and the first null throws with that field named. For example,
    // a null note together with a null name reports only Null note.
    if (subNo == null) {
      throw new NullPointerException("Null subNo");
    }
    this.subNo = subNo;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (gatherId == null) {
      throw new NullPointerException("Null gatherId");
    }
    this.gatherId = gatherId;
    if (addr == null) {
      throw new NullPointerException("Null addr");
    }
    this.addr = addr;
    if (note == null) {
      throw new NullPointerException("Null note");
    }
    this.note = note;
    if (phoneNum == null) {
      throw new NullPointerException("Null phoneNum");
    }
    this.phoneNum = phoneNum;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (haveChecked == null) {
      throw new NullPointerException("Null haveChecked");
    }
    this.haveChecked = haveChecked;
    if (haveInput == null) {
      throw new NullPointerException("Null haveInput");
    }
    this.haveInput = haveInput;
    if (needChecked == null) {
      throw new NullPointerException("Null needChecked");
    }
    this.needChecked = needChecked;
    if (needInput == null) {
      throw new NullPointerException("Null needInput");
    }
    this.needInput = needInput;
  }

  @Override
  public String subNo() {
    return subNo;
  }

  @Override
  public String createTime() {
    return createTime;
  }

  @Override
  public String gatherId() {
    return gatherId;
  }

  @Override
  public String addr() {
    return addr;
  }

  @Override
  public String note() {
    return note;
  }

  @Override
  public String phoneNum() {
    return phoneNum;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String haveChecked() {
    return haveChecked;
  }

  @Override
  public String haveInput() {
    return haveInput;
  }

  @Override
  public String needChecked() {
    return needChecked;
  }

  @Override
  public String needInput() {
    return needInput;
  }

  @Override
  public String toString() {
    return "QueryListBean{"
        + "subNo=" + subNo
        + ", createTime=" + createTime
        + ", gatherId=" + gatherId
        + ", addr=" + addr
        + ", note=" + note
        + ", phoneNum=" + phoneNum
        + ", name=" + name
        + ", haveChecked=" + haveChecked
        + ", haveInput=" + haveInput
        + ", needChecked=" + needChecked
        + ", needInput=" + needInput
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Gather.QueryListBean through its accessors. All eleven fields must be equal, and
    // the && chain stops at the first difference.
    if (o instanceof Gather.QueryListBean) {
      Gather.QueryListBean that = (Gather.QueryListBean) o;
      return (this.subNo.equals(that.subNo()))
           && (this.createTime.equals(that.createTime()))
           && (this.gatherId.equals(that.gatherId()))
           && (this.addr.equals(that.addr()))
           && (this.note.equals(that.note()))
           && (this.phoneNum.equals(that.phoneNum()))
           && (this.name.equals(that.name()))
           && (this.haveChecked.equals(that.haveChecked()))
           && (this.haveInput.equals(that.haveInput()))
           && (this.needChecked.equals(that.needChecked()))
           && (this.needInput.equals(that.needInput()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eleven rounds of multiplying by 1000003 and then XORing in a field hash. Overflow wraps, so
    // the result may be negative. The order of rounds matters, so swapping two fields' values
    // usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.subNo.hashCode();
    h *= 1000003;
    h ^= this.createTime.hashCode();
    h *= 1000003;
    h ^= this.gatherId.hashCode();
    h *= 1000003;
    h ^= this.addr.hashCode();
    h *= 1000003;
    h ^= this.note.hashCode();
    h *= 1000003;
    h ^= this.phoneNum.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.haveChecked.hashCode();
    h *= 1000003;
    h ^= this.haveInput.hashCode();
    h *= 1000003;
    h ^= this.needChecked.hashCode();
    h *= 1000003;
    h ^= this.needInput.hashCode();
    return h;
  }

  /**
   * Android looks up this public static field to rebuild the object. createFromParcel hands the
   * parcel to the private constructor, and newArray only allocates an array filled with nulls.
   */
  public static final Parcelable.Creator<AutoParcel_Gather_QueryListBean> CREATOR = new Parcelable.Creator<AutoParcel_Gather_QueryListBean> () {
    @Override
    public AutoParcel_Gather_QueryListBean createFromParcel(Parcel in) {
      return new AutoParcel_Gather_QueryListBean(in);
    }

    @Override
    public AutoParcel_Gather_QueryListBean[] newArray(int size) {
      return new AutoParcel_Gather_QueryListBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Gather_QueryListBean.class.getClassLoader();

  /**
   * Each cast to String assumes its slot was written as a String. The eleven reads consume exactly
   * what writeToParcel produced, which leaves the parcel position after the last field for any
   * reader that continues.
   */
  private AutoParcel_Gather_QueryListBean(Parcel in) {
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
      (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is the read order in the Parcel constructor. haveChecked, haveInput,
    // needChecked and needInput sit side by side, so swapping two of them would not fail but would
    // swap their values.
    dest.writeValue(this.subNo);
    dest.writeValue(this.createTime);
    dest.writeValue(this.gatherId);
    dest.writeValue(this.addr);
    dest.writeValue(this.note);
    dest.writeValue(this.phoneNum);
    dest.writeValue(this.name);
    dest.writeValue(this.haveChecked);
    dest.writeValue(this.haveInput);
    dest.writeValue(this.needChecked);
    dest.writeValue(this.needInput);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field is a file descriptor.
    return 0;
  }

}
