package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.MyAllCouponModel;

import java.util.List;

public interface MyAllCouponContract {

    interface Presenter extends BasePresenter<View> {
        void initialize(String useStatus);

        /**
         * Should get the same useStatus as initialize. The view keeps a fresh list (renderList)
         * separate from an appended page (loadMore).
         */
        void loadMore(String useStatus);
    }

    interface View extends BaseView {
        void renderList(List<MyAllCouponModel.QueryListBean> data);

        void loadMore(List<MyAllCouponModel.QueryListBean> data);

        void fail();

    }
}
