/*
 * Contract for uploading gather data. uploadGatherInfo takes no arguments, so within this contract
 * the values to upload come only from the view's getGatherParams String map.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;

import java.util.Map;

public interface CrowdedFundingSubmitContract {
    interface View extends BaseView {
        void uploadGatherSuccess();

        void loadFail();

        Map<String, String> getGatherParams();
    }
    interface Presenter extends BasePresenter<View> {
        void uploadGatherInfo();
    }
}
