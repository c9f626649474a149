/*
 * Holds a request code, a result code and an optional Intent, and never changes after it is built.
 * Equality and hashCode use all three values. The values go into a Parcel in a fixed order and are
 * read back in that same order. Builder records which of the two required codes have been set and
 * refuses to build until both are.
 */
package com.ls.android.ui.data;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

/**
 * Request code, result code and an optional data Intent. Only the two codes are required.
 */
final class AutoParcel_ActivityResult extends ActivityResult {
  private final int requestCode;
  private final int resultCode;
  private final Intent intent;

  /**
   * There is no null check, so intent may be null.
   */
  private AutoParcel_ActivityResult(int requestCode, int resultCode, Intent intent) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.intent = intent;
  }

  @Override
  public int requestCode() {
    return requestCode;
  }

  @Override
  public int resultCode() {
    return resultCode;
  }

  @Override
  public Intent intent() {
    return intent;
  }

  @Override
  public String toString() {
    return "ActivityResult{"
        + "requestCode=" + requestCode
        + ", resultCode=" + resultCode
        + ", intent=" + intent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ActivityResult compares through its accessors, not just this class. The intents are
    // compared with Intent.equals.
    if (o instanceof ActivityResult) {
      ActivityResult that = (ActivityResult) o;
      return this.requestCode == that.requestCode()
           && this.resultCode == that.resultCode()
           && (this.intent == null ? that.intent() == null : this.intent.equals(that.intent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: with requestCode 1, the product 1000003 becomes 1000002 after the XOR. Later
    // multiplications may overflow and wrap around, which is harmless for a hash.
    h *= 1000003;
    h ^= requestCode;
    h *= 1000003;
    h ^= resultCode;
    h *= 1000003;
    h ^= (intent == null) ? 0 : intent.hashCode();
    return h;
  }

  private AutoParcel_ActivityResult(Parcel in) {
    // The values are read in the order writeToParcel writes them, and the two boxed codes are
    // unboxed into ints.
    this(
        (Integer) in.readValue(CL),
        (Integer) in.readValue(CL),
        (Intent) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so readValue can rebuild the boxed Integer and the
    // Intent. Changing this order breaks the constructor above.
    dest.writeValue(requestCode);
    dest.writeValue(resultCode);
    dest.writeValue(intent);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_ActivityResult> CREATOR
      = new Parcelable.Creator<AutoParcel_ActivityResult>() {
    @Override
    public AutoParcel_ActivityResult createFromParcel(Parcel in) {
      return new AutoParcel_ActivityResult(in);
    }

    @Override
    public AutoParcel_ActivityResult[] newArray(int size) {
      return new AutoParcel_ActivityResult[size];
    }
  };

  /**
   * CL is declared after CREATOR but is used only inside createFromParcel, which runs after the
   * class has finished initialising.
   */
  private static final ClassLoader CL = AutoParcel_ActivityResult.class.getClassLoader();

  @Override
  public ActivityResult.Builder toBuilder() {
    return new AutoParcel_ActivityResult.Builder(this);
  }

  static final class Builder extends ActivityResult.Builder {
    /**
     * Bit 0 marks requestCode and bit 1 marks resultCode. intent has no bit because it is
     * optional.
     */
    private final BitSet set$ = new BitSet();
    private int requestCode;
    private int resultCode;
    private Intent intent;

    Builder() {
    }

    /**
     * Goes through the setters, so a copied builder has both bits set and can build right away.
     */
    Builder(ActivityResult source) {
      requestCode(source.requestCode());
      resultCode(source.resultCode());
      intent(source.intent());
    }

    @Override
    public ActivityResult.Builder requestCode(int requestCode) {
      this.requestCode = requestCode;
      set$.set(0);
      return this;
    }

    @Override
    public ActivityResult.Builder resultCode(int resultCode) {
      this.resultCode = resultCode;
      set$.set(1);
      return this;
    }

    @Override
    public ActivityResult.Builder intent(Intent intent) {
      this.intent = intent;
      return this;
    }

    @Override
    public ActivityResult build() {
      // Example: if only requestCode was set, the count is 1, the loop adds " resultCode", and the
      // message reads "Missing required properties: resultCode".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"requestCode", "resultCode"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_ActivityResult(requestCode, resultCode, intent);
    }
  }
}
