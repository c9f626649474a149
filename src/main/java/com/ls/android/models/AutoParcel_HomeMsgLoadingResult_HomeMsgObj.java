/*
 * Immutable container for the home-message payload, holding four non-null lists: banner items,
 * pop-up ads, notice items and start-up items. Equality and hashing go through the lists and
 * therefore through each element's own equals and hashCode. The lists are stored as given, so
 * later changes made through them show in every accessor.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_HomeMsgLoadingResult_HomeMsgObj extends HomeMsgLoadingResult.HomeMsgObj {

  private final List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList;
  private final List<HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean> popList;
  private final List<HomeMsgLoadingResult.HomeNoticeAdvImgListBean> noticeList;
  private final List<HomeMsgLoadingResult.HomeLoadAdvImgListBean> startList;

  /**
   * Each list must be non-null, but an empty list is accepted. The references are kept as passed
   * and are not wrapped or copied.
   */
  AutoParcel_HomeMsgLoadingResult_HomeMsgObj(
      List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList,
      List<HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean> popList,
      List<HomeMsgLoadingResult.HomeNoticeAdvImgListBean> noticeList,
      List<HomeMsgLoadingResult.HomeLoadAdvImgListBean> startList) {
    if (bannerList == null) {
      throw new NullPointerException("Null bannerList");
    }
    this.bannerList = bannerList;
    if (popList == null) {
      throw new NullPointerException("Null popList");
    }
    this.popList = popList;
    if (noticeList == null) {
      throw new NullPointerException("Null noticeList");
    }
    this.noticeList = noticeList;
    if (startList == null) {
      throw new NullPointerException("Null startList");
    }
    this.startList = startList;
  }

  @Override
  public List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList() {
    return bannerList;
  }

  @Override
  public List<HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean> popList() {
    return popList;
  }

  @Override
  public List<HomeMsgLoadingResult.HomeNoticeAdvImgListBean> noticeList() {
    return noticeList;
  }

  @Override
  public List<HomeMsgLoadingResult.HomeLoadAdvImgListBean> startList() {
    return startList;
  }

  @Override
  public String toString() {
    // Printing the lists calls toString on each element, so the output contains the full text of
    // every nested item.
    return "HomeMsgObj{"
        + "bannerList=" + bannerList
        + ", popList=" + popList
        + ", noticeList=" + noticeList
        + ", startList=" + startList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeMsgLoadingResult.HomeMsgObj) {
      HomeMsgLoadingResult.HomeMsgObj that = (HomeMsgLoadingResult.HomeMsgObj) o;
      // The four lists are compared in order and the comparison stops at the first mismatch;
      // List.equals compares element by element, so two lists with the same items in a different
      // order are unequal.
      return (this.bannerList.equals(that.bannerList()))
           && (this.popList.equals(that.popList()))
           && (this.noticeList.equals(that.noticeList()))
           && (this.startList.equals(that.startList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list hashes depend on their elements, so adding to or removing from any list after
    // hashing changes this value.
    int h = 1;
    h *= 1000003;
    h ^= this.bannerList.hashCode();
    h *= 1000003;
    h ^= this.popList.hashCode();
    h *= 1000003;
    h ^= this.noticeList.hashCode();
    h *= 1000003;
    h ^= this.startList.hashCode();
    return h;
  }

}
