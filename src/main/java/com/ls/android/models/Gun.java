/*
 * Parcelable model of one charging gun as returned by the server, marked @AutoGson, combining
 * identity, status, electrical readings and pricing. Besides its abstract properties it has one
 * concrete method, costs(), which turns the pricing remarks in prodList into the list of Cost rows
 * for the service fee. Several properties reuse types nested in ChargeStationDetailResult rather
 * than the same-named classes nested here.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.ui.data.Cost;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class Gun implements Parcelable {

    public abstract String orgCode();
    /**
     * Gun and pile ids are longs, while stationId is an int.
     */
    public abstract long gunId();

    public abstract long pileId();

    public abstract int stationId();

    public abstract String gunNo();

    public abstract String gunName();

    public abstract String gunType();

    public abstract String gunSubtype();

    public abstract double power();

    public abstract String operStatus();

    public abstract String city();

    @Nullable
    public abstract String msg();

    public abstract double voltage();

    public abstract double current();

    public abstract String runStatus();

    public abstract int ret();

    public abstract String orderNo();

    public abstract List<ProdListBean> prodList();

    public abstract String operatorId();

    public abstract String parkPrice();

    public abstract String parkingSysFlag();

    public abstract String stationName();

    public abstract List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList();

    public abstract String qrCode();

    public abstract String pileNo();

    public abstract String displayGunName();

    /**
     * Returns at least one Cost, each labelled with the same fee title. For each non-null product
     * whose pricingCombine is non-empty, it adds a Cost carrying the first chcRemark that
     * TextUtils.isEmpty does not reject, that is, one that is neither null nor empty. Example:
     * products with remarks ["", "A"], ["B", "C"] and [] give two Costs, with remarks A and B. A
     * product with no usable remark adds nothing.
     */
    public List<Cost> costs(){
        List<Cost> costs = new ArrayList<>();
        if (!ListUtils.isEmpty(prodList())) {
            for (int i = 0; i < prodList().size(); i++) {
                if(prodList().get(i)!=null&&!ListUtils.isEmpty(prodList().get(i).pricingCombine())){
                    // only the first non-empty remark of each product is used
                    for (ProdListBean.PricingCombineBean itemPricingCombineBean : prodList().get(i).pricingCombine()) {
                        if(!TextUtils.isEmpty(itemPricingCombineBean.chcRemark())){
                            Cost cost = new Cost("充电服务费", itemPricingCombineBean.chcRemark(), false, "");
                            costs.add(cost);
                            break;
                        }
                    }
                }
            }
        }
        // Fallback when no product supplied a remark, including when ListUtils.isEmpty reports
        // prodList empty: one Cost with an empty remark, so callers never receive an empty list.
        if(0 == costs.size()){
            costs.add(new Cost("充电服务费", "", false, ""));
        }
        return costs;
    }

    /**
     * Typed as ChargeStationDetailResult.DefAmtBean, not the Gun.DefAmtBean declared below.
     */
    public abstract ChargeStationDetailResult.DefAmtBean defAmt();


    /**
     * Unlike the other nested beans here, ProdListBean and its PricingCombineBean do not implement
     * Parcelable.
     */
    @AutoGson
    public static abstract class ProdListBean{


        public abstract String prodId();

        public abstract String prodName();

        public abstract String mandatoryType();

        public abstract List<PricingCombineBean> pricingCombine();

        @AutoGson
        public static abstract class PricingCombineBean {

            public abstract String pricingSectName();

            public abstract String pricingSectDesc();

            public abstract String chcRemark();

        }
    }

    @AutoGson
    public static abstract class ServiceInfoBean implements Parcelable {

        /**
         * serviceCode : 0012
         * serviceName : JKLG－泊车优惠
         */

        public abstract String serviceCode();

        public abstract String serviceName();
    }

    @AutoGson
    public static abstract class ChargeItemBean  implements Parcelable {
        /**
         * endValue : 24
         * chargePrice : 1
         * startValue : 0
         * timeFlag : 1
         */

        public abstract String endValue();

        public abstract String chargePrice();

        public abstract String startValue();

        public abstract String timeFlag();
    }


    @AutoGson
    public static abstract class IncrementItemBean implements Parcelable{
        /**
         * itemDesc : 富贵金龙鱼
         * itemName : 大闸蟹
         * itemCode : 00220
         * itemUnitName : 斤
         * itemPrice : 400
         */

        public abstract String itemDesc();

        public abstract String itemName();

        public abstract String itemCode();

        public abstract String itemUnitName();

        public abstract String itemPrice();
    }

    @AutoGson
    public static abstract class DefAmtBean  implements Parcelable {
        /**
         * serviceAmt : 0.6
         */

        public abstract String priceRemark();

        public abstract String chargeAmt();

        public abstract String serviceAmt();

        public abstract String chargeMode();

        /**
         * The item lists use ChargeStationDetailResult's nested types, not Gun.ChargeItemBean or
         * Gun.IncrementItemBean.
         */
        public abstract List<ChargeStationDetailResult.ChargeItemBean> chargeItemList();

        public abstract List<ChargeStationDetailResult.IncrementItemBean> incrementItemList();
    }
}
