/*
 * Middle layer between the city-picker widget and its host. It creates the widget once, filled
 * with the cities read from the asset, and passes the widget's choose and cancel calls up to the
 * bound parent. Calls that arrive before a parent or widget exists are dropped without notice.
 */
package com.ls.android.libs.gaode.city;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.android.libs.gaode.utils.CityModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 描述：城市选择的逻辑。城市列表来自 assets 中的 {@link #CITY_ASSET}（CityModel 的 JSON 数组）。
 */
public class CityChooseDelegate implements ICityChoose.IDelegate {

    public static final String CITY_ASSET = "city.json";

    private ICityChoose.IParentDelegate mParentDelegate;
    private CityChooseWidget mWidget;

    @Override
    public void bindParentDelegate(ICityChoose.IParentDelegate parentDelegate) {
        this.mParentDelegate = parentDelegate;
    }

    @Override
    public View getWidget(Context context) {
        // The widget is built on the first call and cached; later calls return the same view even
        // when given another context.
        if (mWidget == null) {
            mWidget = new CityChooseWidget(context);
            mWidget.bindDelegate(this);
            // The asset is read synchronously inside this first getWidget call.
            mWidget.setCities(loadCities(context));
        }
        return mWidget;
    }

    @Override
    public void setCurrCity(String cityName) {
        // A current city set before getWidget has run is not remembered.
        if (mWidget != null) {
            mWidget.setCurrCity(cityName);
        }
    }

    @Override
    public void onChooseCity(CityModel city) {
        if (mParentDelegate != null) {
            mParentDelegate.onChooseCity(city);
        }
    }

    @Override
    public void onCancel() {
        if (mParentDelegate != null) {
            mParentDelegate.onCancel();
        }
    }

    /**
     * 读取失败时返回空列表
     */
    private static List<CityModel> loadCities(Context context) {
        // try-with-resources closes the asset stream; the file is decoded as UTF-8.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CITY_ASSET), StandardCharsets.UTF_8)) {
            List<CityModel> cities = new Gson().fromJson(reader, new TypeToken<List<CityModel>>() {
            }.getType());
            // Gson returns null for an empty document; callers always get a list.
            return cities == null ? new ArrayList<>() : cities;
        } catch (Exception e) {
            Timber.w(e, "city list %s not readable", CITY_ASSET);
            return new ArrayList<>();
        }
    }
}
