/*
 * Contract for a paged coupon list keyed by station id, amount and city, all passed as Strings.
 * Results arrive as MyAllCouponModel.QueryListBean lists: renderList takes a fresh list and
 * loadMore an appended page, while fail carries no detail.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.MyAllCouponModel;

import java.util.List;

public interface MySelectCouponPayOrderContract {

    interface Presenter extends BasePresenter<View> {
        void initialize(String stationId, String amount, String city);

        void loadMore(String stationId, String amount, String city);
    }

    interface View extends BaseView {
        void renderList(List<MyAllCouponModel.QueryListBean> data);

        void loadMore(List<MyAllCouponModel.QueryListBean> data);

        void fail();

    }
}
