/*
 * Holds one reply made of an integer code, a message and a list of records, and lets it pass
 * between Android components as a Parcelable. Each record is a wide set of text and number fields
 * plus a nested list of bank entries. The @SerializedName annotations give the JSON keys Gson uses
 * for fields whose Java names differ from those keys; the getters and setters only read or replace
 * fields. Parcelling runs top-down: the reply writes its record list, each record writes its
 * fields in a fixed order and then its bank list, and each bank entry writes its strings, with the
 * Parcel constructors reading the same order back.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root object: the three fields carry no annotation, so Gson would match them to JSON keys spelled
 * exactly "ret", "msg" and "queryList".
 */
public class CashLogModel implements Parcelable {

    /**
     * Integer code copied as is; nothing in this class reads or interprets it, and it stays 0 when
     * the key is absent.
     */
    private int ret;
    private String msg;
    /**
     * Records in the reply; may be null if neither Gson nor a setter has filled it, and that null
     * survives a parcel round trip, because writeTypedList writes a length of -1 and
     * createTypedArrayList turns that back into null.
     */
    private List<QueryListBean> queryList;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QueryListBean> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<QueryListBean> queryList) {
        this.queryList = queryList;
    }

    /**
     * Public no-argument constructor leaves every field at its default (0, null), so an object
     * built here and parcelled right away carries a null list.
     */
    public CashLogModel() {
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the code, the message and then the list, in exactly the order the Parcel constructor
     * reads them; swapping two lines here without doing the same there would make the reader take
     * an int where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeTypedList(this.queryList);
    }

    /**
     * Rebuilds the object from a parcel written by writeToParcel above; it is reached only through
     * CREATOR and assumes the parcel is positioned at the start of this object's data.
     */
    protected CashLogModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // Returns a new ArrayList filled through QueryListBean.CREATOR, or null when the writer
        // stored a null list.
        this.queryList = in.createTypedArrayList(QueryListBean.CREATOR);
    }

    /**
     * Android looks up a public static field with exactly this name to recreate the object, so
     * renaming or making it non-public stops the class from being read back out of a Parcel or
     * Bundle.
     */
    public static final Creator<CashLogModel> CREATOR = new Creator<CashLogModel>() {
        @Override
        public CashLogModel createFromParcel(Parcel source) {
            return new CashLogModel(source);
        }

        @Override
        public CashLogModel[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them afterwards.
            return new CashLogModel[size];
        }
    };

    /**
     * One record of the list, merging time, amount, status, change, order and bank fields in one
     * shape; which of them are filled depends on the JSON that was parsed, and every field not in
     * that JSON stays at its default. Like the outer class it parcels every declared field, so its
     * write and read methods are long but strictly paired.
     */
    public static class QueryListBean implements Parcelable {

        private boolean checkFlag;// 是否选中

        /***
         * 账户id
         */
        private String accId;

        /***
         * 提现类型
         */
        @SerializedName("chgType")
        private String chgTypeX;

        private String appChannel;

        /**
         * 应用类型
         */
        @SerializedName("appType")
        private String appTypeX;

        /**
         * 应用类型名称
         */
        @SerializedName("appTypeName")
        private String appTypeNameX;

        /***
         * 提现金额
         */
        @SerializedName("appAmount")
        private String appAmountX;

        /**
         * 实际提现金额
         */
        private String actAmount;

        /***
         * 申请时间
         */
        @SerializedName("appTime")
        private String appTimeX;

        /***
         * 银行id
         */
        private String bankId;

        /***
         * 申请状态
         */
        @SerializedName("appStatus")
        private String appStatusX;

        /**
         * 申请状态名称
         */
        @SerializedName("appStatusName")
        private String appStatusNameX;

        /**
         * 单据号
         */
        @SerializedName("appNo")
        private String appNoX;

        /**
         * Bank name is written last in the parcel, after the bank list, so any new field added to
         * the parcel should be placed with care relative to it in both methods.
         */
        private String bankName;

        private String successTime;   /// 提现成功时间
        /**
         * Numeric rather than text, so a missing key leaves 0.0 instead of null, and a caller
         * cannot tell "absent" from "zero" by the value alone.
         */
        private double invoiceAmt; // 发票面值
        private String orderTypeName;  // 发票种类
        /**
         * The Java name ends in X but Gson reads and writes the key "payAmount"; the same pattern
         * holds for every annotated field below, where the key is the name without the trailing X.
         */
        @SerializedName("payAmount")
        private double payAmountX;   // 支付金额
        @SerializedName("payStatus")
        private String payStatusX;     ///支付状态
        @SerializedName("payStatusName")
        private String payStatusNameX;    // 支付状态名称
        @SerializedName("transactionCreateName")
        private String transactionCreateNameX;   // 下单渠道名称
        @SerializedName("transactionChannel")
        private String transactionChannelX;   // 下单渠道
        @SerializedName("succeedTime")
        private String succeedTimeX;  // 提现成功时间

        private int begin;
        private int end;
        private String custId;
        private String custName;
        private String publicAffFlag;
        private String orderType;
        private String mobile;
        @SerializedName("payType")
        private String payTypeX;

        @SerializedName("cardName")
        private String cardNameX;
        @SerializedName("cardNo")
        private String cardNoX;

        private String chgReasonName;
        @SerializedName("chgTypeName")
        private String chgTypeNameX;
        private String chgId;
        @SerializedName("chgNo")
        private String chgNoX;
        private String chgReason;
        private String chgExp;
        @SerializedName("dataOperTime")
        private String dataOperTimeX;
        private String dataOperType;
        @SerializedName("preValue")
        private String preValueX;
        @SerializedName("chgValue")
        private String chgValueX;
        @SerializedName("remark")
        private String remarkX;
        private String isApprove;
        @SerializedName("listNo")
        private String listNoX;
        private String dealMode;
        private String dealModeName;
        private String handleNo;
        /**
         * No annotation, so its key is "transactionChanne" as spelled; it is a separate field from
         * transactionChannelX (key "transactionChannel") and the two are parcelled at different
         * positions.
         */
        private String transactionChanne;
        @SerializedName("transactionChannelName")
        private String transactionChannelNameX;
        private String handleExp;
        private String orgCode;
        private String orgCodeName;
        /**
         * Kept as a single string, not parsed into a list; whatever text arrives under this key is
         * stored and parcelled unchanged, which also holds for bankInfoList and refundList below.
         */
        private String orgList;
        @SerializedName("accType")
        private String accTypeX;
        @SerializedName("accTypeName")
        private String accTypeNameX;
        private String payPwd;
        private String operId;
        @SerializedName("orderNo")
        private String orderNoX;
        private String failReason;
        private String failReasonName;
        private String handleTime;
        private String startTime;
        private String endTime;
        private String bankInfoList;
        private String refundList;
        /**
         * Typed list of nested bank entries; unlike queryList in the outer class it is parcelled
         * with writeList/readList, so its element type is recorded per element in the parcel
         * rather than supplied by the reader.
         */
        private List<BankListBean> bankList;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccTypeX() {
            return accTypeX;
        }

        public void setAccTypeX(String accTypeX) {
            this.accTypeX = accTypeX;
        }

        public String getAccTypeNameX() {
            return accTypeNameX;
        }

        public void setAccTypeNameX(String accTypeNameX) {
            this.accTypeNameX = accTypeNameX;
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getAppTypeX() {
            return appTypeX;
        }

        public void setAppTypeX(String appTypeX) {
            this.appTypeX = appTypeX;
        }

        public String getAppTypeNameX() {
            return appTypeNameX;
        }

        public void setAppTypeNameX(String appTypeNameX) {
            this.appTypeNameX = appTypeNameX;
        }

        public String getAppAmountX() {
            return appAmountX;
        }

        public void setAppAmountX(String appAmountX) {
            this.appAmountX = appAmountX;
        }

        public String getActAmount() {
            return actAmount;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public String getAppTimeX() {
            return appTimeX;
        }

        public void setAppTimeX(String appTimeX) {
            this.appTimeX = appTimeX;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getAppStatusX() {
            return appStatusX;
        }

        public void setAppStatusX(String appStatusX) {
            this.appStatusX = appStatusX;
        }

        public String getAppStatusNameX() {
            return appStatusNameX;
        }

        public void setAppStatusNameX(String appStatusNameX) {
            this.appStatusNameX = appStatusNameX;
        }

        public String getAppNoX() {
            return appNoX;
        }

        public void setAppNoX(String appNoX) {
            this.appNoX = appNoX;
        }

        public String getBankInfoList() {
            return bankInfoList;
        }

        public void setBankInfoList(String bankInfoList) {
            this.bankInfoList = bankInfoList;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public double getInvoiceAmt() {
            return invoiceAmt;
        }

        public void setInvoiceAmt(double invoiceAmt) {
            this.invoiceAmt = invoiceAmt;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        /**
         * Read and written directly by callers to mark a record; setting it changes only this
         * object, not any copy made earlier through a parcel.
         */
        public boolean isCheckFlag() {
            return checkFlag;
        }

        public void setCheckFlag(boolean checkFlag) {
            this.checkFlag = checkFlag;
        }

        public double getPayAmountX() {
            return payAmountX;
        }

        public void setPayAmountX(double payAmountX) {
            this.payAmountX = payAmountX;
        }

        public String getPayStatusX() {
            return payStatusX;
        }

        public void setPayStatusX(String payStatusX) {
            this.payStatusX = payStatusX;
        }

        public String getPayStatusNameX() {
            return payStatusNameX;
        }

        public void setPayStatusNameX(String payStatusNameX) {
            this.payStatusNameX = payStatusNameX;
        }

        public String getTransactionCreateNameX() {
            return transactionCreateNameX;
        }

        public void setTransactionCreateNameX(String transactionCreateNameX) {
            this.transactionCreateNameX = transactionCreateNameX;
        }

        public String getTransactionChannelX() {
            return transactionChannelX;
        }

        public void setTransactionChannelX(String transactionChannelX) {
            this.transactionChannelX = transactionChannelX;
        }

        public String getSucceedTimeX() {
            return succeedTimeX;
        }

        public void setSucceedTimeX(String succeedTimeX) {
            this.succeedTimeX = succeedTimeX;
        }

        public String getChgTypeX() {
            return chgTypeX;
        }

        public void setChgTypeX(String chgTypeX) {
            this.chgTypeX = chgTypeX;
        }

        public String getRemarkX() {
            return remarkX;
        }

        public void setRemarkX(String remarkX) {
            this.remarkX = remarkX;
        }

        public String getChgValueX() {
            return chgValueX;
        }

        public void setChgValueX(String chgValueX) {
            this.chgValueX = chgValueX;
        }

        public String getListNoX() {
            return listNoX;
        }

        public void setListNoX(String listNoX) {
            this.listNoX = listNoX;
        }

        public String getPreValueX() {
            return preValueX;
        }

        public void setPreValueX(String preValueX) {
            this.preValueX = preValueX;
        }

        public String getChgTypeNameX() {
            return chgTypeNameX;
        }

        public void setChgTypeNameX(String chgTypeNameX) {
            this.chgTypeNameX = chgTypeNameX;
        }

        public int getBegin() {
            return begin;
        }

        public void setBegin(int begin) {
            this.begin = begin;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getChgId() {
            return chgId;
        }

        public void setChgId(String chgId) {
            this.chgId = chgId;
        }

        public String getChgNoX() {
            return chgNoX;
        }

        public void setChgNoX(String chgNoX) {
            this.chgNoX = chgNoX;
        }

        public String getPayPwd() {
            return payPwd;
        }

        public void setPayPwd(String payPwd) {
            this.payPwd = payPwd;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getPublicAffFlag() {
            return publicAffFlag;
        }

        public void setPublicAffFlag(String publicAffFlag) {
            this.publicAffFlag = publicAffFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getPayTypeX() {
            return payTypeX;
        }

        public void setPayTypeX(String payTypeX) {
            this.payTypeX = payTypeX;
        }

        public String getCardNameX() {
            return cardNameX;
        }

        public void setCardNameX(String cardNameX) {
            this.cardNameX = cardNameX;
        }

        public String getCardNoX() {
            return cardNoX;
        }

        public void setCardNoX(String cardNoX) {
            this.cardNoX = cardNoX;
        }

        public String getChgReason() {
            return chgReason;
        }

        public void setChgReason(String chgReason) {
            this.chgReason = chgReason;
        }

        public String getChgReasonName() {
            return chgReasonName;
        }

        public void setChgReasonName(String chgReasonName) {
            this.chgReasonName = chgReasonName;
        }

        public String getChgExp() {
            return chgExp;
        }

        public void setChgExp(String chgExp) {
            this.chgExp = chgExp;
        }

        public String getIsApprove() {
            return isApprove;
        }

        public void setIsApprove(String isApprove) {
            this.isApprove = isApprove;
        }

        public String getDealMode() {
            return dealMode;
        }

        public void setDealMode(String dealMode) {
            this.dealMode = dealMode;
        }

        public String getDealModeName() {
            return dealModeName;
        }

        public void setDealModeName(String dealModeName) {
            this.dealModeName = dealModeName;
        }

        public String getHandleNo() {
            return handleNo;
        }

        public void setHandleNo(String handleNo) {
            this.handleNo = handleNo;
        }

        public String getTransactionChanne() {
            return transactionChanne;
        }

        public void setTransactionChanne(String transactionChanne) {
            this.transactionChanne = transactionChanne;
        }

        public String getTransactionChannelNameX() {
            return transactionChannelNameX;
        }

        public void setTransactionChannelNameX(String transactionChannelNameX) {
            this.transactionChannelNameX = transactionChannelNameX;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgCodeName() {
            return orgCodeName;
        }

        public void setOrgCodeName(String orgCodeName) {
            this.orgCodeName = orgCodeName;
        }

        public String getOrgList() {
            return orgList;
        }

        public void setOrgList(String orgList) {
            this.orgList = orgList;
        }

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public String getOrderNoX() {
            return orderNoX;
        }

        public void setOrderNoX(String orderNoX) {
            this.orderNoX = orderNoX;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getFailReasonName() {
            return failReasonName;
        }

        public void setFailReasonName(String failReasonName) {
            this.failReasonName = failReasonName;
        }

        public String getHandleExp() {
            return handleExp;
        }

        public void setHandleExp(String handleExp) {
            this.handleExp = handleExp;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRefundList() {
            return refundList;
        }

        public void setRefundList(String refundList) {
            this.refundList = refundList;
        }

        public String getDataOperTimeX() {
            return dataOperTimeX;
        }

        public void setDataOperTimeX(String dataOperTimeX) {
            this.dataOperTimeX = dataOperTimeX;
        }

        public String getDataOperType() {
            return dataOperType;
        }

        public void setDataOperType(String dataOperType) {
            this.dataOperType = dataOperType;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        /**
         * Returns 0 because only strings, numbers, a byte and a list of Parcelables are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in one fixed sequence that the Parcel constructor below must mirror
         * line for line; to add a field, insert one write here and one read there at the same
         * position, or every value after the gap shifts onto the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.successTime);
            dest.writeDouble(this.invoiceAmt);
            dest.writeString(this.orderTypeName);
            dest.writeByte(this.checkFlag ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.payAmountX);
            dest.writeString(this.payStatusX);
            dest.writeString(this.payStatusNameX);
            dest.writeString(this.transactionCreateNameX);
            dest.writeString(this.transactionChannelX);
            dest.writeString(this.succeedTimeX);
            dest.writeString(this.accTypeX);
            dest.writeString(this.chgTypeX);
            dest.writeString(this.remarkX);
            dest.writeString(this.chgValueX);
            dest.writeString(this.listNoX);
            dest.writeString(this.preValueX);
            dest.writeString(this.chgTypeNameX);
            dest.writeString(this.accTypeNameX);
            // The two ints sit between strings; reading them with readString instead of readInt
            // would misalign every later read in the constructor.
            dest.writeInt(this.begin);
            dest.writeInt(this.end);
            dest.writeString(this.chgId);
            dest.writeString(this.chgNoX);
            dest.writeString(this.accId);
            dest.writeString(this.payPwd);
            dest.writeString(this.orderType);
            dest.writeString(this.appChannel);
            dest.writeString(this.appTypeX);
            dest.writeString(this.appTypeNameX);
            dest.writeString(this.custId);
            dest.writeString(this.publicAffFlag);
            dest.writeString(this.mobile);
            dest.writeString(this.custName);
            dest.writeString(this.payTypeX);
            dest.writeString(this.appAmountX);
            dest.writeString(this.actAmount);
            dest.writeString(this.cardNameX);
            dest.writeString(this.cardNoX);
            dest.writeString(this.chgReason);
            dest.writeString(this.chgReasonName);
            dest.writeString(this.chgExp);
            dest.writeString(this.appTimeX);
            dest.writeString(this.isApprove);
            dest.writeString(this.dealMode);
            dest.writeString(this.dealModeName);
            dest.writeString(this.bankId);
            dest.writeString(this.appStatusX);
            dest.writeString(this.appStatusNameX);
            dest.writeString(this.handleNo);
            dest.writeString(this.transactionChanne);
            dest.writeString(this.transactionChannelNameX);
            dest.writeString(this.orgCode);
            dest.writeString(this.orgCodeName);
            dest.writeString(this.orgList);
            dest.writeString(this.operId);
            dest.writeString(this.appNoX);
            dest.writeString(this.orderNoX);
            dest.writeString(this.failReason);
            dest.writeString(this.failReasonName);
            dest.writeString(this.handleExp);
            dest.writeString(this.handleTime);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.bankInfoList);
            dest.writeString(this.refundList);
            dest.writeString(this.dataOperTimeX);
            dest.writeString(this.dataOperType);
            // writeList writes the element count (or -1 for null) and then each element with its
            // class name, because BankListBean is Parcelable; that name is why the reader needs a
            // class loader.
            dest.writeList(this.bankList);
            dest.writeString(this.bankName);
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them; it is reached only through
         * CREATOR and, unlike the outer class, this nested class declares no other constructor.
         */
        protected QueryListBean(Parcel in) {
            this.successTime = in.readString();
            this.invoiceAmt = in.readDouble();
            this.orderTypeName = in.readString();
            this.checkFlag = in.readByte() != 0;
            this.payAmountX = in.readDouble();
            this.payStatusX = in.readString();
            this.payStatusNameX = in.readString();
            this.transactionCreateNameX = in.readString();
            this.transactionChannelX = in.readString();
            this.succeedTimeX = in.readString();
            this.accTypeX = in.readString();
            this.chgTypeX = in.readString();
            this.remarkX = in.readString();
            this.chgValueX = in.readString();
            this.listNoX = in.readString();
            this.preValueX = in.readString();
            this.chgTypeNameX = in.readString();
            this.accTypeNameX = in.readString();
            this.begin = in.readInt();
            this.end = in.readInt();
            this.chgId = in.readString();
            this.chgNoX = in.readString();
            this.accId = in.readString();
            this.payPwd = in.readString();
            this.orderType = in.readString();
            this.appChannel = in.readString();
            this.appTypeX = in.readString();
            this.appTypeNameX = in.readString();
            this.custId = in.readString();
            this.publicAffFlag = in.readString();
            this.mobile = in.readString();
            this.custName = in.readString();
            this.payTypeX = in.readString();
            this.appAmountX = in.readString();
            this.actAmount = in.readString();
            this.cardNameX = in.readString();
            this.cardNoX = in.readString();
            this.chgReason = in.readString();
            this.chgReasonName = in.readString();
            this.chgExp = in.readString();
            this.appTimeX = in.readString();
            this.isApprove = in.readString();
            this.dealMode = in.readString();
            this.dealModeName = in.readString();
            this.bankId = in.readString();
            this.appStatusX = in.readString();
            this.appStatusNameX = in.readString();
            this.handleNo = in.readString();
            this.transactionChanne = in.readString();
            this.transactionChannelNameX = in.readString();
            this.orgCode = in.readString();
            this.orgCodeName = in.readString();
            this.orgList = in.readString();
            this.operId = in.readString();
            this.appNoX = in.readString();
            this.orderNoX = in.readString();
            this.failReason = in.readString();
            this.failReasonName = in.readString();
            this.handleExp = in.readString();
            this.handleTime = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.bankInfoList = in.readString();
            this.refundList = in.readString();
            this.dataOperTimeX = in.readString();
            this.dataOperType = in.readString();
            // readList appends into an existing list rather than creating one, so a fresh list is
            // made first; as a result a bank list that was null when written comes back empty, not
            // null, because the stored -1 count adds no elements.
            this.bankList = new ArrayList<BankListBean>();
            in.readList(this.bankList, BankListBean.class.getClassLoader());
            this.bankName = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each record; it must
         * stay public, static, final and named CREATOR for the framework to find it.
         */
        public static final Creator<QueryListBean> CREATOR = new Creator<QueryListBean>() {
            @Override
            public QueryListBean createFromParcel(Parcel source) {
                return new QueryListBean(source);
            }

            @Override
            public QueryListBean[] newArray(int size) {
                return new QueryListBean[size];
            }
        };

        /**
         * Nested bank entry, all string fields; it is created only by Gson or by its Parcel
         * constructor, since no other constructor is declared here.
         */
        public static class BankListBean implements Parcelable {

            private String bankId;
            private String bankType;
            private String relatId;
            /**
             * Gson key "transactionChannel"; the same annotation pattern as in QueryListBean maps
             * cardNo, cardName and dataOperTime to the X-suffixed fields below.
             */
            @SerializedName("transactionChannel")
            private String transactionChannelX;
            @SerializedName("transactionChannelName")
            private String transactionChannelNameX;
            @SerializedName("cardNo")
            private String cardNoX;
            private String merchantNo;
            private String merchantKey;
            private String publicKey;
            private String privateKey;
            @SerializedName("cardName")
            private String cardNameX;
            private String certNo;
            private String mobile;
            @SerializedName("dataOperTime")
            private String dataOperTimeX;
            private String dataOperType;

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getBankType() {
                return bankType;
            }

            public void setBankType(String bankType) {
                this.bankType = bankType;
            }

            public String getRelatId() {
                return relatId;
            }

            public void setRelatId(String relatId) {
                this.relatId = relatId;
            }

            public String getTransactionChannelX() {
                return transactionChannelX;
            }

            public void setTransactionChannelX(String transactionChannelX) {
                this.transactionChannelX = transactionChannelX;
            }

            public String getTransactionChannelNameX() {
                return transactionChannelNameX;
            }

            public void setTransactionChannelNameX(String transactionChannelNameX) {
                this.transactionChannelNameX = transactionChannelNameX;
            }

            public String getCardNoX() {
                return cardNoX;
            }

            public void setCardNoX(String cardNoX) {
                this.cardNoX = cardNoX;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getMerchantKey() {
                return merchantKey;
            }

            public void setMerchantKey(String merchantKey) {
                this.merchantKey = merchantKey;
            }

            public String getPublicKey() {
                return publicKey;
            }

            public void setPublicKey(String publicKey) {
                this.publicKey = publicKey;
            }

            public String getPrivateKey() {
                return privateKey;
            }

            public void setPrivateKey(String privateKey) {
                this.privateKey = privateKey;
            }

            public String getCardNameX() {
                return cardNameX;
            }

            public void setCardNameX(String cardNameX) {
                this.cardNameX = cardNameX;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getDataOperTimeX() {
                return dataOperTimeX;
            }

            public void setDataOperTimeX(String dataOperTimeX) {
                this.dataOperTimeX = dataOperTimeX;
            }

            public String getDataOperType() {
                return dataOperType;
            }

            public void setDataOperType(String dataOperType) {
                this.dataOperType = dataOperType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all fifteen strings in declaration order; the constructor below reads them in
             * the same order, and any field added must be added to both at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bankId);
                dest.writeString(this.bankType);
                dest.writeString(this.relatId);
                dest.writeString(this.transactionChannelX);
                dest.writeString(this.transactionChannelNameX);
                dest.writeString(this.cardNoX);
                dest.writeString(this.merchantNo);
                dest.writeString(this.merchantKey);
                dest.writeString(this.publicKey);
                dest.writeString(this.privateKey);
                dest.writeString(this.cardNameX);
                dest.writeString(this.certNo);
                dest.writeString(this.mobile);
                dest.writeString(this.dataOperTimeX);
                dest.writeString(this.dataOperType);
            }

            /**
             * Mirror of writeToParcel above; a null string written there comes back as null here,
             * since writeString and readString both handle null.
             */
            protected BankListBean(Parcel in) {
                this.bankId = in.readString();
                this.bankType = in.readString();
                this.relatId = in.readString();
                this.transactionChannelX = in.readString();
                this.transactionChannelNameX = in.readString();
                this.cardNoX = in.readString();
                this.merchantNo = in.readString();
                this.merchantKey = in.readString();
                this.publicKey = in.readString();
                this.privateKey = in.readString();
                this.cardNameX = in.readString();
                this.certNo = in.readString();
                this.mobile = in.readString();
                this.dataOperTimeX = in.readString();
                this.dataOperType = in.readString();
            }

            public static final Creator<BankListBean> CREATOR = new Creator<BankListBean>() {
                @Override
                public BankListBean createFromParcel(Parcel source) {
                    return new BankListBean(source);
                }

                @Override
                public BankListBean[] newArray(int size) {
                    return new BankListBean[size];
                }
            };
        }
    }
}
