/*
 * Holds the four required text fields of a question as an immutable value that can be written to
 * and rebuilt from an Android Parcel. The constructor rejects null for each field, and
 * writeToParcel writes the fields in declaration order. The private Parcel constructor reads four
 * values back in that order and passes them through the same checking constructor. equals and
 * hashCode use the same four fields, so equal objects hash alike.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_FeedbackResult_Question extends FeedbackResult.Question {

  private final String faqId;
  private final String title;
  private final String state;
  private final String pubDate;

  AutoParcel_FeedbackResult_Question(
      String faqId,
      String title,
      String state,
      String pubDate) {
    // The first null argument throws, with its field named in the message.
    if (faqId == null) {
      throw new NullPointerException("Null faqId");
    }
    this.faqId = faqId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (pubDate == null) {
      throw new NullPointerException("Null pubDate");
    }
    this.pubDate = pubDate;
  }

  @Override
  public String faqId() {
    return faqId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String pubDate() {
    return pubDate;
  }

  @Override
  public String toString() {
    return "Question{"
        + "faqId=" + faqId
        + ", title=" + title
        + ", state=" + state
        + ", pubDate=" + pubDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FeedbackResult.Question and compares through its accessors, so instances of
    // other subclasses with equal fields also match.
    if (o instanceof FeedbackResult.Question) {
      FeedbackResult.Question that = (FeedbackResult.Question) o;
      return (this.faqId.equals(that.faqId()))
           && (this.title.equals(that.title()))
           && (this.state.equals(that.state()))
           && (this.pubDate.equals(that.pubDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and then XOR in the field's String hash, letting int
    // overflow wrap.
    int h = 1;
    h *= 1000003;
    h ^= this.faqId.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.pubDate.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_FeedbackResult_Question> CREATOR = new Parcelable.Creator<AutoParcel_FeedbackResult_Question> () {
    @Override
    public AutoParcel_FeedbackResult_Question createFromParcel(Parcel in) {
      return new AutoParcel_FeedbackResult_Question(in);
    }

    @Override
    public AutoParcel_FeedbackResult_Question[] newArray(int size) {
      return new AutoParcel_FeedbackResult_Question[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_FeedbackResult_Question.class.getClassLoader();

  /**
   * Reads four values in the order writeToParcel wrote them. A reordered write would silently swap
   * fields, because all four are Strings and every cast succeeds.
   */
  private AutoParcel_FeedbackResult_Question(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.faqId);
    dest.writeValue(this.title);
    dest.writeValue(this.state);
    dest.writeValue(this.pubDate);
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the fields is a file descriptor.
    return 0;
  }

}
