/*
 * Pairs a presenter with no methods of its own with a view that receives an OrdersResult through
 * its orders callback.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.OrdersResult;

public interface HomeContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
        void orders(OrdersResult o);

    }
}
