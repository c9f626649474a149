/*
 * Minimal contract pairing an empty view with a presenter exposing one no-argument initialize
 * call.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;

public interface BaseContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void initialize();
    }
}
