/*
 * Pairs a presenter's no-argument initialize with a view whose only callback of its own reports
 * failure without detail.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;

public interface MyRouteLineContract {

    interface Presenter extends BasePresenter<View> {
        void initialize();
    }

    interface View extends BaseView {

        void fail();
    }
}
