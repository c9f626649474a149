/*
 * Holds an immutable list of question types, returned with an int ret and an optional message. msg
 * may be null and gets null branches in equals and hashCode, while faqTypeList is required.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_QuestionTypeResult extends QuestionTypeResult {

  private final int ret;
  private final String msg;
  private final List<FAQ> faqTypeList;

  AutoParcel_QuestionTypeResult(
      int ret,
      String msg,
      List<FAQ> faqTypeList) {
    // msg is stored without a check, matching its @Nullable accessor; the list is kept by
    // reference.
    this.ret = ret;
    this.msg = msg;
    if (faqTypeList == null) {
      throw new NullPointerException("Null faqTypeList");
    }
    this.faqTypeList = faqTypeList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  @Nullable
  public String msg() {
    return msg;
  }

  @Override
  public List<FAQ> faqTypeList() {
    return faqTypeList;
  }

  @Override
  public String toString() {
    return "QuestionTypeResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "faqTypeList=" + faqTypeList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionTypeResult) {
      QuestionTypeResult that = (QuestionTypeResult) o;
      // ret is checked first, as an int, before the string and list comparisons.
      return (this.ret == that.ret())
          && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
          && (this.faqTypeList.equals(that.faqTypeList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    // A null msg contributes 0, consistent with equals treating two null messages as equal.
    h ^= (this.msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.faqTypeList.hashCode();
    return h;
  }

}
