/*
 * Pairs a presenter's no-argument initialize with a view callback that receives a Config object.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.libs.Config;

public interface TestContract {

    interface Presenter extends BasePresenter<View> {
        void initialize();
    }

    interface View extends BaseView {
        void initData(Config config);
    }
}
