/*
 * Runs a fault-report screen. The user ticks fault codes in a two-column grid, adds up to three
 * square-cropped images through the Boxing picker and types a description, and each change is
 * pushed into the view model's inputs. The view model's outputs send back the code list, whether
 * submit is enabled, errors and a success message. Each of these is handled on the UI thread and
 * stops with the activity's lifecycle. The codes and images lists are shared by the adapters, the
 * picker result handler and the submit check.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.FaultCode;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.WarnViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The viewModel used throughout comes from MVVMBaseActivity and is typed by the view model class
 * named here.
 */
@RequiresActivityViewModel(WarnViewModel.ViewModel.class)
public class WarnActivity extends MVVMBaseActivity<WarnViewModel.ViewModel> {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.code_recycler_view)
    RecyclerView codeRecyclerView;
    @BindView(R.id.image_recycler_view)
    RecyclerView imagesRecyclerView;

    @BindView(R.id.desc)
    EditText descEditText;
    @BindView(R.id.desc_frame_layout)
    FrameLayout descFrameLayout;
    /**
     * Holds the last fault-code list received from the view model. Checkbox toggles replace its
     * entries by row position, so it must stay in the same order as the rows shown in the grid.
     */
    private List<FaultCode.DataBean> codes;
    private QuickAdapter<FaultCode.DataBean> codesAdapter;

    @BindView(R.id.submit_button)
    QMUIAlphaButton submitButton;
    @BindView(R.id.images_frame_layout)
    LinearLayout imagesFrameLayout;
    /**
     * Holds the local paths of picked images in pick order. The add-image footer caps it at three
     * entries, and the submit check reads it.
     */
    private List<String> images = new ArrayList<>();
    private QuickAdapter<String> imageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);

        topBar.setTitle("投诉举报");

        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        codeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Both adapters start empty, and the grid is filled later by onCodesSuccess.
        codesAdapter = codesAdapter(new ArrayList<>());
        codeRecyclerView.setAdapter(codesAdapter);

        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = imageAdapter(new ArrayList<>());
        // The add-image tile is a footer, so it always sits after the picked images and is never
        // an entry of the images list.
        imageAdapter.addFooterView(defImageView());
        imagesRecyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Empty description, codes and images are pushed to the view model before any user input
        // or output subscription.
        viewModel.inputs.desc("");


        viewModel.inputs.codes(new ArrayList<>());
        viewModel.inputs.image(new ArrayList<>());

        // Each stream is bound to the lifecycle so it ends with the activity, and is observed on
        // the UI thread because its handler touches views.
        viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.codesSuccess()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCodesSuccess);
        viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);
        viewModel.outputs.success()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::success);
    }

    /**
     * Closes the progress dialog opened by onSubmitViewClicked before showing the error.
     */
    private void onError(String message) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, message);
    }

    /**
     * Closes the progress dialog, shows the message and leaves the screen.
     */
    private void success(String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
        finish();
    }

    private void setSubmitButtonIsEnabled(boolean isSubmitEnabled) {
        submitButton.setEnabled(isSubmitEnabled);
    }

    /**
     * When data is null, codes and the grid are left as they were and a tip dialog is shown
     * instead. Otherwise codes is set to the same list given to the grid, so checkbox toggles edit
     * the list that drives the rows.
     */
    private void onCodesSuccess(FaultCode faultCode) {
        if (faultCode.data() != null) {
            codes = faultCode.data();
            codesAdapter.setNewData(faultCode.data());
        } else {
            new QMUITipDialog.Builder(this)
                    .setTipWord("找不到" + getString(R.string.charge) + "桩~")
                    .create()
                    .show();
        }
    }

    /**
     * Only the first returned media is used, since the picker is started in single-image mode. Its
     * path is appended, the strip is redrawn and the whole list is sent to the view model. A null
     * intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PICTURE_CODE must match the request code passed to start in defImageView.
        if (data != null && requestCode == ActivityRequestCodes.PICTURE_CODE) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (!ListUtils.isEmpty(medias)) {
                images.add(medias.get(0).getPath());
                imageAdapter.setNewData(images);
                viewModel.inputs.image(images);
            }
        }
    }

    @OnClick(R.id.submit_button)
    public void onSubmitViewClicked() {

        // Submit is blocked only when there are no images and the description is empty; either one
        // alone is enough to continue.
        if ((images == null || images.size() == 0) && TextUtils.isEmpty("" + descEditText.getText())) {
            Toasty.warning(this, "至少提供上传图片或者填写描述信息").show();
            return;
        }
        // The progress dialog stays up until the view model emits success or an error.
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    @OnTextChanged(R.id.desc)
    void onDescTextChanged(@NonNull CharSequence text) {
        // Every text change sends the full current text, not just the edit.
        viewModel.inputs.desc(text.toString());
    }


    private QuickAdapter<FaultCode.DataBean> codesAdapter(List<FaultCode.DataBean> d) {
        return new QuickAdapter<FaultCode.DataBean>(R.layout.rv_item_check, d) {
            @Override
            protected void convert(QuickHolder holder, FaultCode.DataBean data) {
                holder.setText(R.id.check, data.faultName());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.check);
                // The listener is cleared before setChecked. Without this, binding a recycled row
                // to its stored select flag would fire the old listener and rewrite codes.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(data.select());
                // A toggle rebuilds the entry at the row's current layout position with the new
                // select flag and re-sends the whole list. For example, ticking the second row
                // replaces codes[1] with a copy whose select is true.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int position = holder.getLayoutPosition();
                    codes.set(position, codes.get(position).toBuilder()
                            .faultCodeId(codes.get(position).faultCodeId())
                            .select(isChecked)
                            .build());
                    viewModel.inputs.codes(codes);
                });
            }
        };
    }

    private QuickAdapter<String> imageAdapter(List<String> d) {
        return new QuickAdapter<String>(R.layout.rv_item_image, d) {

            @Override
            protected void convert(QuickHolder helper, String item) {
                helper.setFrescoSDCard(R.id.image, item);
                helper.setVisible(R.id.delete_icon, true);
                // The delete icon removes the path at the row's current layout position and
                // redraws the strip.
                helper.setOnClickListener(R.id.delete_icon, v -> {
                    images.remove(helper.getLayoutPosition());
                    imageAdapter.setNewData(images);
                });
            }
        };
    }

    /**
     * Builds the add-image footer from the same item layout as a picked image, showing the add
     * icon instead of a photo.
     */
    private View defImageView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.rv_item_image, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        SimpleDraweeView frescoImageView = (SimpleDraweeView) view.findViewById(R.id.image);
        frescoImageView.setImageURI(BoxingFrescoLoader.createResUri(R.mipmap.addpic_icon));
        view.setOnClickListener(v -> {
            // With three images already picked (3 > 2), a tap only warns, so at most three images
            // can be added.
            if (images.size() > 2) {
                Toasty.warning(this, "最多只能上传三张图片").show();
                return;
            }
            String dir = BoxingFileHelper.getCacheDir(this);
            // An empty cache directory means there is nowhere to write the cropped file, so the
            // picker is not opened.
            if (TextUtils.isEmpty(dir)) {
                Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                return;
            }
            // destination file of the cropped image
            Uri destUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(dir)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();
            // The crop is a 1:1 square written as a PNG named by the current milliseconds inside
            // the cache directory.
            BoxingCropOption option = new BoxingCropOption(destUri);
            option.aspectRatio(1.0f, 1.0f);
            BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.mipmap.ic_boxing_camera_white).withCropOption(option)
                    .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
            // The result comes back to onActivityResult under the same PICTURE_CODE.
            Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, ActivityRequestCodes.PICTURE_CODE);
        });
        return view;
    }
}
