/*
 * Parcelable response model for home page loading data, marked @AutoGson.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;
import java.util.Map;

@AutoGson
public abstract class HomePageLoadingResult implements Parcelable {

    public abstract int ret();

    public abstract String msg();

    /**
     * Declared as a raw Map, so the nested HomeLoadingMapBean is not reached through this getter;
     * values are read by key and cast.
     */
    public abstract Map homeLoadingMap();

    @AutoGson
    public static abstract class HomeLoadingMapBean implements Parcelable {

        public abstract List<HomeAdvImgListBean> homeAdvImgList();

        /**
         * Each operator arrives as a raw Map, not as OperListBean.
         */
        public abstract List<Map> operList();
    }

    @AutoGson
    public static abstract class OperListBean implements Parcelable {

        public abstract String operId();

        public abstract String operLogo();

        public abstract String operName();

        public abstract String operTel();

        public abstract String tenantId();

    }

    /**
     * Declares no properties.
     */
    @AutoGson
    public static abstract class HomeAdvImgListBean implements Parcelable {

    }

}
