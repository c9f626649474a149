/*
 * Shows and edits the user's profile: avatar, nickname and phone number. The view model's personal
 * output fills the views and is reloaded on each resume. A nickname dialog streams typed text into
 * the view model and confirms with modifyNickClick. An avatar tap checks camera permission, opens
 * a square-crop picker and, in onActivityResult, sends the picked image to the view model. Success
 * and error outputs both close the progress dialog that the edit actions open.
 */
package com.ls.android.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.User;
import com.ls.android.viewmodels.PersonalViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Locale;

@RequiresActivityViewModel(PersonalViewModel.ViewModel.class)
public class PersonalActivity extends MVVMBaseActivity<PersonalViewModel.ViewModel> {

    @BindView(R.id.toolbar) QMUITopBarLayout toolbar;
    @BindView(R.id.image) SimpleDraweeView image;
    @BindView(R.id.nick_name_text_view) TextView nickNameTextView;
    @BindView(R.id.nick_linear_layout) LinearLayout nickLinearLayout;
    @BindView(R.id.tel_text_view) TextView telTextView;

    private View nickPositiveAction;
    private EditText nickInput;
    private RxPermissions mRxPermissions;
    private static final int REQUEST_CODE = 1024;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_);
        ButterKnife.bind(this);

        mRxPermissions = new RxPermissions(this);
        //请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later, storage access is asked for at runtime. A denial only
            // shows a toast, and the screen still works.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (!granted) {
                            Toasty.error(this, "获取手机读写权限失败").show();
                        }
                    });
        }

        toolbar.addLeftBackImageButton().setOnClickListener(v -> back());
        toolbar.setTitle("个人信息");

        // Each emission repopulates the avatar, nickname and phone number through onPersonal.
        viewModel.outputs.personal()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onPersonal);

        viewModel.outputs.modifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onModifySuccess);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    // Errors can come from either edit action, so both paths close the shared
                    // progress dialog here.
                    tipDialog.dismiss();
                    ToastUtils.toastError(this, message);
                });
    }

    private void onModifySuccess(@NonNull final String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
    }

    private void onPersonal(@NonNull final User user) {
        // Shows the thumbnail URL rather than the full image.
        image.setImageURI(user.avatar().thumb());
        nickNameTextView.setText(user.name());
        telTextView.setText(user.mobile());
    }

    @Override protected void onResume() {
        super.onResume();
        // Asks the view model to reload the profile each time the screen is visible again.
        viewModel.inputs.resume();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityRequestCodes.PICTURE_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A cancelled pick gives an empty result and no upload. In single-image mode only the
            // first item is used.
            if (!ListUtils.isEmpty(medias)) {
                tipDialog.show();
                viewModel.inputs.image((ImageMedia) medias.get(0));
            }
        }
    }

    @OnClick(R.id.nick_linear_layout) void modify() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("修改昵称")
                .customView(R.layout.dialog_nick, true)
                .positiveText(R.string.modify)
                .negativeText(R.string.cancel)
                .onPositive((dialog1, which) -> {
                    tipDialog.show();
                    viewModel.inputs.modifyNickClick();
                })
                .build();
        // The positive button reference is kept so the text listener can enable or disable it.
        nickPositiveAction = dialog.getActionButton(DialogAction.POSITIVE);
        nickInput = dialog.getCustomView().findViewById(R.id.nickname);
        nickInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-blank text enables Modify. The untrimmed text goes to the view model on
                // each change, so it holds the latest value when modifyNickClick runs.
                nickPositiveAction.setEnabled(s.toString().trim().length() > 0);
                viewModel.inputs.name(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
        // The button is disabled after show, so the empty field cannot be submitted before the
        // user types.
        nickPositiveAction.setEnabled(false);
    }

    @OnClick(value = {R.id.camera_card_view, R.id.image}) void bottomSheetClick() {
        // Below Android 6.0 the camera permission is granted at install, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            //权限成功
                            startBoxing();
                        } else {
                            Toasty.warning(this, "未获取到相机权限").show();
                        }
                    });
        } else {
            startBoxing();
        }
    }

    /**
     * 选择照片上传头像
     */
    private void startBoxing() {
        final String cachePath = BoxingFileHelper.getCacheDir(this);
        // With no cache directory there is nowhere to write the crop, so the picker is not opened.
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        } else {
            // The crop is written to a PNG in the cache directory, named by the current time in
            // milliseconds, so each pick gets a new file.
            final Uri destUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(cachePath)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();
            BoxingCropOption option = new BoxingCropOption(destUri);
            // A 1:1 ratio gives a square avatar.
            option.aspectRatio(1.0f, 1.0f);
            BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .needCamera(R.mipmap.ic_boxing_camera_white)
                    .withCropOption(option)
                    .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
            // PICTURE_CODE must match the check in onActivityResult.
            Boxing.of(singleCropImgConfig).withIntent(PersonalActivity.this, BoxingActivity.class).start(PersonalActivity.this, ActivityRequestCodes.PICTURE_CODE);
        }
    }
}
