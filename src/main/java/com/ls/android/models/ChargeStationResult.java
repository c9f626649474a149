/*
 * Models a station search result split into groups, each holding stations with their tags and
 * products, all read through abstract accessors on Parcelable types. stations() flattens the
 * groups into one list. Each station can work out its straight-line distance from a given point
 * and build a charging-price label from its first product's first pricing period.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class ChargeStationResult implements Parcelable{
  public abstract int ret();

  @Nullable public abstract String msg();
  public abstract List<ChcGroupListBean> chcGroupList();

  /**
   * Builds a new list on each call by appending every group's chcList in group order, so groups of
   * 2 and 3 stations give 5 entries with the first group's first; when ListUtils.isEmpty reports
   * no groups, the result is empty.
   */
  public List<ChcGroupListBean.ChcListBean>  stations(){
    List<ChcGroupListBean.ChcListBean> stations = new ArrayList<>();

    if(!ListUtils.isEmpty(chcGroupList())){
      for (ChcGroupListBean chcGroupListBean : chcGroupList()){
        stations.addAll(chcGroupListBean.chcList());
      }
    }

    return stations;
  }

  @AutoGson public static abstract class ChcGroupListBean implements Parcelable{
    @Nullable public abstract String groupName();
    @Nullable public abstract String groupCode();
    public abstract List<ChcListBean> chcList();

    @AutoGson public static abstract class ChcListBean implements Parcelable{
      public abstract double lon();
      public abstract double lat();
      public abstract int dcNums();
      public abstract int acNums();
      public abstract int freeNums();
      public abstract int stationId();
      @Nullable public abstract String stationName();
      @Nullable public abstract String stationNo();
      @Nullable public abstract String couplerTypes();
      public abstract int dcFreeNums();
      public abstract int acFreeNums();
      @Nullable public abstract String stationAddr();
      @Nullable public abstract String serviceTel();
      @Nullable public abstract String stationHeadImgUrl();
      @Nullable public abstract double evaScore();
      @Nullable public abstract double evaNum();
      @Nullable public abstract String city();
      @Nullable public abstract String county();
      @Nullable public abstract String countyName();
      @Nullable public abstract String priceRemarkNum();
      @Nullable public abstract String busiTime();
      @Nullable public abstract String lineOrder();
      @Nullable public abstract String payment();
      public abstract List<TagListBean> tagList();
      @Nullable public abstract String operName();
      @Nullable public abstract String operId();
      public abstract List<ProdListBean> prodList();
      @Nullable public abstract String contentUrl();

      /**
       * Returns 0 when no current position is given; otherwise calculateLineDistance gives meters,
       * which are divided by 1000 for kilometers, so 2500 m becomes 2.5.
       */
      public float distance(LatLng latLngCurrent) {
        if(latLngCurrent == null) {
          return 0;
        }else {
          return AMapUtils.calculateLineDistance(latLngCurrent,
              new LatLng(lat(), lon())) / 1000.0f;
        }
      }

      public Double distance(double distance) {
        return distance;
      }

        /**
         * Starts from the label prefix and appends the first pricing period's name of the first
         * product, but only when the product list, its first item, that item's pricing list and
         * its first element are all present; otherwise only the prefix comes back. The checks run
         * left to right, so get(0) never runs on an empty list.
         */
        @Nullable public String chargePrice(){
            String result = "充电费：";

            if(!ListUtils.isEmpty(prodList()) && prodList().get(0) != null && !ListUtils.isEmpty(prodList().get(0).pricingCombine())
                    && prodList().get(0).pricingCombine().get(0) != null){
                return result = result + prodList().get(0).pricingCombine().get(0).pricingSectName();
            }

            return result;
        }

      @AutoGson public static abstract class TagListBean implements Parcelable {
        @Nullable public abstract String tagCode();
        @Nullable public abstract String tagColor();
        @Nullable public abstract String tagName();
      }

        @AutoGson public static abstract class ProdListBean implements Parcelable{
            @Nullable public abstract String prodName();
            @Nullable public abstract String prodId();

            public abstract List<PricingCombineBean> pricingCombine();
            @AutoGson public static abstract class PricingCombineBean implements Parcelable{

                @Nullable public abstract String pricingSectName();
            }
        }
    }
  }
}
