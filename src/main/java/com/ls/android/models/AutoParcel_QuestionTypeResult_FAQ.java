/*
 * Holds an immutable question type with a name, an id and a selection flag. Because isSelect is
 * final, changing the selection means building a new instance. Because equals compares the flag, a
 * selected copy and an unselected copy of the same type are not equal.
 */
package com.ls.android.models;

final class AutoParcel_QuestionTypeResult_FAQ extends QuestionTypeResult.FAQ {
  private final String typeName;
  private final String typeId;
  private final boolean isSelect;

  AutoParcel_QuestionTypeResult_FAQ(
      String typeName,
      String typeId,
      boolean isSelect) {
    if (typeName == null) {
      throw new NullPointerException("Null typeName");
    }
    this.typeName = typeName;
    if (typeId == null) {
      throw new NullPointerException("Null typeId");
    }
    this.typeId = typeId;
    this.isSelect = isSelect;
  }

  @Override
  public String typeName() {
    return typeName;
  }

  @Override
  public String typeId() {
    return typeId;
  }

  @Override
  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public String toString() {
    return "FAQ{"
        + "typeName=" + typeName + ", "
        + "typeId=" + typeId + ", "
        + "isSelect=" + isSelect
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionTypeResult.FAQ) {
      QuestionTypeResult.FAQ that = (QuestionTypeResult.FAQ) o;
      return (this.typeName.equals(that.typeName()))
          && (this.typeId.equals(that.typeId()))
          && (this.isSelect == that.isSelect());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.typeName.hashCode();
    h *= 1000003;
    h ^= this.typeId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so flipping the flag
    // changes the final hash.
    h ^= this.isSelect ? 1231 : 1237;
    return h;
  }
}
