/*
 * Collects a vehicle plate number through a popup plate keyboard and an optional car model chosen
 * on another screen, then submits both through the view model. The keyboard listener stores the
 * number only once input is complete. An EventBus subscriber stores the latest model event and
 * shows its area, name and image. The submit click reads both stored values, shows the progress
 * dialog and calls the view model, whose success or error stream dismisses the dialog; success
 * also returns RESULT_OK and closes the screen.
 */
package com.ls.android.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.AddLoveCarParams;
import com.ls.android.ui.EventManager;
import com.ls.android.viewmodels.AddMyLoveCarViewModel;
import com.parkingwang.vehiclekeyboard.KeyboardInputController;
import com.parkingwang.vehiclekeyboard.OnInputChangedListener;
import com.parkingwang.vehiclekeyboard.core.KeyboardType;
import com.parkingwang.vehiclekeyboard.support.PopupKeyboard;
import com.parkingwang.vehiclekeyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(AddMyLoveCarViewModel.ViewModel.class)
public class AddMyLoveCarActivity extends MVVMBaseActivity<AddMyLoveCarViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.lock_type)
    Button lockTypeButton;
    @BindView(R.id.model_name_tv)
    TextView modelNameTv;
    @BindView(R.id.car_type_title_tv)
    TextView carTypeTitleTv;
    @BindView(R.id.car_license_title_tv)
    TextView carLicenseTitleTv;
    @BindView(R.id.car_img_iv)
    ImageView carImgIv;

    /**
     * Attached to mInputView in onCreate, dismissed again at the end of onCreate so it starts
     * hidden, and dismissed whenever input completes.
     */
    private PopupKeyboard mPopupKeyboard;
    /**
     * Completed plate number, or null while input is incomplete or nothing has been completed yet.
     */
    private String mNumber;
    /**
     * Latest car info received by poiEvent; while it is null, submission sends an empty model id
     * and name.
     */
    private EventManager.CarInfo mEvent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_love_car);
        ButterKnife.bind(this);
        // Registering here lets poiEvent receive car info events for the life of the screen; the
        // matching unregister in onDestroy must stay paired with it.
        EventBus.getDefault().register(this);
        topBar.setTitle("新增车辆");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        lockTypeButton.setText("切换七位车牌号 >");
        mPopupKeyboard = new PopupKeyboard(this);
        // Shows the eighth plate cell, so input begins in the longer format that the lock button
        // label offers to switch away from.
        mInputView.set8thItemVisibility(true,true);
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardView().setKeyboardType(KeyboardType.CIVIL);
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(final String number, final boolean isCompleted) {
                        // Any edit that leaves the plate incomplete discards the earlier completed
                        // number, so a partly edited plate cannot be submitted.
                        if (!isCompleted) {
                            mNumber = null;
                        }
                    }

                    @Override
                    public void onCompleted(final String number, final boolean isAutoCompleted) {
                        // Only completed input is stored; onChanged clears mNumber when the input is
                        // incomplete, and confirmOnClick rejects it while it is null or empty.
                        mNumber = number;
                        mPopupKeyboard.dismiss(AddMyLoveCarActivity.this);
                    }
                });
        mPopupKeyboard.getController().updateNumberLockType(null,true);
        mPopupKeyboard.getController().setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton){
                    @Override
                    public void onNumberTypeChanged(final boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                        if (isNewEnergyType){
                            lockTypeButton.setTextColor(getResources().getColor(R.color.app_color_theme));
                        }else{
                            lockTypeButton.setTextColor(getResources().getColor(R.color.app_color_theme));
                        }
                    }
                });
        // Both streams are bound to the lifecycle and delivered on the UI thread, since their
        // handlers touch the dialog and views.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        mPopupKeyboard.dismiss(this);
        initView();

    }




    private void initView() {
        // The colour span runs from the leading marker up to, but not including, the first '请', so
        // the text must contain '请' after the marker. Otherwise indexOf gives -1 and setSpan
        // rejects the range. For the second title the marker is at 0 and '请' at 1, so only the
        // marker turns blue.
        String content1 = "\u258f" + getString(R.string.mine_car_type_statement);
        SpannableString ss1 = new SpannableString(content1);
        ss1.setSpan("", content1.indexOf("\u258f"), content1.indexOf("请"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), content1.indexOf("\u258f"), content1.indexOf("请"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        carTypeTitleTv.setText(ss1);
        String content2 = "\u258f请添加真实有效的车辆";
        SpannableString ss2 = new SpannableString(content2);
        ss2.setSpan("", content2.indexOf("\u258f"), content2.indexOf("请"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), content2.indexOf("\u258f"), content2.indexOf("请"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        carLicenseTitleTv.setText(ss2);

    }


    /**
     * Clears the dialog shown by submitClick, reports RESULT_OK to the caller and closes the
     * screen; a fixed text is shown, not the view model's message.
     */
    private void onSuccess(final String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, "添加成功");
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Only dismisses the dialog and shows the message, leaving the entered number and model in
     * place for another attempt.
     */
    private void onError(final String message) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, message);
    }

    /**
     * Shows the progress dialog before sending; onSuccess or onError dismisses it. The second
     * parameter is always sent as an empty string here.
     */
    private  void submitClick(String number,String modelId,String modelName){
        tipDialog.show();
        viewModel.inputs.submitClick(new AddLoveCarParams(number,"",modelId,modelName));
    }

    @OnClick(R.id.submit_button)
    void confirmOnClick(){
        // mNumber is set only by onCompleted, so an unfinished or never-entered plate ends here
        // with an error toast.
        if (TextUtils.isEmpty(mNumber)){
            ToastUtils.toastError(this, "请输入车牌号");
        }else{
            // Model id and name come from the last car info event when it carries an item;
            // otherwise both are sent as empty strings.
            if (mEvent != null && mEvent.item != null){
                submitClick(mNumber,mEvent.item.getModelId(),mEvent.item.getModelName());
            }else{
                submitClick(mNumber,"","");
            }
        }
    }

    @OnClick(R.id.car_type_ll)
    void carTypeClick(){
        // Opens the car type screen; this class reads a chosen model only from events delivered to
        // poiEvent.
        ApplicationUtils.startCarTypeAct(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views. The label joins area name and model name
     * with a space: area "A" and model "M" give "A M", a model without an area gives " M", and an
     * event with neither clears the label. The image loads only when both the model name and the
     * image are present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void poiEvent(final EventManager.CarInfo event) {
        if (event != null) {
            mEvent = event;
            String carName = "";
            if (mEvent.mQueryCityListBean != null && !TextUtils.isEmpty(mEvent.mQueryCityListBean.getAreaName())){
                carName = mEvent.mQueryCityListBean.getAreaName();
            }
            if (mEvent.item != null && !TextUtils.isEmpty(mEvent.item.getModelName())) {
                carName = carName + " " + mEvent.item.getModelName();
                if (!TextUtils.isEmpty(mEvent.item.getModelImg())){
                    Glide.with(this).load(mEvent.item.getModelImg()).into(carImgIv);
                }
            }
            modelNameTv.setText(carName);
        }
    }
}
