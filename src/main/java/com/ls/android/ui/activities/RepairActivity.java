/*
 * Runs a fault-report screen. The user scans a pile's QR code, ticks fault types, writes a
 * description and attaches up to three square-cropped photos, then submits. Each user input is
 * pushed into the RepairViewModel inputs, and results come back through its outputs, which
 * onCreate subscribes to. The QR scanner and the image picker are both launched for a result, and
 * both answers return through onActivityResult, matched by request code. The images and codes
 * lists are shared between adapters, click listeners and the view model, so they are edited in
 * place and sent again after each change.
 */
package com.ls.android.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.FaultCode;
import com.ls.android.models.FaultStation;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.RepairViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 故障报修的activity
 */
@RequiresActivityViewModel(RepairViewModel.ViewModel.class)
public class RepairActivity extends MVVMBaseActivity<RepairViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qrCode_text_view)
    TextView qrCodeTextView;
    @BindView(R.id.station_name_text_view)
    TextView stationNameTextView;
    @BindView(R.id.pile_name_text_view)
    TextView pileNameTextView;
    @BindView(R.id.pile_code_text_view)
    TextView pileCodeTextView;
    @BindView(R.id.code_recycler_view)
    RecyclerView codeRecyclerView;
    @BindView(R.id.pile_linear_layout)
    LinearLayout pileLinearLayout;
    @BindView(R.id.image_recycler_view)
    RecyclerView imagesRecyclerView;
    @BindView(R.id.desc)
    EditText descEditText;
    @BindView(R.id.desc_frame_layout)
    FrameLayout descFrameLayout;
    @BindView(R.id.submit_button)
    QMUIAlphaButton submitButton;
    @BindView(R.id.images_frame_layout)
    LinearLayout imagesFrameLayout;

    /**
     * Grid of fault types shown as checkboxes; it starts empty and is filled by onCodesSuccess.
     */
    private QuickAdapter<FaultCode.DataBean> codesAdapter;
    /**
     * Horizontal strip of picked image paths, with the add-picture tile from defImageView as its
     * footer.
     */
    private QuickAdapter<String> imageAdapter;
    //权限请求类
    private RxPermissions mRxPermissions;


    /**
     * Paths of the picked images in the order they were added; the same list object is passed to
     * imageAdapter.setNewData and to viewModel.inputs.image.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Fault types from the last non-empty codesSuccess result; it stays null until then, and
     * checkbox changes replace its entries with copies carrying the new select flag.
     */
    private List<FaultCode.DataBean> codes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_);
        ButterKnife.bind(this);
        topBar.setTitle("故障报修");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        codeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        codesAdapter = codesAdapter(new ArrayList<>());
        codeRecyclerView.setAdapter(codesAdapter);
        //初始化权限请求对象
        mRxPermissions = new RxPermissions(this);


        // The description and image inputs are given empty starting values before any output is
        // subscribed.
        viewModel.inputs.desc("");
        viewModel.inputs.image(new ArrayList<>());
        // bindToLifecycle ties each output subscription to the activity's lifecycle, so the
        // handlers below stop receiving once it ends.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        viewModel.outputs.pileDetailSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onPileDetailSuccess);
        viewModel.outputs.codesSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onCodesSuccess);
        viewModel.outputs.setSubmitButtonIsEnabled().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setSubmitButtonIsEnabled);
        viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::success);
        // Starts the codes input with no fault types selected, after all outputs are subscribed.
        viewModel.inputs.codes(new ArrayList<>());
        initImage();
    }

    private void initImage() {

        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = imageAdapter(new ArrayList<>());
        // Because the add tile is a footer, it stays after the picked images however many there
        // are.
        imageAdapter.addFooterView(defImageView());
        imagesRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Handles a successful submit: it closes the tip dialog shown by onSubmitViewClicked, shows
     * the message and closes the screen.
     */
    private void success(String s) {
        tipDialog.dismiss();
        Toasty.success(this, s).show();
        finish();
    }
    //设置提交按钮是否可用

    private void setSubmitButtonIsEnabled(boolean b) {

        // Driven by the view model's setSubmitButtonIsEnabled output, so the button follows the
        // inputs sent to it rather than any check made here.
        submitButton.setEnabled(b);
    }

    //存储codes的数据
    private void onCodesSuccess(FaultCode faultCode) {
        //为空的话没有数据显示
        if (!ListUtils.isEmpty(faultCode.data())) {
            // An empty result leaves both the adapter and codes unchanged, so earlier checkbox
            // states are kept.
            this.codes = faultCode.data();
            this.codesAdapter.setNewData(faultCode.data());
        }
    }

    //设置可显示出来的控件
    private void onPileDetailSuccess(FaultStation model) {
        // Nothing is shown when data is null. Otherwise the pile, description and image sections
        // fade in over 500 ms. Only the first entry of pileList is displayed, so the code expects
        // that list to hold at least one entry.
        if (model.data() != null) {
            QMUIViewHelper.fadeIn(pileLinearLayout, 500, null, true);
            QMUIViewHelper.fadeIn(descFrameLayout, 500, null, true);
            QMUIViewHelper.fadeIn(imagesFrameLayout, 500, null, true);
            stationNameTextView.setText(model.data().stationName());
            pileNameTextView.setText("设备:" + model.data().pileList().get(0).equipName());
            pileCodeTextView.setText("编号:" + model.data().pileList().get(0).equipNo());
        }

    }


    /**
     * Also closes the tip dialog, so a failed submit ends the progress display before the error
     * toast appears.
     */
    private void onError(String s) {
        tipDialog.dismiss();
        Toasty.error(this, s).show();

    }

    //activity 处理回调数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an Intent are ignored for both request codes.
        if (data != null) {
            //扫一扫回调的数据
            if (ActivityRequestCodes.QR_CODE == requestCode && resultCode == Activity.RESULT_OK) {
                // The scanned text arrives under this extra key; it becomes the view model's code
                // input and the label's text.
                String code = data.getStringExtra("com.selmenix.intent_qr_code");
                viewModel.inputs.code(code);
                qrCodeTextView.setText(code);
            }
            //图片选择返回的数据
            if (requestCode == ActivityRequestCodes.PICTURE_CODE) {
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (!ListUtils.isEmpty(medias)) {
                    // Only the first media is used because the picker runs in single-image mode.
                    // For example, with two images already picked, the new path becomes the third
                    // entry.
                    images.add(medias.get(0).getPath());
                    imageAdapter.setNewData(images);
                    //传给viewModel
                    viewModel.inputs.image(images);
                }
            }
        }
    }

    /**
     * Shows the tip dialog before submitting; success or onError dismisses it.
     */
    @OnClick(R.id.submit_button)
    public void onSubmitViewClicked() {
        //提交时 给予提示
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    @OnTextChanged(R.id.desc)
    void onDescTextChanged(@NonNull CharSequence s) {
        // Each edit sends the whole current text, not just the change.
        viewModel.inputs.desc(s.toString());
    }

    /**
     * 获取二维码
     */
    @OnClick(R.id.qrCode_text_view)
    public void onViewClicked() {
        // From API 23 (M) the camera permission must be requested at runtime; below that it is
        // granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            startScan();
                        } else {
                            Toasty.warning(this, "未获取到相机权限").show();
                        }
                    });
        } else {
            startScan();
        }
    }


    /**
     * Builds the fault-type checkbox adapter; each checkbox change writes back into codes and
     * sends the whole list again.
     */
    private QuickAdapter<FaultCode.DataBean> codesAdapter(List<FaultCode.DataBean> list) {
        return new QuickAdapter<FaultCode.DataBean>(R.layout.rv_item_check, list) {
            @Override
            protected void convert(QuickHolder holder, FaultCode.DataBean item) {
                holder.setText(R.id.check, item.faultName());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.check);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    //用选中状态替换对应位置的故障代码
                    final int index = holder.getLayoutPosition();
                    // The entry is replaced by a rebuilt copy rather than changed in place. For
                    // example, ticking the second box sets codes[1] to a copy with select=true
                    // that keeps its faultCodeId, and then the whole list goes to the view model.
                    codes.set(index, codes.get(index).toBuilder().faultCodeId(codes.get(index).faultCodeId()).select(isChecked).build());
                    viewModel.inputs.codes(codes);
                });
            }
        };
    }

    /**
     * Each image item shows the file through Fresco, with a visible delete icon.
     */
    private QuickAdapter<String> imageAdapter(List<String> list) {
        return new QuickAdapter<String>(R.layout.rv_item_image, list) {
            @Override
            protected void convert(QuickHolder helper, String item) {
                helper.setFrescoSDCard(R.id.image, item);
                helper.setVisible(R.id.delete_icon, true);
                helper.setOnClickListener(R.id.delete_icon, v -> {
                    // Removes the path at the item's current position from images and redraws the
                    // strip from that list.
                    images.remove(helper.getLayoutPosition());
                    imageAdapter.setNewData(images);
                });

            }
        };
    }


    /**
     * Builds the add-picture tile used as the image strip's footer; it reuses the image item
     * layout with an add icon, and a click on it starts the Boxing picker.
     */
    private View defImageView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        FrameLayout frameLayout = (FrameLayout) layoutInflater.inflate(R.layout.rv_item_image, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);

        SimpleDraweeView image = (SimpleDraweeView) frameLayout.findViewById(R.id.image);
        image.setImageURI(BoxingFrescoLoader.createResUri(R.mipmap.addpic_icon));
        //点击事件的调用
        frameLayout.setOnClickListener(v -> {
            //通过boxing选择并裁剪图片
            if (images.size() > 2) {
                Toasty.warning(this, "最多只能上传三张图片").show();
            } else {
                String cachePath = BoxingFileHelper.getCacheDir(this);
                // An empty cache path means there is nowhere to write the crop output, so the
                // picker is not started.
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    // The crop result goes to a file in the cache directory named after the
                    // current time in milliseconds with a .png suffix, giving a new name on each
                    // launch.
                    Uri destUri = new Uri.Builder()
                            .scheme("file")
                            .appendPath(cachePath)
                            .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                            .build();

                    BoxingCropOption boxingCropOption = new BoxingCropOption(destUri);
                    // A 1:1 aspect ratio forces a square crop.
                    boxingCropOption.aspectRatio(1.0f, 1.0f);
                    // Single-image mode with a camera entry and a placeholder image for thumbnails
                    // that are still loading.
                    BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.mipmap.ic_boxing_camera_white).
                            withCropOption(boxingCropOption).withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
                    // The result comes back to onActivityResult under request code PICTURE_CODE.
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, ActivityRequestCodes.PICTURE_CODE);
                }
            }
        });
        return frameLayout;
    }


    /**
     * 打开扫码页面
     */
    private void startScan() {
        // The extra tells ScanActivity which screen started it. FLAG_ACTIVITY_CLEAR_TOP clears any
        // activities above an existing ScanActivity in the task instead of stacking another one.
        Intent i = new Intent(this, ScanActivity.class)
                .putExtra("com.selmenix.name", RepairActivity.class.getSimpleName())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result is matched by request code QR_CODE in onActivityResult.
        startActivityForResult(i, ActivityRequestCodes.QR_CODE);
        // The slide-in transition is applied right after the launch, so it animates this start.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }


}
