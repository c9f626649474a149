/*
 * Last step of the crowdfunding form: it collects contact details and a region chosen in a
 * three-level province, city and county picker, and its submit button asks the presenter to upload
 * them with the needs and haves from the GatherParamsModel argument. onViewCreated injects the
 * presenter, reads or creates the model and calls initialize, which loads the region lists from
 * AllCityDao on a background thread and wires the buttons. initCityData builds the picker on the
 * UI thread and only afterwards sets isLoadedCityData, so taps on the place field do nothing until
 * then. The picker listener stores the area codes that getGatherParams sends. The fragment stays
 * registered with EventBus from onCreateView until onDestroy.
 */
package com.ls.android.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ls.android.R;
import com.ls.android.contract.CrowdedFundingSubmitContract;
import com.ls.android.db.dao.AllCityDao;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.KeyBoardUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.AllCityBean;
import com.ls.android.models.GatherParamsModel;
import com.ls.android.presenter.CrowdFundingSubmitPresenter;
import com.ls.android.ui.EventManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrowdFundingSubmitFrag extends MVPBaseFragment implements CrowdedFundingSubmitContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.name)
    EditText mNameEt;
    @BindView(R.id.mobile)
    EditText mMobileEt;
    @BindView(R.id.place)
    TextView mPlaceTv;
    @BindView(R.id.address)
    EditText mAddressEt;
    @BindView(R.id.desc)
    EditText mDescEt;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    @Inject
    CrowdFundingSubmitPresenter mPresenter;

    private GatherParamsModel mGatherParamsModel;

    private OptionsPickerView pvOptionsElecMode;
    private OptionsPickerView pvOptions;
    /**
     * Parallel lists filled by initCityData: cityList.get(i) holds the cities of
     * provinceList.get(i), and countyList.get(i).get(j) holds the counties of
     * cityList.get(i).get(j). The picker's three indices address them the same way.
     */
    private ArrayList<AllCityBean> provinceList;
    private ArrayList<ArrayList<AllCityBean>> cityList;
    private ArrayList<ArrayList<ArrayList<AllCityBean>>> countyList;
    /**
     * Area codes from the last confirmed picker choice; they stay unset until the user confirms,
     * and they are sent as proCode, cityCode and countyCode.
     */
    private String mProvinceCode, mCityCode, mAdCode;
    /**
     * Written on the UI thread once pvOptions is built and read by the place field, so the picker
     * is never shown before it exists.
     */
    private boolean isLoadedCityData;

    @Override
    protected View onCreateView() {
        RelativeLayout mContentView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_crowdfunding_submit, null);
        ButterKnife.bind(this, mContentView);
        // Registered here and unregistered in onDestroy; EventBus requires at least one @Subscribe
        // method in the class, which poiEvent provides.
        EventBus.getDefault().register(this);

        topBar.setTitle("众筹资源");
        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        if (mPresenter != null) mPresenter.setView(this);

        mGatherParamsModel = getArguments().getParcelable("GatherParamsModel");
        if (mGatherParamsModel == null) {
            mGatherParamsModel = new GatherParamsModel();
        }
        // Fresh lists before the loader thread starts; initCityData later replaces provinceList
        // with the DAO result and appends to the other two.
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();

        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initialize() {
        // The database reads run off the main thread, and initCityData hands the picker
        // construction back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //来处理城市选择的数据
                initCityData();
            }
        }).start();

        // The button only delegates to the presenter; the field checks are in getGatherParams.
        mSubmitBtn.setOnClickListener(v -> mPresenter.uploadGatherInfo());

        mPlaceTv.setOnClickListener(v -> {
            // Every text field's keyboard is closed first so it does not cover the picker; a tap
            // before the city data have loaded does nothing.
            final EditText[] editTexts = {mNameEt, mMobileEt, mAddressEt, mDescEt};
            KeyBoardUtils.closeKeyBord(getActivity(), editTexts);
            if (isLoadedCityData) {
                pvOptions.show();
            }
        });
    }

    @Override
    public void uploadGatherSuccess() {
        showMsg("提交成功");
        // After a successful upload a message is shown and ApplicationUtils opens the crowdfunding
        // activity.
        ApplicationUtils.startCrowdfundingActivity(getActivity());
    }

    @Override
    public void loadFail() {

    }

    @Override
    public Map<String, String> getGatherParams() {
        // Fields are checked in screen order and only the first gap is reported with null as the
        // result. For example, an empty name together with a bad phone gives only the name prompt.
        // The phone format is checked by StringUtils.isPhone only after the emptiness check.
        Map<String, String> paramsMap = new HashMap<>();
        if (TextUtils.isEmpty(mNameEt.getText() + "")) {
            showMsg("请输入姓名");
            paramsMap = null;
        } else if (TextUtils.isEmpty(mMobileEt.getText() + "")) {
            showMsg("请输入手机号");
            paramsMap = null;
        } else if (!StringUtils.isPhone(mMobileEt.getText() + "")) {
            showMsg("请输入正确的手机号");
            paramsMap = null;
        } else if (TextUtils.isEmpty(mPlaceTv.getText() + "")) {
            showMsg("请选择地址");
            paramsMap = null;
        } else if (TextUtils.isEmpty(mAddressEt.getText() + "")) {
            showMsg("请输入街道信息");
            paramsMap = null;
        } else if (TextUtils.isEmpty(mDescEt.getText() + "")) {
            showMsg("请输入留言");
            paramsMap = null;
        } else {
            // On success every key is filled: the region codes come from the last picker choice,
            // and the need and have values come from the model in the fragment arguments.
            paramsMap.put("propName", mNameEt.getText() + "");
            paramsMap.put("phoneNum", mMobileEt.getText() + "");
            paramsMap.put("proCode", mProvinceCode);
            paramsMap.put("cityCode", mCityCode);
            paramsMap.put("countyCode", mAdCode);
            paramsMap.put("elecAddr", mAddressEt.getText() + "");
            paramsMap.put("haveChecked", StringUtils.nullStrToEmpty(mGatherParamsModel.getHaveChecked()));
            paramsMap.put("haveInput", mGatherParamsModel.getHaveInput() + "");
            paramsMap.put("needChecked", StringUtils.nullStrToEmpty(mGatherParamsModel.getNeedChecked()));
            paramsMap.put("needInput", mGatherParamsModel.getNeedInput() + "");
            paramsMap.put("note", mDescEt.getText() + "");
        }
        return paramsMap;
    }

    @Override
    public void showLoading() {
        // The loading state uses the base fragment's tipDialog, and hideLoading dismisses that
        // same dialog.
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.toastError(getContext(), message);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getContext(), message);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        // Returns the hosting activity's Intent, not the fragment arguments.
        return getActivity().getIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    public void initCityData() {
        // Runs on the loader thread started in initialize. The DAO is queried once for provinces,
        // once per province for its cities and once per city entry for its counties, so the work
        // grows with the total number of cities.
        AllCityDao cityDao = new AllCityDao(getActivity());
        provinceList = (ArrayList<AllCityBean>) cityDao.queryByCodeType("02");
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<AllCityBean> city = new ArrayList<>();
            city = (ArrayList<AllCityBean>) cityDao.queryByUpCodeNo(provinceList.get(i).getAreaCode(), "03");
            // A province with fewer than two cities gets itself as its only city entry. For
            // example, a province with one city becomes [province], and its counties are then
            // looked up under the province's own area code.
            if (city != null && city.size() < 2) {
                city.clear();
                city.add(provinceList.get(i));
            }
            if (city != null && city.size() == 0) {
                AllCityBean cityBean = new AllCityBean();
                cityBean.setAreaName("");
                city.add(cityBean);
            }
            cityList.add(city);
        }
        for (ArrayList<AllCityBean> cityCildList : cityList) {
            ArrayList<ArrayList<AllCityBean>> countChildList = new ArrayList<>();
            for (AllCityBean city : cityCildList) {
                ArrayList<AllCityBean> coundChildList2 = new ArrayList<>();
                coundChildList2 = (ArrayList<AllCityBean>) cityDao.queryByUpCodeNo(city.getAreaCode(), "04");
                // A city without counties gets one entry with an empty name, so the county column
                // always has a row and the empty name adds nothing to the place text.
                if (coundChildList2 != null && coundChildList2.size() == 0) {
                    AllCityBean childBean = new AllCityBean();
                    childBean.setAreaName("");
                    coundChildList2.add(childBean);
                }
                countChildList.add(coundChildList2);
            }
            countyList.add(countChildList);
        }
        // build the picker once all three levels are loaded
        final Activity activity = getActivity();
        // If the fragment was detached while loading, no picker is built and isLoadedCityData
        // stays false.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //选项选择器
                pvOptions = new OptionsPickerView(activity);
                //三级联动效果
                pvOptions.setPicker(provinceList, cityList, countyList, true);
                pvOptions.setTitle("选择城市");
                //设置是否循环滚动
                pvOptions.setCyclic(false, false, false);
                //设置默认选中的三级项目
                pvOptions.setSelectOptions(0, 0, 0);
                //监听确定选择按钮
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        //返回的分别是三个级别的选中位置
                        String s = provinceList.get(options1).getAreaName()
                                + cityList.get(options1).get(option2).getAreaName()
                                + countyList.get(options1).get(option2).get(options3).getAreaName();
                        String province = provinceList.get(options1).getAreaName();
                        String city = cityList.get(options1).get(option2).getAreaName();
                        String county = countyList.get(options1).get(option2).get(options3).getAreaName();
                        // The picker's indices go straight into the parallel lists. The codes are
                        // saved for getGatherParams and the names are joined into the place field:
                        // province P, city C and county K give "PCK", and with a placeholder
                        // county the text ends at the city name.
                        mProvinceCode = provinceList.get(options1).getAreaCode();
                        mCityCode = cityList.get(options1).get(option2).getAreaCode();
                        mAdCode = countyList.get(options1).get(option2).get(options3).getAreaCode();
                        mPlaceTv.setText(province + city + county);
                    }
                });
                // Set last, after the listener is attached, so a tap on the place field never sees
                // a half-configured picker.
                isLoadedCityData = true;
            }
        });
    }

    /**
     * Receives EventManager.Poi events on the main thread and ignores them; it exists as the
     * subscriber method that the EventBus registration needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void poiEvent(EventManager.Poi event) {
    }

}
