/*
 * Hosts a city-choose widget and returns the picked city to the caller. onCreate builds a
 * CityChooseDelegate, connects it to the parent delegate and adds its widget to the content view.
 * Each onResume tells the delegate the current city, taken from the incoming intent or a fixed
 * default. A pick is passed to the view model, returned as JSON with RESULT_OK, and the screen
 * closes. Cancelling closes it without a result, so the caller sees RESULT_CANCELED.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.gaode.city.CityChooseDelegate;
import com.ls.android.libs.gaode.city.CityChooseWidget;
import com.ls.android.libs.gaode.city.ICityChoose;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.viewmodels.CitiesViewModel;

/**
 * City picker. The chosen city goes back as JSON under "com.selmenix.curr_city" with RESULT_OK.
 */
@RequiresActivityViewModel(CitiesViewModel.ViewModel.class)
public class CitiesActivity extends MVVMBaseActivity<CitiesViewModel.ViewModel> {

    private ICityChoose.IParentDelegate mCityChooseParentDelegate = new ICityChoose.IParentDelegate() {
        @Override
        public void onChooseCity(CityModel city) {
            Intent intent = new Intent();
            // The view model gets the chosen city before the result is set and the activity
            // finishes.
            viewModel.inputs.setPlace(city);
            Gson gson = new Gson();
            String cityStr = gson.toJson(city);
            intent.putExtra("com.selmenix.curr_city", cityStr);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onCancel() {
            finish();
        }
    };

    private CityChooseWidget mCityChooseWidget;
    private CityChooseDelegate mCityChooseDelegate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cities_);
        RelativeLayout contentView = (RelativeLayout) findViewById(R.id.content_view);

        mCityChooseDelegate = new CityChooseDelegate();
        // The parent delegate must be bound before the widget is shown, so picks and cancels reach
        // the callbacks above.
        mCityChooseDelegate.bindParentDelegate(mCityChooseParentDelegate);
        contentView.addView(mCityChooseDelegate.getWidget(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on every resume and not only at creation, so the widget shows the current
        // city again when the screen returns. An absent or empty extra falls back to the fixed
        // default name.
        String currCity = getIntent().getStringExtra("com.selmenix.curr_city");
        if (TextUtils.isEmpty(currCity)) {
            currCity = "兰州市";
        }
        mCityChooseDelegate.setCurrCity(currCity);

    }
}
