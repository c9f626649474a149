/*
 * Immutable holder for one banner list entry: nine strings covering image, notice, link, order,
 * remark, type and file details, each of which may be null. The constructor stores them as given,
 * and each accessor returns its field unchanged. equals and hashCode cover the same nine fields
 * with the same null handling. Objects that are equal therefore always get the same hash, so they
 * work as keys in hash-based sets and maps.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_Banner_QueryListBean extends Banner.QueryListBean {

    private final String imgUrl;
    private final String imgName;
    private final String noticeId;
    private final String linkUrl;
    private final String orderNo;
    private final String remark;
    private final String imgType;
    private final String fileName;
    private final String noticeTitle;

    AutoParcel_Banner_QueryListBean(
            String imgUrl,
            String imgName,
            String noticeId,
            String linkUrl,
            String orderNo,
            String remark,
            String imgType,
            String fileName,
            String noticeTitle) {
        // No argument is checked here, unlike Banner's queryList, so any mix of nulls is accepted
        // and kept.
        this.imgUrl = imgUrl;
        this.imgName = imgName;
        this.noticeId = noticeId;
        this.linkUrl = linkUrl;
        this.orderNo = orderNo;
        this.remark = remark;
        this.imgType = imgType;
        this.fileName = fileName;
        this.noticeTitle = noticeTitle;
    }

    @Nullable
    @Override
    public String imgUrl() {
        return this.imgUrl;
    }

    @Nullable
    @Override
    public String imgName() {
        return this.imgName;
    }

    @Nullable
    @Override
    public String noticeId() {
        return this.noticeId;
    }

    @Nullable
    @Override
    public String linkUrl() {
        return this.linkUrl;
    }

    @Nullable
    @Override
    public String orderNo() {
        return this.orderNo;
    }

    @Nullable
    @Override
    public String remark() {
        return this.remark;
    }

    @Nullable
    @Override
    public String imgType() {
        return this.imgType;
    }

    @Nullable
    @Override
    public String fileName() {
        return this.fileName;
    }

    @Nullable
    @Override
    public String noticeTitle() {
        return this.noticeTitle;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order. A null field prints as the text null, so a
        // null value and the string "null" look the same in logs.
        return "QueryListBean{"
                + "imgUrl=" + imgUrl + ", "
                + "imgName=" + imgName + ", "
                + "noticeId=" + noticeId + ", "
                + "linkUrl=" + linkUrl + ", "
                + "orderNo=" + orderNo + ", "
                + "remark=" + remark + ", "
                + "imgType=" + imgType + ", "
                + "fileName=" + fileName + ", "
                + "noticeTitle=" + noticeTitle + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Banner.QueryListBean counts as a candidate, and its values are read through its
        // accessors rather than its fields. Any other type, including null, gives false.
        if (o instanceof Banner.QueryListBean) {
            Banner.QueryListBean that = (Banner.QueryListBean) o;
            // The checks run in field order and stop at the first mismatch. A null field matches
            // only a null field, and strings compare exactly, so case and spaces count.
            return ((this.imgUrl == null) ? (that.imgUrl() == null) : this.imgUrl.equals(that.imgUrl()))
                    && ((this.imgName == null) ? (that.imgName() == null) : this.imgName.equals(that.imgName()))
                    && ((this.noticeId == null) ? (that.noticeId() == null) : this.noticeId.equals(that.noticeId()))
                    && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()))
                    && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
                    && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
                    && ((this.imgType == null) ? (that.imgType() == null) : this.imgType.equals(that.imgType()))
                    && ((this.fileName == null) ? (that.fileName() == null) : this.fileName.equals(that.fileName()))
                    && ((this.noticeTitle == null) ? (that.noticeTitle() == null) : this.noticeTitle.equals(that.noticeTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before XORing in each field's hash, with 0 for
        // null. For an entry with only imgUrl set, h becomes 1000003 XOR the imgUrl hash, and that
        // value is then multiplied eight more times while each null adds 0. The result overflows
        // int and wraps, which is expected.
        int h = 1;
        h *= 1000003;
        h ^= (imgUrl == null) ? 0 : this.imgUrl.hashCode();
        h *= 1000003;
        h ^= (imgName == null) ? 0 : this.imgName.hashCode();
        h *= 1000003;
        h ^= (noticeId == null) ? 0 : this.noticeId.hashCode();
        h *= 1000003;
        h ^= (linkUrl == null) ? 0 : this.linkUrl.hashCode();
        h *= 1000003;
        h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : this.remark.hashCode();
        h *= 1000003;
        h ^= (imgType == null) ? 0 : this.imgType.hashCode();
        h *= 1000003;
        h ^= (fileName == null) ? 0 : this.fileName.hashCode();
        h *= 1000003;
        h ^= (noticeTitle == null) ? 0 : this.noticeTitle.hashCode();
        return h;
    }
}
