/*
 * Holds eight values (name, no, address, codes, urls, tel, capacitance, elecModeCodes) behind the
 * SendPileParams accessors, with equals, hashCode and toString based on those values. Callers fill
 * a Builder through its chained setters and then call build(). build() checks that every setter
 * was called at least once and then passes the values to the private constructor, which rejects
 * any null. Together the two checks mean a built instance never holds a null field.
 */
package com.ls.android.models;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

final class AutoParcel_SendPileParams extends SendPileParams {

  private final String name;
  private final String no;
  private final String address;
  /**
   * The list references are stored as received. If a caller later changes the list it passed in,
   * what codes() and urls() return changes too, and so do the results of equals and hashCode.
   */
  private final List<String> codes;
  private final ArrayList<String> urls;
  private final String tel;
  private final String capacitance;
  private final String elecModeCodes;

  /**
   * Private, so instances come only from Builder.build(). Each argument is checked in parameter
   * order, and the first null one raises a NullPointerException naming that field.
   */
  private AutoParcel_SendPileParams(
      String name,
      String no,
      String address,
      List<String> codes,
      ArrayList<String> urls,
      String tel,
      String capacitance,
      String elecModeCodes) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (no == null) {
      throw new NullPointerException("Null no");
    }
    this.no = no;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (codes == null) {
      throw new NullPointerException("Null codes");
    }
    this.codes = codes;
    if (urls == null) {
      throw new NullPointerException("Null urls");
    }
    this.urls = urls;
    if (tel == null) {
      throw new NullPointerException("Null tel");
    }
    this.tel = tel;
    if (capacitance == null) {
      throw new NullPointerException("Null capacitance");
    }
    this.capacitance = capacitance;
    if (elecModeCodes == null) {
      throw new NullPointerException("Null elecModeCodes");
    }
    this.elecModeCodes = elecModeCodes;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String no() {
    return no;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public List<String> codes() {
    return codes;
  }

  @Override
  public ArrayList<String> urls() {
    return urls;
  }

  @Override
  public String tel() {
    return tel;
  }

  @Override
  public String capacitance() {
    return capacitance;
  }

  @Override
  public String elecModeCodes() {
    return elecModeCodes;
  }

  @Override
  public String toString() {
    return "SendPileParams{"
        + "name=" + name + ", "
        + "no=" + no + ", "
        + "address=" + address + ", "
        + "codes=" + codes + ", "
        + "urls=" + urls + ", "
        + "tel=" + tel + ", "
        + "capacitance=" + capacitance + ", "
        + "elecModeCodes=" + elecModeCodes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SendPileParams is accepted, not just this class, and the other object is read through
    // its accessors. This side's fields are never null, so a null from that.name() just makes
    // String.equals return false.
    if (o instanceof SendPileParams) {
      SendPileParams that = (SendPileParams) o;
      return (this.name.equals(that.name()))
           && (this.no.equals(that.no()))
           && (this.address.equals(that.address()))
           && (this.codes.equals(that.codes()))
           && (this.urls.equals(that.urls()))
           && (this.tel.equals(that.tel()))
           && (this.capacitance.equals(that.capacitance()))
           && (this.elecModeCodes.equals(that.elecModeCodes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
    // hash. Starting from 1, the first round gives 1000003 ^ name.hashCode(). Later
    // multiplications overflow int and wrap, which does no harm because equal objects still
    // produce equal results.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= no.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= codes.hashCode();
    h *= 1000003;
    h ^= urls.hashCode();
    h *= 1000003;
    h ^= tel.hashCode();
    h *= 1000003;
    h ^= capacitance.hashCode();
    h *= 1000003;
    h ^= elecModeCodes.hashCode();
    return h;
  }

  static final class Builder extends SendPileParams.Builder {
    private String name;
    private String no;
    private String address;
    private List<String> codes;
    private ArrayList<String> urls;
    private String tel;
    private String capacitance;
    private String elecModeCodes;
    /**
     * Bit i is set once setter number i has been called, counting from 0 = name to 7 =
     * elecModeCodes, the same order as propertyNames in build().
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters, so all eight bits get set and the copy can be built at once or
     * changed first.
     */
    Builder(SendPileParams source) {
      name(source.name());
      no(source.no());
      address(source.address());
      codes(source.codes());
      urls(source.urls());
      tel(source.tel());
      capacitance(source.capacitance());
      elecModeCodes(source.elecModeCodes());
    }

    @Override
    public SendPileParams.Builder name(String name) {
      this.name = name;
      set$.set(0);
      return this;
    }

    @Override
    public SendPileParams.Builder no(String no) {
      this.no = no;
      set$.set(1);
      return this;
    }

    @Override
    public SendPileParams.Builder address(String address) {
      this.address = address;
      set$.set(2);
      return this;
    }

    @Override
    public SendPileParams.Builder codes(List<String> codes) {
      this.codes = codes;
      set$.set(3);
      return this;
    }

    @Override
    public SendPileParams.Builder urls(ArrayList<String> urls) {
      this.urls = urls;
      set$.set(4);
      return this;
    }

    @Override
    public SendPileParams.Builder tel(String tel) {
      this.tel = tel;
      set$.set(5);
      return this;
    }

    @Override
    public SendPileParams.Builder capacitance(String capacitance) {
      this.capacitance = capacitance;
      set$.set(6);
      return this;
    }

    @Override
    public SendPileParams.Builder elecModeCodes(String elecModeCodes) {
      this.elecModeCodes = elecModeCodes;
      set$.set(7);
      return this;
    }

    @Override
    public SendPileParams build() {
      // Fewer than eight bits means some setter was never called. A setter called with null still
      // sets its bit, so that case passes here and fails in the constructor instead.
      if (set$.cardinality() < 8) {
        String[] propertyNames = {
            "name",
            "no",
            "address",
            "codes",
            "urls",
            "tel",
            "capacitance",
            "elecModeCodes",
        };
        StringBuilder missing = new StringBuilder();
        // Example: with only name and no set, bits 0 and 1 are on and the message reads "Missing
        // required properties: address codes urls tel capacitance elecModeCodes".
        for (int i = 0; i < 8; i += 1) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      SendPileParams result = new AutoParcel_SendPileParams(
          this.name,
          this.no,
          this.address,
          this.codes,
          this.urls,
          this.tel,
          this.capacitance,
          this.elecModeCodes);
      return result;
    }
  }

}
