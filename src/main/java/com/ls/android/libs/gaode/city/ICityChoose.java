/*
 * Two callback contracts for the city picker: IDelegate owns the widget and relays the user's
 * choice, and IParentDelegate lets the host receive it.
 */
package com.ls.android.libs.gaode.city;

import android.content.Context;
import android.view.View;

import com.ls.android.libs.gaode.utils.CityModel;

/**
 * 描述：城市选择。界面(CityChooseWidget)把选择交给 IDelegate，IDelegate 再交给宿主的 IParentDelegate。
 */
public interface ICityChoose {

    /**
     * 宿主（例如 CitiesActivity）接收选择结果
     */
    interface IParentDelegate {
        void onChooseCity(CityModel city);

        void onCancel();
    }

    interface IDelegate {
        /**
         * Bind before the widget is used; CityChooseDelegate drops choose and cancel calls while
         * no parent is bound.
         */
        void bindParentDelegate(IParentDelegate parentDelegate);

        View getWidget(Context context);

        void setCurrCity(String cityName);

        void onChooseCity(CityModel city);

        void onCancel();
    }
}
