/*
 * Holds one immutable set of per-customer totals, returned together with a status code and a
 * message. Every value is required except the int ret. The constructor rejects null for each
 * reference argument in parameter order, so the exception names the first null one, and the
 * accessors, equals and hashCode can then dereference each field without checks. Apart from
 * custName, which is typed Object, every value is kept as a String, so totals that look numeric
 * are never parsed here.
 */
package com.ls.android.models;

final class AutoParcel_Medal extends Medal {
  private final int ret;
  private final String custId;
  private final String carbonTotal;
  private final String rentWl;
  private final String chcNum;
  private final String chcAmt;
  private final String rentKm;
  private final String rentAmt;
  private final String msg;
  private final String chcPq;
  private final String rentNum;
  private final String gasolineAmount;
  /**
   * Typed Object rather than String; equals and hashCode delegate to whatever class the caller
   * passed, and toString prints it through that class's own toString.
   */
  private final Object custName;
  private final String chcWl;

  AutoParcel_Medal(
      int ret,
      String custId,
      String carbonTotal,
      String rentWl,
      String chcNum,
      String chcAmt,
      String rentKm,
      String rentAmt,
      String msg,
      String chcPq,
      String rentNum,
      String gasolineAmount,
      Object custName,
      String chcWl) {
    // ret is a primitive int, so it is stored first with no null check.
    this.ret = ret;
    if (custId == null) {
      throw new NullPointerException("Null custId");
    }
    this.custId = custId;
    if (carbonTotal == null) {
      throw new NullPointerException("Null carbonTotal");
    }
    this.carbonTotal = carbonTotal;
    if (rentWl == null) {
      throw new NullPointerException("Null rentWl");
    }
    this.rentWl = rentWl;
    if (chcNum == null) {
      throw new NullPointerException("Null chcNum");
    }
    this.chcNum = chcNum;
    if (chcAmt == null) {
      throw new NullPointerException("Null chcAmt");
    }
    this.chcAmt = chcAmt;
    if (rentKm == null) {
      throw new NullPointerException("Null rentKm");
    }
    this.rentKm = rentKm;
    if (rentAmt == null) {
      throw new NullPointerException("Null rentAmt");
    }
    this.rentAmt = rentAmt;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (chcPq == null) {
      throw new NullPointerException("Null chcPq");
    }
    this.chcPq = chcPq;
    if (rentNum == null) {
      throw new NullPointerException("Null rentNum");
    }
    this.rentNum = rentNum;
    if (gasolineAmount == null) {
      throw new NullPointerException("Null gasolineAmount");
    }
    this.gasolineAmount = gasolineAmount;
    // Even though custName is an Object, null is refused just as it is for the strings.
    if (custName == null) {
      throw new NullPointerException("Null custName");
    }
    this.custName = custName;
    if (chcWl == null) {
      throw new NullPointerException("Null chcWl");
    }
    this.chcWl = chcWl;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String custId() {
    return custId;
  }

  @Override
  public String carbonTotal() {
    return carbonTotal;
  }

  @Override
  public String rentWl() {
    return rentWl;
  }

  @Override
  public String chcNum() {
    return chcNum;
  }

  @Override
  public String chcAmt() {
    return chcAmt;
  }

  @Override
  public String rentKm() {
    return rentKm;
  }

  @Override
  public String rentAmt() {
    return rentAmt;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String chcPq() {
    return chcPq;
  }

  @Override
  public String rentNum() {
    return rentNum;
  }

  @Override
  public String gasolineAmount() {
    return gasolineAmount;
  }

  @Override
  public Object custName() {
    return custName;
  }

  @Override
  public String chcWl() {
    return chcWl;
  }

  @Override
  public String toString() {
    // Lists all fourteen values in declaration order; strings are printed as they are, without
    // quotes.
    return "Medal{"
        + "ret=" + ret + ", "
        + "custId=" + custId + ", "
        + "carbonTotal=" + carbonTotal + ", "
        + "rentWl=" + rentWl + ", "
        + "chcNum=" + chcNum + ", "
        + "chcAmt=" + chcAmt + ", "
        + "rentKm=" + rentKm + ", "
        + "rentAmt=" + rentAmt + ", "
        + "msg=" + msg + ", "
        + "chcPq=" + chcPq + ", "
        + "rentNum=" + rentNum + ", "
        + "gasolineAmount=" + gasolineAmount + ", "
        + "custName=" + custName + ", "
        + "chcWl=" + chcWl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Medal) {
      Medal that = (Medal) o;
      // Compares ret by value first and then each field with equals in declaration order, stopping
      // at the first mismatch; any subclass of Medal whose accessors return equal values counts as
      // equal.
      return (this.ret == that.ret())
           && (this.custId.equals(that.custId()))
           && (this.carbonTotal.equals(that.carbonTotal()))
           && (this.rentWl.equals(that.rentWl()))
           && (this.chcNum.equals(that.chcNum()))
           && (this.chcAmt.equals(that.chcAmt()))
           && (this.rentKm.equals(that.rentKm()))
           && (this.rentAmt.equals(that.rentAmt()))
           && (this.msg.equals(that.msg()))
           && (this.chcPq.equals(that.chcPq()))
           && (this.rentNum.equals(that.rentNum()))
           && (this.gasolineAmount.equals(that.gasolineAmount()))
           && (this.custName.equals(that.custName()))
           && (this.chcWl.equals(that.chcWl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each field in declaration order it is multiplied by 1000003 and XORed
    // with that field's hash. With ret equal to 0 the first step leaves h at 1000003, since XOR
    // with 0 changes nothing.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.custId.hashCode();
    h *= 1000003;
    h ^= this.carbonTotal.hashCode();
    h *= 1000003;
    h ^= this.rentWl.hashCode();
    h *= 1000003;
    h ^= this.chcNum.hashCode();
    h *= 1000003;
    h ^= this.chcAmt.hashCode();
    h *= 1000003;
    h ^= this.rentKm.hashCode();
    h *= 1000003;
    h ^= this.rentAmt.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.chcPq.hashCode();
    h *= 1000003;
    h ^= this.rentNum.hashCode();
    h *= 1000003;
    h ^= this.gasolineAmount.hashCode();
    h *= 1000003;
    h ^= this.custName.hashCode();
    h *= 1000003;
    h ^= this.chcWl.hashCode();
    return h;
  }

}
