/*
 * Holds one charge order detail record as an immutable value: the constructor stores every
 * argument in a final field, and each accessor overridden from ChargeOrderDetail returns its field
 * unchanged. Apart from the int ret, every value may be null, and the class checks nothing.
 * equals, hashCode and toString walk the fields in the same order they are declared. A new field
 * must be added to the constructor, an accessor, toString, equals and hashCode together, or equal
 * objects could hash differently.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * The class is package-private and final, so outside code sees it only through ChargeOrderDetail.
 * Its equals accepts any ChargeOrderDetail, not just instances of this class.
 */
final class AutoParcel_ChargeOrderDetail extends ChargeOrderDetail {
  /**
   * Each String field holds whatever the constructor received, including null. The class never
   * parses or checks a value, so balances, times and flags stay as the text they were given.
   */
  private final String tenantId;
  /**
   * ret is the only primitive field, so it cannot be null. equals compares it with == and hashCode
   * mixes in its raw int value.
   */
  private final int ret;
  private final String cpnTBal;
  private final String changeFlag;
  private final String successTime;
  private final String prepayBal;
  private final String applyTime;
  private final String otherBal;
  private final String earnestBal;
  private final String payFlag;
  private final String cpnMoney;
  private final String orderEarnestBal;
  private final String licenseNo;
  private final String orderTBal;
  private final String orgCode;
  private final String applyMode;
  private final String invoiceFlag;
  private final String carModelName;
  private final String orderId;
  private final String custId;
  private final String orderStatusName;
  private final String cancelTime;
  private final String prepayTBal;
  private final String approvalFlag;
  private final String orderStatus;
  private final String msg;
  private final String useReasonCode;
  private final String orderNo;
  private final String payTimeList;
  private final String publicAffFlag;
  private final String payCustName;
  private final String custName;
  private final String shareType;
  private final String mobile;
  /**
   * The three lists are kept by reference, not copied. A caller that later changes a list it
   * passed in will change what this object returns, compares and hashes.
   */
  private final List<ChargeOrderListBean> chargeOrderList;
  private final List<PrcChargeDetListBean> prcChargeDetList;
  private final List<PayDetListBean> payDetList;

  /**
   * Arguments are positional and most are String, so swapping two of them at a call site still
   * compiles and silently stores values in the wrong fields. The parameter order must match the
   * order callers use.
   */
  AutoParcel_ChargeOrderDetail(
      String tenantId,
      int ret,
      String cpnTBal,
      String changeFlag,
      String successTime,
      String prepayBal,
      String applyTime,
      String otherBal,
      String earnestBal,
      String payFlag,
      String cpnMoney,
      String orderEarnestBal,
      String licenseNo,
      String orderTBal,
      String orgCode,
      String applyMode,
      String invoiceFlag,
      String carModelName,
      String orderId,
      String custId,
      String orderStatusName,
      String cancelTime,
      String prepayTBal,
      String approvalFlag,
      String orderStatus,
      String msg,
      String useReasonCode,
      String orderNo,
      String payTimeList,
      String publicAffFlag,
      String payCustName,
      String custName,
      String shareType,
      String mobile,
      List<ChargeOrderListBean> chargeOrderList,
      List<PrcChargeDetListBean> prcChargeDetList,
      List<PayDetListBean> payDetList) {
    // Plain assignments with no null checks or copies; once set, the fields are final and never
    // change.
    this.tenantId = tenantId;
    this.ret = ret;
    this.cpnTBal = cpnTBal;
    this.changeFlag = changeFlag;
    this.successTime = successTime;
    this.prepayBal = prepayBal;
    this.applyTime = applyTime;
    this.otherBal = otherBal;
    this.earnestBal = earnestBal;
    this.payFlag = payFlag;
    this.cpnMoney = cpnMoney;
    this.orderEarnestBal = orderEarnestBal;
    this.licenseNo = licenseNo;
    this.orderTBal = orderTBal;
    this.orgCode = orgCode;
    this.applyMode = applyMode;
    this.invoiceFlag = invoiceFlag;
    this.carModelName = carModelName;
    this.orderId = orderId;
    this.custId = custId;
    this.orderStatusName = orderStatusName;
    this.cancelTime = cancelTime;
    this.prepayTBal = prepayTBal;
    this.approvalFlag = approvalFlag;
    this.orderStatus = orderStatus;
    this.msg = msg;
    this.useReasonCode = useReasonCode;
    this.orderNo = orderNo;
    this.payTimeList = payTimeList;
    this.publicAffFlag = publicAffFlag;
    this.payCustName = payCustName;
    this.custName = custName;
    this.shareType = shareType;
    this.mobile = mobile;
    this.chargeOrderList = chargeOrderList;
    this.prcChargeDetList = prcChargeDetList;
    this.payDetList = payDetList;
  }

  @Override
  @Nullable
  public String tenantId() {
    return tenantId;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  @Nullable
  public String cpnTBal() {
    return cpnTBal;
  }

  @Override
  @Nullable
  public String changeFlag() {
    return changeFlag;
  }

  @Override
  @Nullable
  public String successTime() {
    return successTime;
  }

  @Override
  @Nullable
  public String prepayBal() {
    return prepayBal;
  }

  @Override
  @Nullable
  public String applyTime() {
    return applyTime;
  }

  @Override
  @Nullable
  public String otherBal() {
    return otherBal;
  }

  @Override
  @Nullable
  public String earnestBal() {
    return earnestBal;
  }

  @Override
  @Nullable
  public String payFlag() {
    return payFlag;
  }

  @Override
  @Nullable
  public String cpnMoney() {
    return cpnMoney;
  }

  @Override
  @Nullable
  public String orderEarnestBal() {
    return orderEarnestBal;
  }

  @Override
  @Nullable
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  @Nullable
  public String orderTBal() {
    return orderTBal;
  }

  @Override
  @Nullable
  public String orgCode() {
    return orgCode;
  }

  @Override
  @Nullable
  public String applyMode() {
    return applyMode;
  }

  @Override
  @Nullable
  public String invoiceFlag() {
    return invoiceFlag;
  }

  @Override
  @Nullable
  public String carModelName() {
    return carModelName;
  }

  @Override
  @Nullable
  public String orderId() {
    return orderId;
  }

  @Override
  @Nullable
  public String custId() {
    return custId;
  }

  @Override
  @Nullable
  public String orderStatusName() {
    return orderStatusName;
  }

  @Override
  @Nullable
  public String cancelTime() {
    return cancelTime;
  }

  @Override
  @Nullable
  public String prepayTBal() {
    return prepayTBal;
  }

  @Override
  @Nullable
  public String approvalFlag() {
    return approvalFlag;
  }

  @Override
  @Nullable
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  @Nullable
  public String msg() {
    return msg;
  }

  @Override
  @Nullable
  public String useReasonCode() {
    return useReasonCode;
  }

  @Override
  @Nullable
  public String orderNo() {
    return orderNo;
  }

  @Override
  @Nullable
  public String payTimeList() {
    return payTimeList;
  }

  @Override
  @Nullable
  public String publicAffFlag() {
    return publicAffFlag;
  }

  @Override
  @Nullable
  public String payCustName() {
    return payCustName;
  }

  @Override
  @Nullable
  public String custName() {
    return custName;
  }

  @Override
  @Nullable
  public String shareType() {
    return shareType;
  }

  @Override
  @Nullable
  public String mobile() {
    return mobile;
  }

  /**
   * Returns the same list instance the constructor received, so a caller that changes it changes
   * this object's state and its equals and hashCode results.
   */
  @Override
  @Nullable
  public List<ChargeOrderListBean> chargeOrderList() {
    return chargeOrderList;
  }

  @Override
  @Nullable
  public List<PrcChargeDetListBean> prcChargeDetList() {
    return prcChargeDetList;
  }

  @Override
  @Nullable
  public List<PayDetListBean> payDetList() {
    return payDetList;
  }

  /**
   * Builds the text by concatenation. Null fields print as the word null, and the lists print
   * through their own toString. The label reads ChargeOrderDetail rather than this class's name.
   * Every value, including custName and mobile, is printed verbatim.
   */
  @Override
  public String toString() {
    return "ChargeOrderDetail{"
        + "tenantId=" + tenantId
        + ", ret=" + ret
        + ", cpnTBal=" + cpnTBal
        + ", changeFlag=" + changeFlag
        + ", successTime=" + successTime
        + ", prepayBal=" + prepayBal
        + ", applyTime=" + applyTime
        + ", otherBal=" + otherBal
        + ", earnestBal=" + earnestBal
        + ", payFlag=" + payFlag
        + ", cpnMoney=" + cpnMoney
        + ", orderEarnestBal=" + orderEarnestBal
        + ", licenseNo=" + licenseNo
        + ", orderTBal=" + orderTBal
        + ", orgCode=" + orgCode
        + ", applyMode=" + applyMode
        + ", invoiceFlag=" + invoiceFlag
        + ", carModelName=" + carModelName
        + ", orderId=" + orderId
        + ", custId=" + custId
        + ", orderStatusName=" + orderStatusName
        + ", cancelTime=" + cancelTime
        + ", prepayTBal=" + prepayTBal
        + ", approvalFlag=" + approvalFlag
        + ", orderStatus=" + orderStatus
        + ", msg=" + msg
        + ", useReasonCode=" + useReasonCode
        + ", orderNo=" + orderNo
        + ", payTimeList=" + payTimeList
        + ", publicAffFlag=" + publicAffFlag
        + ", payCustName=" + payCustName
        + ", custName=" + custName
        + ", shareType=" + shareType
        + ", mobile=" + mobile
        + ", chargeOrderList=" + chargeOrderList
        + ", prcChargeDetList=" + prcChargeDetList
        + ", payDetList=" + payDetList
        + "}";
  }

  /**
   * Two objects are equal only when every field matches. ret is compared by value, and each other
   * field matches when both sides are null or equals returns true.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object is always equal to itself without checking any fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false. Any ChargeOrderDetail
    // implementation is read through its accessors, so it can equal this object if it returns the
    // same values.
    if (o instanceof ChargeOrderDetail) {
      ChargeOrderDetail that = (ChargeOrderDetail) o;
      // For each nullable field, this side's null state picks the test: null requires the other
      // side to be null too, otherwise String or List equals decides. The && chain stops at the
      // first mismatch. Lists compare element by element in order, so [a, b] and [b, a] are not
      // equal.
      return ((this.tenantId == null) ? (that.tenantId() == null) : this.tenantId.equals(that.tenantId()))
           && (this.ret == that.ret())
           && ((this.cpnTBal == null) ? (that.cpnTBal() == null) : this.cpnTBal.equals(that.cpnTBal()))
           && ((this.changeFlag == null) ? (that.changeFlag() == null) : this.changeFlag.equals(that.changeFlag()))
           && ((this.successTime == null) ? (that.successTime() == null) : this.successTime.equals(that.successTime()))
           && ((this.prepayBal == null) ? (that.prepayBal() == null) : this.prepayBal.equals(that.prepayBal()))
           && ((this.applyTime == null) ? (that.applyTime() == null) : this.applyTime.equals(that.applyTime()))
           && ((this.otherBal == null) ? (that.otherBal() == null) : this.otherBal.equals(that.otherBal()))
           && ((this.earnestBal == null) ? (that.earnestBal() == null) : this.earnestBal.equals(that.earnestBal()))
           && ((this.payFlag == null) ? (that.payFlag() == null) : this.payFlag.equals(that.payFlag()))
           && ((this.cpnMoney == null) ? (that.cpnMoney() == null) : this.cpnMoney.equals(that.cpnMoney()))
           && ((this.orderEarnestBal == null) ? (that.orderEarnestBal() == null) : this.orderEarnestBal.equals(that.orderEarnestBal()))
           && ((this.licenseNo == null) ? (that.licenseNo() == null) : this.licenseNo.equals(that.licenseNo()))
           && ((this.orderTBal == null) ? (that.orderTBal() == null) : this.orderTBal.equals(that.orderTBal()))
           && ((this.orgCode == null) ? (that.orgCode() == null) : this.orgCode.equals(that.orgCode()))
           && ((this.applyMode == null) ? (that.applyMode() == null) : this.applyMode.equals(that.applyMode()))
           && ((this.invoiceFlag == null) ? (that.invoiceFlag() == null) : this.invoiceFlag.equals(that.invoiceFlag()))
           && ((this.carModelName == null) ? (that.carModelName() == null) : this.carModelName.equals(that.carModelName()))
           && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
           && ((this.custId == null) ? (that.custId() == null) : this.custId.equals(that.custId()))
           && ((this.orderStatusName == null) ? (that.orderStatusName() == null) : this.orderStatusName.equals(that.orderStatusName()))
           && ((this.cancelTime == null) ? (that.cancelTime() == null) : this.cancelTime.equals(that.cancelTime()))
           && ((this.prepayTBal == null) ? (that.prepayTBal() == null) : this.prepayTBal.equals(that.prepayTBal()))
           && ((this.approvalFlag == null) ? (that.approvalFlag() == null) : this.approvalFlag.equals(that.approvalFlag()))
           && ((this.orderStatus == null) ? (that.orderStatus() == null) : this.orderStatus.equals(that.orderStatus()))
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && ((this.useReasonCode == null) ? (that.useReasonCode() == null) : this.useReasonCode.equals(that.useReasonCode()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.payTimeList == null) ? (that.payTimeList() == null) : this.payTimeList.equals(that.payTimeList()))
           && ((this.publicAffFlag == null) ? (that.publicAffFlag() == null) : this.publicAffFlag.equals(that.publicAffFlag()))
           && ((this.payCustName == null) ? (that.payCustName() == null) : this.payCustName.equals(that.payCustName()))
           && ((this.custName == null) ? (that.custName() == null) : this.custName.equals(that.custName()))
           && ((this.shareType == null) ? (that.shareType() == null) : this.shareType.equals(that.shareType()))
           && ((this.mobile == null) ? (that.mobile() == null) : this.mobile.equals(that.mobile()))
           && ((this.chargeOrderList == null) ? (that.chargeOrderList() == null) : this.chargeOrderList.equals(that.chargeOrderList()))
           && ((this.prcChargeDetList == null) ? (that.prcChargeDetList() == null) : this.prcChargeDetList.equals(that.prcChargeDetList()))
           && ((this.payDetList == null) ? (that.payDetList() == null) : this.payDetList.equals(that.payDetList()));
    }
    // Reached when o is null or not a ChargeOrderDetail.
    return false;
  }

  /**
   * Fields are folded in declaration order: multiply by 1000003, then XOR in the field's hash,
   * with 0 standing in for null. Because equal objects have equal fields, they always produce
   * equal hashes. Reordering the steps would change hash values but not break that rule.
   */
  @Override
  public int hashCode() {
    // Starts from 1, not 0, so the first multiplication already gives a nonzero value before any
    // field is mixed in.
    int h = 1;
    // int multiplication wraps on overflow without error. Example: 1 * 1000003 = 1000003. With
    // tenantId null, XOR 0 leaves it unchanged. The next multiplication gives 1000006000009, which
    // wraps to -721379959 as an int.
    h *= 1000003;
    h ^= (tenantId == null) ? 0 : this.tenantId.hashCode();
    h *= 1000003;
    // ret is mixed in as its own int value. Continuing the example, ret = 0 leaves -721379959
    // unchanged, while ret = 1 flips the lowest bit to give -721379960.
    h ^= ret;
    h *= 1000003;
    h ^= (cpnTBal == null) ? 0 : this.cpnTBal.hashCode();
    h *= 1000003;
    h ^= (changeFlag == null) ? 0 : this.changeFlag.hashCode();
    h *= 1000003;
    h ^= (successTime == null) ? 0 : this.successTime.hashCode();
    h *= 1000003;
    h ^= (prepayBal == null) ? 0 : this.prepayBal.hashCode();
    h *= 1000003;
    h ^= (applyTime == null) ? 0 : this.applyTime.hashCode();
    h *= 1000003;
    h ^= (otherBal == null) ? 0 : this.otherBal.hashCode();
    h *= 1000003;
    h ^= (earnestBal == null) ? 0 : this.earnestBal.hashCode();
    h *= 1000003;
    h ^= (payFlag == null) ? 0 : this.payFlag.hashCode();
    h *= 1000003;
    h ^= (cpnMoney == null) ? 0 : this.cpnMoney.hashCode();
    h *= 1000003;
    h ^= (orderEarnestBal == null) ? 0 : this.orderEarnestBal.hashCode();
    h *= 1000003;
    h ^= (licenseNo == null) ? 0 : this.licenseNo.hashCode();
    h *= 1000003;
    h ^= (orderTBal == null) ? 0 : this.orderTBal.hashCode();
    h *= 1000003;
    h ^= (orgCode == null) ? 0 : this.orgCode.hashCode();
    h *= 1000003;
    h ^= (applyMode == null) ? 0 : this.applyMode.hashCode();
    h *= 1000003;
    h ^= (invoiceFlag == null) ? 0 : this.invoiceFlag.hashCode();
    h *= 1000003;
    h ^= (carModelName == null) ? 0 : this.carModelName.hashCode();
    h *= 1000003;
    h ^= (orderId == null) ? 0 : this.orderId.hashCode();
    h *= 1000003;
    h ^= (custId == null) ? 0 : this.custId.hashCode();
    h *= 1000003;
    h ^= (orderStatusName == null) ? 0 : this.orderStatusName.hashCode();
    h *= 1000003;
    h ^= (cancelTime == null) ? 0 : this.cancelTime.hashCode();
    h *= 1000003;
    h ^= (prepayTBal == null) ? 0 : this.prepayTBal.hashCode();
    h *= 1000003;
    h ^= (approvalFlag == null) ? 0 : this.approvalFlag.hashCode();
    h *= 1000003;
    h ^= (orderStatus == null) ? 0 : this.orderStatus.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= (useReasonCode == null) ? 0 : this.useReasonCode.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (payTimeList == null) ? 0 : this.payTimeList.hashCode();
    h *= 1000003;
    h ^= (publicAffFlag == null) ? 0 : this.publicAffFlag.hashCode();
    h *= 1000003;
    h ^= (payCustName == null) ? 0 : this.payCustName.hashCode();
    h *= 1000003;
    h ^= (custName == null) ? 0 : this.custName.hashCode();
    h *= 1000003;
    h ^= (shareType == null) ? 0 : this.shareType.hashCode();
    h *= 1000003;
    h ^= (mobile == null) ? 0 : this.mobile.hashCode();
    h *= 1000003;
    // A list's hash comes from List.hashCode, which depends on its elements and their order.
    // Changing a list that was passed in therefore changes this object's hash, which can strand it
    // inside a HashMap or HashSet.
    h ^= (chargeOrderList == null) ? 0 : this.chargeOrderList.hashCode();
    h *= 1000003;
    h ^= (prcChargeDetList == null) ? 0 : this.prcChargeDetList.hashCode();
    h *= 1000003;
    h ^= (payDetList == null) ? 0 : this.payDetList.hashCode();
    // The result is the value after the last field, payDetList, has been folded in. It can be any
    // int, including a negative one.
    return h;
  }

}
