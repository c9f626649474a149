/*
 * Collects a charging-pile application (name, ID number, phone, charging type, requested capacity,
 * region, street address and three chosen images) and submits it through SendPileViewModel. Each
 * text change and picker selection goes straight into the view model's inputs. The view model's
 * outputs drive the submit button's enabled state, the error toasts and the success path that
 * closes the screen. Region data is read from AllCityDao on a background thread into three
 * index-aligned nested lists, and the three-level picker is built on the UI thread only after
 * loading ends, flagged by isLoadedCityData. Image picking goes through Boxing, and each request
 * code maps to a fixed slot in urls.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.db.dao.AllCityDao;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.FrescoUtil;
import com.ls.android.libs.utils.KeyBoardUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.AllCityBean;
import com.ls.android.models.SelectClassBean;
import com.ls.android.ui.EventManager;
import com.ls.android.viewmodels.SendPileViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(SendPileViewModel.ViewModel.class)
public class SendPileActivity extends MVVMBaseActivity<SendPileViewModel.ViewModel> {

    @BindView(R.id.topbar)
    QMUITopBar topBar;

    @BindView(R.id.propertyIv)
    SimpleDraweeView propertySimpleDraweeView;

    @BindView(R.id.ID1Iv)
    SimpleDraweeView ID1SimpleDraweeView;

    @BindView(R.id.ID2Iv)
    SimpleDraweeView ID2SimpleDraweeView;

    @BindView(R.id.consNameEt)
    EditText nameEditText;

    @BindView(R.id.certNoEt)
    EditText noEditText;

    @BindView(R.id.proTelEt)
    EditText telEditText;

    @BindView(R.id.capacitanceEt)
    EditText capacitanceEt;

    @BindView(R.id.addressCountyTv)
    TextView addressCountyTextView;

    @BindView(R.id.addressEt)
    EditText addressEditText;

    @BindView(R.id.submitBtn)
    Button submitButton;

    @BindView(R.id.elecModeTv)
    TextView elecModeTv;

    /**
     * Three fixed slots, filled with empty strings in onCreate: index 0 for ID_1_CODE, 1 for
     * ID_2_CODE and 2 for PROPERTY_CODE. An empty slot means that image is still missing, which
     * submitClick rejects.
     */
    private ArrayList<String> urls = new ArrayList<>();

    private MaterialDialog materialDialog;

    //选择城市列表
    private OptionsPickerView pvOptions;
    //选择充电类型
    private OptionsPickerView pvOptionsElecMode;

    /**
     * Charging-type choices for the second picker. The three region lists below must stay aligned:
     * provinceList[i] owns cityList[i], and cityList[i][j] owns countyList[i][j], because the
     * picker listener reads all three with the same option indices.
     */
    private ArrayList<SelectClassBean> mElecModeList = new ArrayList<>();
    //一级联动数据
    private ArrayList<AllCityBean> provinceList = new ArrayList<>();
    //二级联动数据
    private ArrayList<ArrayList<AllCityBean>> cityList = new ArrayList<>();
    //三级联动数据
    private ArrayList<ArrayList<ArrayList<AllCityBean>>> countyList = new ArrayList<>();

    /**
     * Region prefix made of the province, city and county names, set when a region is picked. The
     * detail text is appended to it before it is sent to the view model.
     */
    private String address;

    /**
     * Single-image picker settings with a camera entry, built only when Boxing reports a usable
     * cache directory.
     */
    private BoxingConfig config;

    /**
     * Set on the UI thread once pvOptions exists. placeClick ignores taps until then, so the
     * region picker is not shown before its data is set.
     */
    private boolean isLoadedCityData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendpile_);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so the EventBus subscription lasts as
        // long as the activity.
        EventBus.getDefault().register(this);

        materialDialog = new MaterialDialog.Builder(this)
                .progress(true, 15, true)
                .content(R.string.loading).build();

        topBar.setTitle("建桩申报");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressed();
        });

        // Pre-sizes urls to three empty slots so onActivityResult can set by index without going
        // out of bounds.
        urls.add("");
        urls.add("");
        urls.add("");

        String cacheDir = BoxingFileHelper.getCacheDir(this);
        // Without a cache directory only a toast is shown. config, both pickers and the view model
        // subscriptions are all skipped, so pvOptions is never built and pvOptionsElecMode stays
        // null, and the picker taps then do nothing.
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        } else {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withMediaPlaceHolderRes(R.mipmap.img_def);
            config.needCamera(R.mipmap.ic_camera_photo);

            // The database queries run off the main thread, and initCityData posts the picker
            // construction back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initCityData();
                }
            }).start();

            initElecModeData();

            // Each output is bound to the lifecycle and observed on the UI thread, because the
            // handlers touch views and dialogs.
            viewModel.errors.error()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::errorToast);

            viewModel.outputs.setSubmitButtonIsEnabled()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::setSubmitButtonIsEnabled);

            viewModel.outputs.success()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::succesInfo);
        }
    }

    /**
     * Handles view model errors by closing the progress dialog that submitClick opened, so the
     * user can correct the form and retry.
     */
    private void errorToast(String info) {
        tipDialog.dismiss();

        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }

        ToastUtils.toastError(this, info);
    }

    private void successToast(String info) {
        tipDialog.dismiss();

        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }

        ToastUtils.toastSuccessMessage(this, info);
    }

    /**
     * Success path: closes the progress dialog, shows the success message and finishes the
     * activity.
     */
    private void succesInfo(String info) {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        successToast("申报成功！");
        finish();
    }

    private void setSubmitButtonIsEnabled(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read before the switch. For an unknown request code the method returns
        // without touching the view model. A known code always resends the whole urls list, even
        // when nothing was picked.
        final ArrayList<BaseMedia> medias = Boxing.getResult(data);

        switch (requestCode) {
            case ActivityRequestCodes.ID_1_CODE: {
                if (!ListUtils.isEmpty(medias)) {
                    // Only the first media is used because config is in single-image mode. Its
                    // path fills slot 0, and the preview shows it as a local file URI.
                    urls.set(0, medias.get(0).getPath());
                    ID1SimpleDraweeView.setImageURI(FrescoUtil.createSDCardUri(medias.get(0).getPath()));
                }
                break;
            }
            case ActivityRequestCodes.ID_2_CODE: {
                if (!ListUtils.isEmpty(medias)) {
                    urls.set(1, medias.get(0).getPath());
                    ID2SimpleDraweeView.setImageURI(FrescoUtil.createSDCardUri(medias.get(0).getPath()));
                }
                break;
            }
            case ActivityRequestCodes.PROPERTY_CODE: {
                if (!ListUtils.isEmpty(medias)) {
                    urls.set(2, medias.get(0).getPath());
                    propertySimpleDraweeView.setImageURI(FrescoUtil.createSDCardUri(medias.get(0).getPath()));
                }
                break;
            }
            default:
                return;
        }

        viewModel.inputs.urls(urls);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @OnTextChanged(R.id.consNameEt)
    void onNameTextChanged(@NonNull CharSequence s) {
        viewModel.inputs.name(s.toString());
    }

    @OnTextChanged(R.id.certNoEt)
    void onNoTextChanged(@NonNull CharSequence s) {
        viewModel.inputs.no(s.toString());
    }

    @OnTextChanged(R.id.proTelEt)
    void onTelTextChanged(@NonNull CharSequence s) {
        viewModel.inputs.tel(s.toString());
    }

    @OnTextChanged(R.id.capacitanceEt)
    void onCapacitanceTextChanged(@NonNull CharSequence s) {
        viewModel.inputs.capacitance(s.toString());
    }

    @OnTextChanged(R.id.addressEt)
    void onAddressTextChanged(@NonNull CharSequence s) {
        // Keeps the view model's address as the region prefix plus the detail text. The picker
        // listener does the same from the other side, so whichever changes last still sends the
        // combined string.
        viewModel.inputs.address(address + s.toString());
    }

    @OnClick(R.id.addressCountyTv)
    public void placeClick() {
        // Hides the soft keyboard for every text field before the picker opens.
        EditText[] editTexts = new EditText[5];
        editTexts[0] = nameEditText;
        editTexts[1] = noEditText;
        editTexts[2] = telEditText;
        editTexts[3] = capacitanceEt;
        editTexts[4] = addressEditText;
        KeyBoardUtils.closeKeyBord(this, editTexts);

        if (isLoadedCityData) {
            pvOptions.show();
        }
    }

    @OnClick(R.id.elecModeTv)
    public void elecModeClick() {
        EditText[] editTexts = new EditText[5];
        editTexts[0] = nameEditText;
        editTexts[1] = noEditText;
        editTexts[2] = telEditText;
        editTexts[3] = capacitanceEt;
        editTexts[4] = addressEditText;
        KeyBoardUtils.closeKeyBord(this, editTexts);

        // Stays null when onCreate skipped setup because no cache directory was available.
        if (pvOptionsElecMode != null) {
            pvOptionsElecMode.show();
        }
    }

    @OnClick(R.id.ID1Iv)
    void ID1Click() {
        // The result comes back in onActivityResult under ID_1_CODE, which writes slot 0.
        Boxing.of(config)
                .withIntent(this, BoxingActivity.class)
                .start(this, ActivityRequestCodes.ID_1_CODE);
    }

    @OnClick(R.id.ID2Iv)
    void ID2Click() {
        Boxing.of(config)
                .withIntent(this, BoxingActivity.class)
                .start(this, ActivityRequestCodes.ID_2_CODE);
    }

    @OnClick(R.id.propertyIv)
    void propertyClick() {
        Boxing.of(config)
                .withIntent(this, BoxingActivity.class)
                .start(this, ActivityRequestCodes.PROPERTY_CODE);
    }

    @OnClick(R.id.submitBtn)
    void submitClick() {
        // Checks run in screen order and stop at the first failure, each with its own toast. The
        // images are checked last, and any empty slot in urls blocks submission.
        if (TextUtils.isEmpty(nameEditText.getText())) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(noEditText.getText()) || !StringUtils.isID(noEditText.getText().toString())) {
            Toast.makeText(this, "请输入有效证件号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(telEditText.getText()) || !StringUtils.isPhone(telEditText.getText().toString())) {
            Toast.makeText(this, "请输入有效的手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(elecModeTv.getText())) {
            Toast.makeText(this, "请选择充电类型", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(capacitanceEt.getText())) {
            Toast.makeText(this, "请输入需求容量", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(addressCountyTextView.getText())) {
            Toast.makeText(this, "请选择当前地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(addressEditText.getText())) {
            Toast.makeText(this, "请填写具体地址", Toast.LENGTH_SHORT).show();
        } else {
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(this, "请选择要上传的证件图片", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The progress dialog stays up until the view model reports success or an error, and
            // the handlers for both dismiss it.
            materialDialog.show();
            viewModel.inputs.submitClick();
        }
    }

    public void initCityData() {
        AllCityDao dao = new AllCityDao(this);
        // Provinces use code type "02". Cities use "03" under a province's area code, and counties
        // use "04" under a city's area code.
        provinceList = (ArrayList<AllCityBean>) dao.queryByCodeType("02");

        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<AllCityBean> cityChildList = (ArrayList<AllCityBean>) dao.queryByUpCodeNo(provinceList.get(i).getAreaCode(), "03");

            // A province with fewer than two cities gets a one-entry list holding the province
            // itself, so the second column repeats the province. For example, picking such a
            // province P with county C gives the address P+P+C.
            if (cityChildList != null && cityChildList.size() < 2) {
                cityChildList.clear();
                cityChildList.add(provinceList.get(i));
            }
            if (cityChildList != null && cityChildList.size() == 0) {
                AllCityBean def = new AllCityBean();
                def.setAreaName("");
                cityChildList.add(def);
            }
            cityList.add(cityChildList);
        }

        // The second pass builds the county list for every entry in each city column, keeping the
        // index alignment with cityList.
        for (ArrayList<AllCityBean> citys : cityList) {
            ArrayList<ArrayList<AllCityBean>> countChildList = new ArrayList<ArrayList<AllCityBean>>();
            for (AllCityBean city : citys) {
                ArrayList<AllCityBean> coundChildList2 = (ArrayList<AllCityBean>) dao.queryByUpCodeNo(city.getAreaCode(), "04");
                // An empty county result gets a placeholder with an empty name, so the third
                // column still has a row to select. That name adds nothing to the address.
                if (coundChildList2 != null && coundChildList2.size() == 0) {
                    AllCityBean def = new AllCityBean();
                    def.setAreaName("");
                    coundChildList2.add(def);
                }
                countChildList.add(coundChildList2);
            }
            countyList.add(countChildList);
        }

        // Build the picker once all three levels are loaded
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pvOptions = new OptionsPickerView(SendPileActivity.this);
                pvOptions.setPicker(provinceList, cityList, countyList, true);
                pvOptions.setTitle("选择城市");
                pvOptions.setCyclic(false, false, false);
                // The picker starts on the first province, first city and first county.
                pvOptions.setSelectOptions(0, 0, 0);

                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        // The three indices address the aligned nested lists. For example, options
                        // (1, 0, 2) read provinceList[1], cityList[1][0] and countyList[1][0][2].
                        String area1 = provinceList.get(options1).getAreaName();
                        String area2 = cityList.get(options1).get(options2).getAreaName();
                        String area3 = countyList.get(options1).get(options2).get(options3).getAreaName();

                        address = area1 + area2 + area3;

                        viewModel.inputs.address(address + addressEditText.getText().toString());
                        String countyCode = countyList.get(options1).get(options2).get(options3).getAreaCode();
                        // Codes are sent as "province,city,county". A county without a code leaves
                        // the last field empty, as in "P,C,".
                        viewModel.inputs.codes(provinceList.get(options1).getAreaCode() + "," + cityList.get(options1).get(options2).getAreaCode() + "," + (countyCode == null ? "" : countyCode));

                        addressCountyTextView.setText(area1 + area2 + area3);
                    }
                });

                // Set last, inside the UI-thread runnable, so placeClick sees true only once the
                // data and the listener are in place.
                isLoadedCityData = true;
            }
        });
    }

    private void initElecModeData() {
        // Two fixed charging types. The code, not the display name, is what reaches the view
        // model.
        mElecModeList.add(new SelectClassBean("快充", "01"));
        mElecModeList.add(new SelectClassBean("慢充", "02"));

        pvOptionsElecMode = new OptionsPickerView(this);
        pvOptionsElecMode.setPicker(mElecModeList);
        pvOptionsElecMode.setTitle("选择充电类型");
        pvOptionsElecMode.setCyclic(false);
        pvOptionsElecMode.setSelectOptions(0);
        pvOptionsElecMode.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String typeName = "";
                // An out-of-range index leaves typeName empty and clears the label. The
                // charging-type check in submitClick then fails.
                if (mElecModeList != null && mElecModeList.size() > options1) {
                    SelectClassBean bean = mElecModeList.get(options1);
                    if (bean != null) {
                        typeName = bean.getName();
                        viewModel.inputs.elecModeCodes(bean.getCode());
                    }
                }
                elecModeTv.setText(typeName);
            }
        });
    }

    /**
     * Delivered on the main thread through the registration made in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void poiEvent(EventManager.Poi poiEvent) {

    }
}
