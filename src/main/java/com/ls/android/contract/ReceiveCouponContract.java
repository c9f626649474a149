/*
 * Contract for a paged coupon list filtered by a useStatus String, with renderList for a fresh
 * list and loadMore for an appended page. It also covers claiming one coupon by id through
 * getCoupons, whose outcome has its own pair of callbacks, getCouponsSuccess and getCouponfail.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.ReceiveCouponModel;

import java.util.List;

public interface ReceiveCouponContract {

    interface Presenter extends BasePresenter<View> {
        void initialize(String useStatus);

        void loadMore(String useStatus);

        void getCoupons(String couponId);
    }

    interface View extends BaseView {
        void renderList(List<ReceiveCouponModel.QueryListBean> data);

        void loadMore(List<ReceiveCouponModel.QueryListBean> data);

        void fail();

        void getCouponsSuccess();

        void getCouponfail();
    }
}
