/*
 * Contract for fetching gather option info. The presenter takes one String parameter, and the view
 * receives either a CrowdedFundingGatherOptionModel or a failure callback that carries no error
 * detail.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.CrowdedFundingGatherOptionModel;

public interface CrowdedFundingGatherOptionContract {
    interface View extends BaseView {
        void getGatherOptionSuccess(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel);
        void loadFail();
    }
    interface Presenter extends BasePresenter<View> {
        void getGatherOptionInfo(String param);
    }
}
