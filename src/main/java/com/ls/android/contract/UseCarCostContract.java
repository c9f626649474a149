package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.VehicleInfoModel;

public interface UseCarCostContract {
    interface View extends BaseView {
        void getVehicleInfoSuccess(VehicleInfoModel vehicleInfoModel);
        void loadFail();
    }
    interface Presenter extends BasePresenter<View> {
        /**
         * All three are Strings, in level, brand, model order; the result arrives through
         * getVehicleInfoSuccess or loadFail.
         */
        void getVehicleInfoInfo(String level,String brandId,String modelId);
    }
}
