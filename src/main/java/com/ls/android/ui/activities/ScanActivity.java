/*
 * Lets the user scan a charging device's QR code with the camera, or type its device number, and
 * then sends that code on according to which screen opened this one. A scan first turns decoding
 * off and passes the text to getGunInfo. getGunInfo strips any URL prefix, then either hands the
 * code back to the caller or stores it in mQrCode and asks the view model to look it up. The view
 * model's detailSuccess result goes to onDetailSuccess, which opens an existing order, starts a
 * preview order from mQrCode, or shows an error. The wallet result and loadError both switch
 * decoding back on, so several callbacks share the reader's decoding flag.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qrcode.QRCodeReaderView;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.Gun;
import com.ls.android.ui.fragments.HomeFragment;
import com.ls.android.viewmodels.ScanViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

@RequiresActivityViewModel(ScanViewModel.ViewModel.class)
public class ScanActivity extends MVVMBaseActivity<ScanViewModel.ViewModel> implements QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Holds the state the next torch tap will apply: true means the next tap turns the light on.
     * onPause resets it to true because it also switches the torch off.
     */
    private boolean isTorch = true;
    @Inject
    CurrentConfigType currentConfig;
    private Integer thirdParty;
    @BindView(R.id.scaning_image_view)
    ImageView scaningImageView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qrdecoderview)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.torch_icon)
    IconButton torchIcon;
    @BindView(R.id.keyboy_icon)
    IconButton keyboyIcon;
    @BindView(R.id.no)
    EditText noEditText;
    @BindView(R.id.scan_icon)
    IconButton scanIcon;
    @BindView(R.id.ok)
    IconButton okIcon;
    @BindView(R.id.code_relative_layout)
    RelativeLayout codeRelativeLayout;
    @BindView(R.id.scan_relative_layout)
    RelativeLayout scanRelativeLayout;
    @Inject
    Environment mEnvironment;
    /**
     * Code last sent to the view model; onDetailSuccess reads it, so it must be set before
     * viewModel.inputs.qrCode is called.
     */
    private String mQrCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scan_);
        // Injection fills currentConfig, which the wallet subscriber reads. ButterKnife.bind must
        // come after setContentView because it looks the views up in the inflated layout.
        component().inject(this);
        ButterKnife.bind(this);
        topbar.setTitle("扫码" + getString(R.string.charge));
        // In manual-entry mode the top-bar back button returns to scanning instead of leaving,
        // matching onKeyDown.
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            if (codeRelativeLayout.getVisibility() == View.VISIBLE)
                scanClick();
            else
                back();
        });
        SpannableString keyboyText = new SpannableString(this.getResources().getString(R.string.keyboard_icon) + "  切换至输入设备号" + getString(R.string.charge) + " ");
        keyboyIcon.setText(keyboyText);
        SpannableString scanText = new SpannableString(this.getResources().getString(R.string.scan2_icon) + "  切换至扫码 ");
        scanIcon.setText(scanText);
        // Refocuses the camera every 2000 ms.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();
        // Each subscription is dropped with the activity lifecycle and delivered on the UI thread,
        // so the handlers can touch views directly.
        viewModel.errors
                .loadError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadError);
        viewModel.outputs
                .detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDetailSuccess);
        viewModel.outputs
                .wallet()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(w -> {
                    // promptBalance is the warning threshold and availableBalance the minimum
                    // needed to start; both come from config.
                    int promptBalance = currentConfig.promptBalance();//提示
                    int availableBalance = currentConfig.availableBalance();
                    double balance = TypeConversionUtils.toDouble(w.accPayCustAmt());
                    // The third literal comparison is true, so this branch is the one that runs.
                    if ("nengrui".equals("huawei") ||
                            "nengrui".equals("ningdejiaotou") ||
                            "nengrui".equals("nengrui") ||
                            "nengrui".equals("hzand")) {
                        thirdParty = currentConfig.thirdParty();
                        // Decoding stays off until the balance check below decides whether
                        // scanning may go ahead.
                        qrCodeReaderView.setQRDecodingEnabled(false);
                            // Example with availableBalance 5 and promptBalance 20: a balance of
                            // 10 shows a warning that lets the user continue, 3 shows a dialog
                            // that only offers a recharge, and 25 re-enables decoding at once.
                            if (balance >= availableBalance && balance < promptBalance) {
                                new QMUIDialog.MessageDialogBuilder(this)
                                        .setTitle("余额不足")
                                        .setMessage("您当前账户余额不足" + promptBalance + "元," + getString(R.string.charge) + "过程中可能因余额不足导致" + getString(R.string.charge) + "结束")
                                        .addAction("继续" + getString(R.string.charge), (dialog, index) -> {
                                            dialog.dismiss();
                                            // Continuing re-arms the scanner that was turned off
                                            // above.
                                            qrCodeReaderView.setQRDecodingEnabled(true);
                                        })
                                        .addAction("去充值", (dialog, index) -> {
                                            dialog.dismiss();
                                            startRechargeActivity();
                                            // Going to recharge also closes this screen, so
                                            // scanning is not resumed behind the recharge page.
                                            finish();
                                        })
                                        .show();
                            }else if (balance < availableBalance) {
                                new QMUIDialog.MessageDialogBuilder(this)
                                        .setTitle("余额不足")
                                        .setMessage("您当前账户余额不足" + availableBalance + "元,无法启动" + getString(R.string.charge) + "，请您预先充值")
                                        .addAction("去充值", (dialog, index) -> {
                                            dialog.dismiss();
                                            startRechargeActivity();
                                            finish();
                                        })
                                        .show();
                            } else
                                qrCodeReaderView.setQRDecodingEnabled(true);
                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is restarted only in scan mode. In manual-entry mode the camera stays stopped
        // until scanClick runs.
        if (qrCodeReaderView != null && scanRelativeLayout.getVisibility() == View.VISIBLE) {
            qrCodeReaderView.setQRDecodingEnabled(true);
            qrCodeReaderView.startCamera();
            qrCodeReaderView.forceAutoFocus();
            scaningImageView.clearAnimation();
            scaningImageView.setAnimation(moveToViewBottom());
            // Registers the listener again on each resume, together with restarting the camera and
            // the scan-line animation.
            qrCodeReaderView.setOnQRCodeReadListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qrCodeReaderView != null) {
            // Turns the torch off before stopping the camera. Resetting isTorch and the icon below
            // keeps the button in step with the light.
            qrCodeReaderView.setTorchEnabled(false);
            qrCodeReaderView.stopCamera();
        }
        isTorch = true;
        torchIcon.setText(R.string.light_icon);
        scaningImageView.clearAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any keyboard opened for the device-number field when the screen is no longer
        // visible.
        QMUIKeyboardHelper.hideKeyboard(noEditText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrCodeReaderView != null)
            qrCodeReaderView.setOnQRCodeReadListener(null);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Decoding is turned off at once so one code is not reported again while its lookup runs.
        // onLoadError, onDetailSuccess or the balance dialogs decide whether it comes back on.
        qrCodeReaderView.setQRDecodingEnabled(false);
        // Runs getGunInfo on the UI thread and stops it if the activity's lifecycle ends first.
        Observable.just(text)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::getGunInfo);
    }

    private void getGunInfo(String qrCode) {
        // A scanned text containing http such as ...?qrcode=ABC123 becomes ABC123, everything
        // after the first qrcode=. Plain device numbers pass through unchanged.
        if (!TextUtils.isEmpty(qrCode) && qrCode.contains("http") && qrCode.contains("qrcode="))
            qrCode = qrCode.substring(qrCode.indexOf("qrcode=") + "qrcode=".length(), qrCode.length());
        // The caller is identified by the "com.selmenix.name" extra. The home caller gets a
        // lookup through the view model, and the repair caller gets the code back directly.
        if (getIntent().getStringExtra("com.selmenix.name").equals(HomeFragment.class.getSimpleName())) {
            // Saved first so that onDetailSuccess can reuse the code once the view model answers.
            mQrCode = qrCode;
            viewModel.inputs.qrCode(mQrCode);
        } else if (getIntent().getStringExtra("com.selmenix.name").equals(RepairActivity.class.getSimpleName())) {
            // The repair flow needs no lookup and gets the raw code back as the result.
            startRepair(qrCode);
        }
    }

    /**
     * Called only after a lookup confirms a valid device; it routes to the same two callers as
     * getGunInfo.
     */
    private void start(String qrCode) {
        if (getIntent().getStringExtra("com.selmenix.name").equals(HomeFragment.class.getSimpleName())) {
            startPreviewOrder(qrCode);
        } else if (getIntent().getStringExtra("com.selmenix.name").equals(RepairActivity.class.getSimpleName())) {
            startRepair(qrCode);
        }
    }

    @OnClick(R.id.torch_icon)
    void torchClick() {
        // Applies the pending state, then flips the flag and the icon, so taps alternate between
        // on and off.
        qrCodeReaderView.setTorchEnabled(isTorch);
        if (isTorch) {
            isTorch = false;
            torchIcon.setText(R.string.light_active_icon);
        } else {
            isTorch = true;
            torchIcon.setText(R.string.light_icon);
        }
    }

    @OnClick(R.id.keyboy_icon)
    void keybodyClick() {
        // Switches to manual entry: the camera and the scan line stop while the number field is
        // shown with the keyboard open.
        qrCodeReaderView.stopCamera();
        scaningImageView.clearAnimation();
        scanRelativeLayout.setVisibility(View.GONE);
        codeRelativeLayout.setVisibility(View.VISIBLE);
        QMUIKeyboardHelper.showKeyboard(noEditText, true);
    }


    @OnClick(R.id.scan_icon)
    void scanClick() {
        // Reverses keybodyClick: the camera and animation restart, the scan view shows and the
        // keyboard closes.
        qrCodeReaderView.startCamera();
        scaningImageView.setAnimation(moveToViewBottom());
        scanRelativeLayout.setVisibility(View.VISIBLE);
        codeRelativeLayout.setVisibility(View.GONE);
        QMUIKeyboardHelper.hideKeyboard(noEditText);
    }

    @OnClick(R.id.ok)
    void submitClick() {
        // Requires at least four characters; "123" is rejected with a warning toast, while "1234"
        // goes through the same path as a scan.
        if (noEditText.getText().length() > 3) {
            getGunInfo(noEditText.getText().toString());
        } else {
            Toasty.warning(this, "请输入正确的设备号").show();
        }
    }

    private TranslateAnimation moveToViewBottom() {
        // Slides the scan line from its own top down by 100% of its own height, over 2000 ms,
        // repeating until cleared.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(2000);
        mHiddenAction.setRepeatCount(Animation.INFINITE);
        return mHiddenAction;
    }

    private void startPreviewOrder(String qrCode) {
        Intent intent;
        // The same constant comparison holds here, so the third-version preview screen is always
        // chosen, with CLEAR_TOP.
        if ("nengrui".contains("huawei") ||
                "nengrui".contains("ningdejiaotou") ||
                "nengrui".equals("nengrui") ||
                "nengrui".contains("hzand"))
            intent = new Intent(this, PreviewOrderThirdVersionActivity.class)
                    .putExtra("com.selmenix.intent_qr_code", qrCode)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        else
            intent = new Intent(this, PreviewOrderActivity.class)
                    .putExtra("com.selmenix.intent_qr_code", qrCode);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        // This screen closes so that back from the preview does not return to the scanner.
        finish();
    }

    private void startDetailOrder(String orderNo) {
        // Opens an order the device already has. This screen stays open underneath.
        Intent intent = new Intent(this, OrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no", orderNo);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startRechargeActivity() {
        Intent intent = new Intent(this, RechargeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * Returns the code to the calling activity with RESULT_OK and closes, with no server lookup.
     */
    private void startRepair(String qrCode) {
        Intent intent = new Intent();
        intent.putExtra("com.selmenix.intent_qr_code", qrCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first press of a held key. In manual mode the press returns to scanning
        // and is consumed; otherwise back() runs and false is returned.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (codeRelativeLayout.getVisibility() == View.VISIBLE) {
                scanClick();
                return true;
            }
            back();
        }
        return false;
    }

    @Override
    protected @Nullable
    Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.slideInFromLeft();
    }

    /**
     * Shows the error, then re-enables decoding after 2 seconds so the same code is not re-read at
     * once; the delayed step is dropped if the activity ends first.
     */
    private void onLoadError(String msg) {
        tipDialog.dismiss();
        Toasty.error(this, msg).show();
        Observable.just("")
                .delay(2, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setQrCodeBack);
    }

    private void setQrCodeBack(String text) {
        qrCodeReaderView.setQRDecodingEnabled(true);
    }

    private void onDetailSuccess(Gun gun) {
        // A non-empty order number means the device already has an order, so that order opens
        // instead of a new charge.
        if (!TextUtils.isEmpty(gun.orderNo()))
            startDetailOrder(gun.orderNo());
        else if (gun.gunId() > 0) {
            start(mQrCode);
            qrCodeReaderView.setQRDecodingEnabled(false);
        } else {
            // Any other answer counts as an error and also re-arms scanning after the delay.
            onLoadError(gun.msg());
        }
    }

}
