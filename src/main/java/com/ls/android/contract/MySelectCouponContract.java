package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.OrderCoupons;

import java.util.List;

public interface MySelectCouponContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * orderNo is a String. loadMore should get the same value as initialize so that both
         * calls page one result set.
         */
        void initialize(String orderNo);

        void loadMore(String orderNo);
    }

    interface View extends BaseView {
        void renderList(List<OrderCoupons.Coupon> data);

        void loadMore(List<OrderCoupons.Coupon> data);

        void fail();

    }
}
