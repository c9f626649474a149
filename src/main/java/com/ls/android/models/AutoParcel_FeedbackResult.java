/*
 * Carries an integer result code and an optional list of questions, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes ret and then faqReplyList with writeValue.
 * The private Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two must change together.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_FeedbackResult extends FeedbackResult {

  private final int ret;
  private final List<Question> faqReplyList;

  AutoParcel_FeedbackResult(
      int ret,
      @Nullable List<Question> faqReplyList) {
    this.ret = ret;
    // The list is stored as given and may be null; equals and hashCode treat null as a value of
    // its own.
    this.faqReplyList = faqReplyList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public List<Question> faqReplyList() {
    return faqReplyList;
  }

  @Override
  public String toString() {
    return "FeedbackResult{"
        + "ret=" + ret
        + ", faqReplyList=" + faqReplyList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackResult) {
      FeedbackResult that = (FeedbackResult) o;
      return (this.ret == that.ret())
           && ((this.faqReplyList == null) ? (that.faqReplyList() == null) : this.faqReplyList.equals(that.faqReplyList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With ret 0 and a null list, 1 becomes 1000003 and XOR 0 keeps it. Multiplying by 1000003
    // then wraps to -721379959, and the final XOR 0 leaves that as the result.
    h ^= this.ret;
    h *= 1000003;
    h ^= (faqReplyList == null) ? 0 : faqReplyList.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_FeedbackResult> CREATOR = new Parcelable.Creator<AutoParcel_FeedbackResult> () {
    @Override
    public AutoParcel_FeedbackResult createFromParcel(Parcel in) {
      return new AutoParcel_FeedbackResult(in);
    }

    @Override
    public AutoParcel_FeedbackResult[] newArray(int size) {
      return new AutoParcel_FeedbackResult[size];
    }
  };

  /**
   * Handed to readValue so that Parcelable elements inside a written list can be found by class
   * name when the list is rebuilt.
   */
  private static final ClassLoader CL = AutoParcel_FeedbackResult.class.getClassLoader();

  private AutoParcel_FeedbackResult(Parcel in) {
    // writeValue stores ret boxed as an Integer, so it comes back as an Integer to unbox; the list
    // comes back as a List or as null.
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (List<Question>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.ret);
    dest.writeValue(this.faqReplyList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
