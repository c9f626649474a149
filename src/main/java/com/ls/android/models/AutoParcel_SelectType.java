/*
 * Models a selectable option with an id, a selected flag and a name. Inside this class it is built
 * through the nested Builder, because the constructor is private. The Builder records each setter
 * call in a BitSet, and build checks that all three properties were set before calling the
 * constructor, which also rejects a null id or name. Equality and hashing cover all three fields.
 */
package com.ls.android.models;

import java.util.BitSet;

final class AutoParcel_SelectType extends SelectType {

  private final String id;
  private final boolean select;
  private final String name;

  private AutoParcel_SelectType(
      String id,
      boolean select,
      String name) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.select = select;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean select() {
    return select;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "SelectType{"
        + "id=" + id
        + ", select=" + select
        + ", name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectType) {
      SelectType that = (SelectType) o;
      return (this.id.equals(that.id()))
           && (this.select == that.select())
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode.
    h ^= select ? 1231 : 1237;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  static final class Builder extends SelectType.Builder {
    private String id;
    private boolean select;
    private String name;
    /**
     * Bits 0, 1 and 2 mark id, select and name as set. This is the only way to tell an unset
     * select from an explicit false, since the primitive defaults to false.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies all three properties through the setters, so every bit is set and build succeeds at
     * once when the source holds non-null strings.
     */
    Builder(SelectType source) {
      id(source.id());
      select(source.select());
      name(source.name());
    }

    @Override
    public SelectType.Builder id(String id) {
      // Setting null still marks the property as set, so build passes its check and the
      // constructor then throws NullPointerException.
      this.id = id;
      set$.set(0);
      return this;
    }

    @Override
    public SelectType.Builder select(boolean select) {
      this.select = select;
      set$.set(1);
      return this;
    }

    @Override
    public SelectType.Builder name(String name) {
      this.name = name;
      set$.set(2);
      return this;
    }

    @Override
    public SelectType build() {
      // Cardinality counts distinct set bits, so calling one setter twice does not help; with only
      // id set it is 1, and the message reads "Missing required properties: select name".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"id", "select", "name"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_SelectType(
          this.id,
          this.select,
          this.name);
    }
  }

}
