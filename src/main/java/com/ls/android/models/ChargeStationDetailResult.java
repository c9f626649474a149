/*
 * Models a charging station's detail response: free and total AC/DC gun counts, rating, address,
 * coordinates, guns, images, tags, services, default amounts and priced products. Instance helpers
 * derive display values from the accessors without storing anything. chargePrice and the three
 * cost helpers search prodList and its pricing entries, images flattens the image URLs, and
 * distance measures from a caller-supplied point to this station. Every nested type is also
 * declared Parcelable, matching the outer class.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class ChargeStationDetailResult implements Parcelable {

    /**
     * ret and stationId are primitive ints, so they cannot be null.
     */
    public abstract int ret();

    public abstract int stationId();

    @Nullable
    public abstract String shareUrl();

    @Nullable
    public abstract String stationNo();

    @Nullable
    public abstract String stationName();

    @Nullable
    public abstract String stationAddr();

    @Nullable
    public abstract String operId();

    @Nullable
    public abstract String operName();

    /**
     * freeNums is the total free count, and acFreeNums and dcFreeNums split it by current type.
     * acNums and dcNums are the totals for each type.
     */
    public abstract int freeNums();

    public abstract int acNums();

    public abstract int dcNums();

    public abstract int acFreeNums();

    public abstract int dcFreeNums();

    @Nullable
    public abstract String payment();

    @Nullable
    public abstract String serviceTel();

    @Nullable
    public abstract
    String stationHeadImgUrl();

    public abstract List<TagListBean> tagList();

    public abstract List<ServiceInfoBean> serviceInfosList();

    public abstract int evaNum();

    public abstract double evaScore();

    @Nullable
    public abstract String busiTime();

    @Nullable
    public abstract String lineOrder();

    public abstract DefAmtBean defAmt();

    @Nullable
    public abstract String contentUrl();

    @Nullable
    public abstract String county();

    @Nullable
    public abstract String city();

    /**
     * Primitive doubles that distance() wraps into a LatLng as the station's position.
     */
    public abstract double lat();

    public abstract double lon();

    public abstract List<Gun> gunList();

    @Nullable
    public abstract List<ImgListBean> imgList();

    public abstract List<ProdListBean> prodList();

    @Nullable
    public String chargePrice(){
        // Scans products in list order and, inside each, pricing entries in order; the first
        // non-empty chcRemark wins. Null products are skipped. For example, with products [P1
        // whose entries have chcRemark "" and "X"], the result is "充电服务费：X".
        if(!ListUtils.isEmpty(prodList())){
            for (int i = 0; i< prodList().size(); i++){
                if(prodList().get(i) != null && !ListUtils.isEmpty(prodList().get(i).pricingCombine())){
                    for (ProdListBean.PricingCombineBean itemPricingCombineBean: prodList().get(i).pricingCombine()){
                        if(!TextUtils.isEmpty(itemPricingCombineBean.chcRemark())){
                            return "充电服务费："+itemPricingCombineBean.chcRemark();
                        }
                    }
                }
            }
        }
        // When no remark is found the label is returned with nothing after the colon, so the
        // result is never null.
        return "充电服务费：";
    }


    /**
     * Builds a new list on every call, empty when imgList is null or empty. URLs are added in list
     * order, and a null stationImgUrl is kept as a null element.
     */
    public ArrayList<String> images() {
        ArrayList<String> images = new ArrayList<>();
        if (!ListUtils.isEmpty(imgList())) {
            for (ChargeStationDetailResult.ImgListBean bean : imgList()) {
                images.add(bean.stationImgUrl());
            }
        }
        return images;
    }

    public float distance(LatLng sourceLatLng) {
        float distance = 0;
        try {
            // calculateLineDistance returns metres, and dividing by 1000 gives kilometres. For
            // example, 2500 m becomes 2.5.
            distance = AMapUtils.calculateLineDistance(sourceLatLng, new LatLng(lat(), lon())) / 1000;
        } catch (Exception e) {
            // Any exception is printed and the method returns 0, so 0 can mean either no distance
            // or a failed calculation.
            e.printStackTrace();
        }
        return distance;
    }

    @Nullable
    public String serviceCost(){
        String service = "";
        // Picks the product named exactly "服务费" and returns the pricingSectName of its first
        // pricing entry. Only the first matching product is used. The result is "" when there are
        // no products, no match, or the matched product has no pricingCombine entries.
        if(!ListUtils.isEmpty(prodList())){
            for (ProdListBean itemBean: prodList()){
                if("服务费".equals(itemBean.prodName())){
                   service = ListUtils.isEmpty(itemBean.pricingCombine()) ? "" : itemBean.pricingCombine().get(0).pricingSectName();
                   break;
                }
            }
        }else{
            return service;
        }
        return service;
    }

    @Nullable
    public String chargeOnlyCost(){
        // Uses the same selection as serviceCost, but for the product named "充电费". The result is
        // the first pricing entry's pricingSectName, which may itself be null, so the "" default
        // does not rule out a null return.
        String service = "";
        if(!ListUtils.isEmpty(prodList())){
            for (ProdListBean itemBean: prodList()){
                if("充电费".equals(itemBean.prodName())){
                    service = ListUtils.isEmpty(itemBean.pricingCombine()) ? "" : itemBean.pricingCombine().get(0).pricingSectName();
                    break;
                }
            }
        }else{
            return service;
        }
        return service;
    }

    @Nullable
    public String parkCarCost(){
        // Uses the same first-match rule for the product named "停车费". It returns "" when nothing
        // matches, and possibly null when the first entry has no pricingSectName.
        String service = "";
        if(!ListUtils.isEmpty(prodList())){
            for (ProdListBean itemBean: prodList()){
                if("停车费".equals(itemBean.prodName())){
                    service = ListUtils.isEmpty(itemBean.pricingCombine()) ? "" : itemBean.pricingCombine().get(0).pricingSectName();
                    break;
                }
            }
        }else{
            return service;
        }
        return service;
    }

    @AutoGson
    public static abstract class ImgListBean implements Parcelable {
        @Nullable
        public abstract String stationImgUrl();
    }

    @AutoGson
    public static abstract class TagListBean implements Parcelable {
        @Nullable
        public abstract
        String tagName();

        @Nullable
        public abstract
        String tagColor();

        @Nullable
        public abstract
        String tagCode();
    }

    @AutoGson
    public static abstract class ServiceInfoBean implements Parcelable {
        @Nullable
        public abstract
        String serviceCode();

        @Nullable
        public abstract
        String serviceName();
    }

    /**
     * A price row inside DefAmtBean.chargeItemList, with a start and end value and a time flag.
     * All are Strings.
     */
    @AutoGson
    public static abstract class ChargeItemBean implements Parcelable {
        @Nullable
        public abstract
        String chargePrice();

        @Nullable
        public abstract
        String startValue();

        @Nullable
        public abstract
        String endValue();

        @Nullable
        public abstract
        String timeFlag();
    }

    @AutoGson
    public static abstract class IncrementItemBean implements Parcelable {
        @Nullable
        public abstract
        String itemCode();

        @Nullable
        public abstract
        String itemName();

        @Nullable
        public abstract
        String itemUnitName();

        @Nullable
        public abstract
        String itemPrice();

        @Nullable
        public abstract
        String itemDesc();
    }

    /**
     * The station's default amounts. It holds the charge mode, charge and service amounts, a price
     * remark, and the increment and charge item lists, each of which may be null.
     */
    @AutoGson
    public static abstract class DefAmtBean implements Parcelable {
        @Nullable
        public abstract
        String chargeMode();

        @Nullable
        public abstract
        String chargeAmt();

        @Nullable
        public abstract
        String serviceAmt();

        @Nullable
        public abstract
        String priceRemark();

        @Nullable
        public abstract
        List<IncrementItemBean> incrementItemList();

        @Nullable
        public abstract
        List<ChargeItemBean> chargeItemList();
    }

    @AutoGson
    public static abstract class Gun implements Parcelable {


        /**
         * Primitive long id, and the only non-nullable gun field. Status, type, power, SOC and
         * times are all nullable Strings.
         */
        public abstract long gunId();

        @Nullable
        public abstract
        String gunName();

        @Nullable
        public abstract
        String displayGunName();

        @Nullable
        public abstract
        String gunStatus();

        @Nullable
        public abstract
        String gunBusiStatus();


        @Nullable
        public abstract
        String gunType();

        @Nullable
        public abstract
        String gunSubtype();

        @Nullable
        public abstract
        String qrCode();

        @Nullable
        public abstract
        String power();

        @Nullable
        public abstract
        String soc();

        @Nullable
        public abstract
        String gunBusiStatusName();

        @Nullable
        public abstract
        String lastUpTime();

        @Nullable
        public abstract
        String operStatus();

        @Nullable
        public abstract
        String ldTime();
    }
    /**
     * A named product. Its prodName is compared against fixed literals by the cost helpers, and
     * because equals is called on the literal, a null prodName just fails to match.
     */
    @AutoGson
    public static abstract class ProdListBean implements Parcelable {
        @Nullable
        public abstract String prodName();
        public abstract List<PricingCombineBean> pricingCombine();
        @Nullable
        public abstract String prodId();
        /**
         * One pricing entry. The cost helpers read pricingSectName from the first entry only,
         * while chargePrice reads chcRemark from any entry.
         */
        @AutoGson
        public static abstract class PricingCombineBean implements Parcelable {
            @Nullable
            public abstract String pricingSectName();
            @Nullable
            public abstract String chcRemark();
        }

    }
}
