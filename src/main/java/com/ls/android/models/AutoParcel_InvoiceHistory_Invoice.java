/*
 * Holds one invoice request as an immutable value of InvoiceHistory.Invoice. The constructor
 * checks and stores all 45 properties, and the accessors hand them back unchanged. toString,
 * equals and hashCode each walk those same properties in the same declared order. The class is
 * final and its constructor package-private, so instances can only be built from code in
 * com.ls.android.models. Every check rejects null, so a constructed object never holds a null
 * property, and equals and hashCode call methods on their own fields without guards.
 */
package com.ls.android.models;

import java.util.List;

/**
 * One invoice request of the history answer; every property is required.
 */
final class AutoParcel_InvoiceHistory_Invoice extends InvoiceHistory.Invoice {

    /**
     * Every field is final and set exactly once in the constructor. All but appList are text, so
     * amounts, counts and times such as totalNum, invoiceAmt and appTime stay unparsed strings,
     * and anyone needing numbers or dates must parse them.
     */
    private final String taxNum;
    private final String invoiceNum;
    private final String phoneNo;
    private final String custName;
    private final String bankAccount;
    private final String postCode;
    /**
     * totalNum and pageNum are strings, so equals compares them by text: "10" and "010" make two
     * unequal invoices even though they read as the same number.
     */
    private final String totalNum;
    private final String pageNum;
    /**
     * begin and end are plain text like their neighbours; nothing here checks that either is a
     * number or that begin comes before end.
     */
    private final String begin;
    private final String end;
    private final String mailAddr;
    private final String registeredMobile;
    private final String recipients;
    private final String orderType;
    private final String appChannel;
    private final String postPayModeName;
    /**
     * invoiceMailAmt is text, unlike the double invoiceAmt of each Order in appList, so comparing
     * it with order amounts needs a parse first.
     */
    private final String invoiceMailAmt;
    private final String invoiceTypeName;
    private final String invoiceUser;
    private final String appNo;
    private final String invoiceMode;
    private final String registeredAddr;
    private final String invoiceType;
    private final String dataOperTime;
    private final String invoiceTitleType;
    private final String startTime;
    /**
     * remark is required like every other property, so an invoice without a remark must still be
     * given a non-null value.
     */
    private final String remark;
    private final String invoiceTime;
    private final String invoiceAppNo;
    private final String invoiceStatusName;
    private final String invoiceTitle;
    private final String accId;
    private final String endTime;
    /**
     * The constructor keeps the very list object it is given, not a copy, so later changes through
     * the caller's reference or through appList() alter what equals, hashCode and toString see.
     */
    private final List<InvoiceHistory.Invoice.Order> appList;
    private final String mobile;
    /**
     * The invoice total as text; nothing in this class ties it to the sum of the double amounts of
     * the orders in appList.
     */
    private final String invoiceAmt;
    private final String dataOperType;
    private final String orgCodeName;
    private final String orgCode;
    private final String postPayMode;
    private final String bankCode;
    private final String appTime;
    private final String invoiceStatus;
    /**
     * appStartTime and appEndTime sit beside startTime and endTime as separate text fields, and no
     * relation among the four is checked or kept.
     */
    private final String appStartTime;
    private final String appEndTime;

    /**
     * Parameters come in the same order as the fields and accessors. With 44 String parameters in
     * a row, passing two of them swapped still compiles, and the mistake shows only when the wrong
     * value is read later.
     */
    AutoParcel_InvoiceHistory_Invoice(
            String taxNum,
            String invoiceNum,
            String phoneNo,
            String custName,
            String bankAccount,
            String postCode,
            String totalNum,
            String pageNum,
            String begin,
            String end,
            String mailAddr,
            String registeredMobile,
            String recipients,
            String orderType,
            String appChannel,
            String postPayModeName,
            String invoiceMailAmt,
            String invoiceTypeName,
            String invoiceUser,
            String appNo,
            String invoiceMode,
            String registeredAddr,
            String invoiceType,
            String dataOperTime,
            String invoiceTitleType,
            String startTime,
            String remark,
            String invoiceTime,
            String invoiceAppNo,
            String invoiceStatusName,
            String invoiceTitle,
            String accId,
            String endTime,
            List<InvoiceHistory.Invoice.Order> appList,
            String mobile,
            String invoiceAmt,
            String dataOperType,
            String orgCodeName,
            String orgCode,
            String postPayMode,
            String bankCode,
            String appTime,
            String invoiceStatus,
            String appStartTime,
            String appEndTime) {
        // Each parameter is checked right before it is stored, in declaration order, and the first
        // null met stops construction with a NullPointerException naming that property. For
        // example, a null invoiceNum with taxNum present gives "Null invoiceNum", and the
        // half-filled object is never returned.
        if (taxNum == null) {
            throw new NullPointerException("Null taxNum");
        }
        this.taxNum = taxNum;
        if (invoiceNum == null) {
            throw new NullPointerException("Null invoiceNum");
        }
        this.invoiceNum = invoiceNum;
        if (phoneNo == null) {
            throw new NullPointerException("Null phoneNo");
        }
        this.phoneNo = phoneNo;
        if (custName == null) {
            throw new NullPointerException("Null custName");
        }
        this.custName = custName;
        if (bankAccount == null) {
            throw new NullPointerException("Null bankAccount");
        }
        this.bankAccount = bankAccount;
        if (postCode == null) {
            throw new NullPointerException("Null postCode");
        }
        this.postCode = postCode;
        if (totalNum == null) {
            throw new NullPointerException("Null totalNum");
        }
        this.totalNum = totalNum;
        if (pageNum == null) {
            throw new NullPointerException("Null pageNum");
        }
        this.pageNum = pageNum;
        if (begin == null) {
            throw new NullPointerException("Null begin");
        }
        this.begin = begin;
        if (end == null) {
            throw new NullPointerException("Null end");
        }
        this.end = end;
        if (mailAddr == null) {
            throw new NullPointerException("Null mailAddr");
        }
        this.mailAddr = mailAddr;
        if (registeredMobile == null) {
            throw new NullPointerException("Null registeredMobile");
        }
        this.registeredMobile = registeredMobile;
        if (recipients == null) {
            throw new NullPointerException("Null recipients");
        }
        this.recipients = recipients;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        if (appChannel == null) {
            throw new NullPointerException("Null appChannel");
        }
        this.appChannel = appChannel;
        if (postPayModeName == null) {
            throw new NullPointerException("Null postPayModeName");
        }
        this.postPayModeName = postPayModeName;
        if (invoiceMailAmt == null) {
            throw new NullPointerException("Null invoiceMailAmt");
        }
        this.invoiceMailAmt = invoiceMailAmt;
        if (invoiceTypeName == null) {
            throw new NullPointerException("Null invoiceTypeName");
        }
        this.invoiceTypeName = invoiceTypeName;
        if (invoiceUser == null) {
            throw new NullPointerException("Null invoiceUser");
        }
        this.invoiceUser = invoiceUser;
        if (appNo == null) {
            throw new NullPointerException("Null appNo");
        }
        this.appNo = appNo;
        if (invoiceMode == null) {
            throw new NullPointerException("Null invoiceMode");
        }
        this.invoiceMode = invoiceMode;
        if (registeredAddr == null) {
            throw new NullPointerException("Null registeredAddr");
        }
        this.registeredAddr = registeredAddr;
        if (invoiceType == null) {
            throw new NullPointerException("Null invoiceType");
        }
        this.invoiceType = invoiceType;
        if (dataOperTime == null) {
            throw new NullPointerException("Null dataOperTime");
        }
        this.dataOperTime = dataOperTime;
        if (invoiceTitleType == null) {
            throw new NullPointerException("Null invoiceTitleType");
        }
        this.invoiceTitleType = invoiceTitleType;
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (remark == null) {
            throw new NullPointerException("Null remark");
        }
        this.remark = remark;
        if (invoiceTime == null) {
            throw new NullPointerException("Null invoiceTime");
        }
        this.invoiceTime = invoiceTime;
        if (invoiceAppNo == null) {
            throw new NullPointerException("Null invoiceAppNo");
        }
        this.invoiceAppNo = invoiceAppNo;
        if (invoiceStatusName == null) {
            throw new NullPointerException("Null invoiceStatusName");
        }
        this.invoiceStatusName = invoiceStatusName;
        if (invoiceTitle == null) {
            throw new NullPointerException("Null invoiceTitle");
        }
        this.invoiceTitle = invoiceTitle;
        if (accId == null) {
            throw new NullPointerException("Null accId");
        }
        this.accId = accId;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        // Only a null list is rejected; an empty list passes, so an invoice request with no orders
        // is a legal value.
        if (appList == null) {
            throw new NullPointerException("Null appList");
        }
        this.appList = appList;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        if (invoiceAmt == null) {
            throw new NullPointerException("Null invoiceAmt");
        }
        this.invoiceAmt = invoiceAmt;
        if (dataOperType == null) {
            throw new NullPointerException("Null dataOperType");
        }
        this.dataOperType = dataOperType;
        if (orgCodeName == null) {
            throw new NullPointerException("Null orgCodeName");
        }
        this.orgCodeName = orgCodeName;
        if (orgCode == null) {
            throw new NullPointerException("Null orgCode");
        }
        this.orgCode = orgCode;
        if (postPayMode == null) {
            throw new NullPointerException("Null postPayMode");
        }
        this.postPayMode = postPayMode;
        if (bankCode == null) {
            throw new NullPointerException("Null bankCode");
        }
        this.bankCode = bankCode;
        if (appTime == null) {
            throw new NullPointerException("Null appTime");
        }
        this.appTime = appTime;
        if (invoiceStatus == null) {
            throw new NullPointerException("Null invoiceStatus");
        }
        this.invoiceStatus = invoiceStatus;
        if (appStartTime == null) {
            throw new NullPointerException("Null appStartTime");
        }
        this.appStartTime = appStartTime;
        // Once this last check passes, every field is non-null; the accessors, equals and hashCode
        // all depend on that invariant.
        if (appEndTime == null) {
            throw new NullPointerException("Null appEndTime");
        }
        this.appEndTime = appEndTime;
    }

    /**
     * Accessors override the abstract methods of InvoiceHistory.Invoice and return the stored
     * value directly; given the constructor's checks, none of them ever returns null.
     */
    @Override
    public String taxNum() {
        return taxNum;
    }

    @Override
    public String invoiceNum() {
        return invoiceNum;
    }

    @Override
    public String phoneNo() {
        return phoneNo;
    }

    @Override
    public String custName() {
        return custName;
    }

    @Override
    public String bankAccount() {
        return bankAccount;
    }

    @Override
    public String postCode() {
        return postCode;
    }

    @Override
    public String totalNum() {
        return totalNum;
    }

    @Override
    public String pageNum() {
        return pageNum;
    }

    @Override
    public String begin() {
        return begin;
    }

    @Override
    public String end() {
        return end;
    }

    @Override
    public String mailAddr() {
        return mailAddr;
    }

    @Override
    public String registeredMobile() {
        return registeredMobile;
    }

    @Override
    public String recipients() {
        return recipients;
    }

    @Override
    public String orderType() {
        return orderType;
    }

    @Override
    public String appChannel() {
        return appChannel;
    }

    @Override
    public String postPayModeName() {
        return postPayModeName;
    }

    @Override
    public String invoiceMailAmt() {
        return invoiceMailAmt;
    }

    @Override
    public String invoiceTypeName() {
        return invoiceTypeName;
    }

    @Override
    public String invoiceUser() {
        return invoiceUser;
    }

    @Override
    public String appNo() {
        return appNo;
    }

    @Override
    public String invoiceMode() {
        return invoiceMode;
    }

    @Override
    public String registeredAddr() {
        return registeredAddr;
    }

    @Override
    public String invoiceType() {
        return invoiceType;
    }

    @Override
    public String dataOperTime() {
        return dataOperTime;
    }

    @Override
    public String invoiceTitleType() {
        return invoiceTitleType;
    }

    @Override
    public String startTime() {
        return startTime;
    }

    @Override
    public String remark() {
        return remark;
    }

    @Override
    public String invoiceTime() {
        return invoiceTime;
    }

    @Override
    public String invoiceAppNo() {
        return invoiceAppNo;
    }

    @Override
    public String invoiceStatusName() {
        return invoiceStatusName;
    }

    @Override
    public String invoiceTitle() {
        return invoiceTitle;
    }

    @Override
    public String accId() {
        return accId;
    }

    @Override
    public String endTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this invoice's
     * equality and hash.
     */
    @Override
    public List<InvoiceHistory.Invoice.Order> appList() {
        return appList;
    }

    @Override
    public String mobile() {
        return mobile;
    }

    @Override
    public String invoiceAmt() {
        return invoiceAmt;
    }

    @Override
    public String dataOperType() {
        return dataOperType;
    }

    @Override
    public String orgCodeName() {
        return orgCodeName;
    }

    @Override
    public String orgCode() {
        return orgCode;
    }

    @Override
    public String postPayMode() {
        return postPayMode;
    }

    @Override
    public String bankCode() {
        return bankCode;
    }

    @Override
    public String appTime() {
        return appTime;
    }

    @Override
    public String invoiceStatus() {
        return invoiceStatus;
    }

    @Override
    public String appStartTime() {
        return appStartTime;
    }

    @Override
    public String appEndTime() {
        return appEndTime;
    }

    /**
     * Builds one line listing every property as name=value in field order, for example
     * "Invoice{taxNum=T1, invoiceNum=N1, ...}". appList is printed through the list's own
     * toString, so each element appears however its class prints itself.
     */
    @Override
    public String toString() {
        return "Invoice{"
                + "taxNum=" + taxNum
                + ", invoiceNum=" + invoiceNum
                + ", phoneNo=" + phoneNo
                + ", custName=" + custName
                + ", bankAccount=" + bankAccount
                + ", postCode=" + postCode
                + ", totalNum=" + totalNum
                + ", pageNum=" + pageNum
                + ", begin=" + begin
                + ", end=" + end
                + ", mailAddr=" + mailAddr
                + ", registeredMobile=" + registeredMobile
                + ", recipients=" + recipients
                + ", orderType=" + orderType
                + ", appChannel=" + appChannel
                + ", postPayModeName=" + postPayModeName
                + ", invoiceMailAmt=" + invoiceMailAmt
                + ", invoiceTypeName=" + invoiceTypeName
                + ", invoiceUser=" + invoiceUser
                + ", appNo=" + appNo
                + ", invoiceMode=" + invoiceMode
                + ", registeredAddr=" + registeredAddr
                + ", invoiceType=" + invoiceType
                + ", dataOperTime=" + dataOperTime
                + ", invoiceTitleType=" + invoiceTitleType
                + ", startTime=" + startTime
                + ", remark=" + remark
                + ", invoiceTime=" + invoiceTime
                + ", invoiceAppNo=" + invoiceAppNo
                + ", invoiceStatusName=" + invoiceStatusName
                + ", invoiceTitle=" + invoiceTitle
                + ", accId=" + accId
                + ", endTime=" + endTime
                + ", appList=" + appList
                + ", mobile=" + mobile
                + ", invoiceAmt=" + invoiceAmt
                + ", dataOperType=" + dataOperType
                + ", orgCodeName=" + orgCodeName
                + ", orgCode=" + orgCode
                + ", postPayMode=" + postPayMode
                + ", bankCode=" + bankCode
                + ", appTime=" + appTime
                + ", invoiceStatus=" + invoiceStatus
                + ", appStartTime=" + appStartTime
                + ", appEndTime=" + appEndTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Same reference: equal at once, skipping all 45 comparisons.
        if (o == this) {
            return true;
        }
        // The test is against the abstract type, not this class, so another InvoiceHistory.Invoice
        // implementation with the same values counts as equal; null fails instanceof and falls
        // through to false.
        if (o instanceof InvoiceHistory.Invoice) {
            InvoiceHistory.Invoice that = (InvoiceHistory.Invoice) o;
            // Compares each own field with the other object's accessor using short-circuit &&,
            // stopping at the first difference. The left side is never null, and String.equals
            // returns false rather than throwing if the other side gives null. appList uses
            // List.equals, so both lists need equal elements in the same order.
            return (this.taxNum.equals(that.taxNum()))
                    && (this.invoiceNum.equals(that.invoiceNum()))
                    && (this.phoneNo.equals(that.phoneNo()))
                    && (this.custName.equals(that.custName()))
                    && (this.bankAccount.equals(that.bankAccount()))
                    && (this.postCode.equals(that.postCode()))
                    && (this.totalNum.equals(that.totalNum()))
                    && (this.pageNum.equals(that.pageNum()))
                    && (this.begin.equals(that.begin()))
                    && (this.end.equals(that.end()))
                    && (this.mailAddr.equals(that.mailAddr()))
                    && (this.registeredMobile.equals(that.registeredMobile()))
                    && (this.recipients.equals(that.recipients()))
                    && (this.orderType.equals(that.orderType()))
                    && (this.appChannel.equals(that.appChannel()))
                    && (this.postPayModeName.equals(that.postPayModeName()))
                    && (this.invoiceMailAmt.equals(that.invoiceMailAmt()))
                    && (this.invoiceTypeName.equals(that.invoiceTypeName()))
                    && (this.invoiceUser.equals(that.invoiceUser()))
                    && (this.appNo.equals(that.appNo()))
                    && (this.invoiceMode.equals(that.invoiceMode()))
                    && (this.registeredAddr.equals(that.registeredAddr()))
                    && (this.invoiceType.equals(that.invoiceType()))
                    && (this.dataOperTime.equals(that.dataOperTime()))
                    && (this.invoiceTitleType.equals(that.invoiceTitleType()))
                    && (this.startTime.equals(that.startTime()))
                    && (this.remark.equals(that.remark()))
                    && (this.invoiceTime.equals(that.invoiceTime()))
                    && (this.invoiceAppNo.equals(that.invoiceAppNo()))
                    && (this.invoiceStatusName.equals(that.invoiceStatusName()))
                    && (this.invoiceTitle.equals(that.invoiceTitle()))
                    && (this.accId.equals(that.accId()))
                    && (this.endTime.equals(that.endTime()))
                    && (this.appList.equals(that.appList()))
                    && (this.mobile.equals(that.mobile()))
                    && (this.invoiceAmt.equals(that.invoiceAmt()))
                    && (this.dataOperType.equals(that.dataOperType()))
                    && (this.orgCodeName.equals(that.orgCodeName()))
                    && (this.orgCode.equals(that.orgCode()))
                    && (this.postPayMode.equals(that.postPayMode()))
                    && (this.bankCode.equals(that.bankCode()))
                    && (this.appTime.equals(that.appTime()))
                    && (this.invoiceStatus.equals(that.invoiceStatus()))
                    && (this.appStartTime.equals(that.appStartTime()))
                    && (this.appEndTime.equals(that.appEndTime()));
        }
        // Reached for null and for any object that is not an InvoiceHistory.Invoice.
        return false;
    }

    /**
     * Folds exactly the properties equals compares, in the same order, so equal invoices of this
     * class hash alike. Before each property, h is multiplied by 1000003 and then XORed with that
     * property's hash, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Starting from 1, the first round gives 1000003; with taxNum "A" (hash 65) the XOR yields
        // 999938, and each later property repeats multiply-then-XOR on that running value.
        h *= 1000003;
        h ^= this.taxNum.hashCode();
        h *= 1000003;
        h ^= this.invoiceNum.hashCode();
        h *= 1000003;
        h ^= this.phoneNo.hashCode();
        h *= 1000003;
        h ^= this.custName.hashCode();
        h *= 1000003;
        h ^= this.bankAccount.hashCode();
        h *= 1000003;
        h ^= this.postCode.hashCode();
        h *= 1000003;
        h ^= this.totalNum.hashCode();
        h *= 1000003;
        h ^= this.pageNum.hashCode();
        h *= 1000003;
        h ^= this.begin.hashCode();
        h *= 1000003;
        h ^= this.end.hashCode();
        h *= 1000003;
        h ^= this.mailAddr.hashCode();
        h *= 1000003;
        h ^= this.registeredMobile.hashCode();
        h *= 1000003;
        h ^= this.recipients.hashCode();
        h *= 1000003;
        h ^= this.orderType.hashCode();
        h *= 1000003;
        h ^= this.appChannel.hashCode();
        h *= 1000003;
        h ^= this.postPayModeName.hashCode();
        h *= 1000003;
        h ^= this.invoiceMailAmt.hashCode();
        h *= 1000003;
        h ^= this.invoiceTypeName.hashCode();
        h *= 1000003;
        h ^= this.invoiceUser.hashCode();
        h *= 1000003;
        h ^= this.appNo.hashCode();
        h *= 1000003;
        h ^= this.invoiceMode.hashCode();
        h *= 1000003;
        h ^= this.registeredAddr.hashCode();
        h *= 1000003;
        h ^= this.invoiceType.hashCode();
        h *= 1000003;
        h ^= this.dataOperTime.hashCode();
        h *= 1000003;
        h ^= this.invoiceTitleType.hashCode();
        h *= 1000003;
        h ^= this.startTime.hashCode();
        h *= 1000003;
        h ^= this.remark.hashCode();
        h *= 1000003;
        h ^= this.invoiceTime.hashCode();
        h *= 1000003;
        h ^= this.invoiceAppNo.hashCode();
        h *= 1000003;
        h ^= this.invoiceStatusName.hashCode();
        h *= 1000003;
        h ^= this.invoiceTitle.hashCode();
        h *= 1000003;
        h ^= this.accId.hashCode();
        h *= 1000003;
        h ^= this.endTime.hashCode();
        h *= 1000003;
        // appList contributes List.hashCode, which depends on its elements and their order, so
        // mutating the shared list changes this hash and can strand the invoice inside a HashSet
        // or HashMap key.
        h ^= this.appList.hashCode();
        h *= 1000003;
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= this.invoiceAmt.hashCode();
        h *= 1000003;
        h ^= this.dataOperType.hashCode();
        h *= 1000003;
        h ^= this.orgCodeName.hashCode();
        h *= 1000003;
        h ^= this.orgCode.hashCode();
        h *= 1000003;
        h ^= this.postPayMode.hashCode();
        h *= 1000003;
        h ^= this.bankCode.hashCode();
        h *= 1000003;
        h ^= this.appTime.hashCode();
        h *= 1000003;
        h ^= this.invoiceStatus.hashCode();
        h *= 1000003;
        h ^= this.appStartTime.hashCode();
        h *= 1000003;
        h ^= this.appEndTime.hashCode();
        // After repeated wrapping the result can be negative; only its equality with other hashes
        // carries meaning.
        return h;
    }

}
