/*
 * Builds a settings screen with a cache-size row, an about row and a logout button. onCreate
 * injects the Logout dependency from the application component, binds views, then adds two
 * one-item sections to the group list; each row's click handler opens either a confirmation dialog
 * or the about screen. Logging out is confirmed in a dialog, then runs Logout.execute and starts
 * the main activity, so the logout field must be injected before the button can be clicked.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.Logout;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.viewmodels.SettingViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import javax.inject.Inject;

@RequiresActivityViewModel(SettingViewModel.ViewModel.class)
public class SettingActivity extends MVVMBaseActivity<SettingViewModel.ViewModel> {
    /**
     * Set by the application component in onCreate; the logout dialog reads it, so it stays null
     * until that injection runs.
     */
    @Inject
    Logout logout;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_);
        ((LSApplication) getApplication()).component().inject(this);
        ButterKnife.bind(this);

        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            back();
        });

        QMUICommonListItemView cacheItem = mGroupListView.createItemView("清除缓存");
        // The cache is trimmed first, so the size shown below is what remains after trimming.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        // Integer division truncates the byte count to whole megabytes, e.g. 5,500,000 bytes gives
        // 5 and the row reads "5M"; anything under 1 MiB shows "0M".
        cacheItem.setDetailText(Fresco.getImagePipelineFactory().getMainFileCache().getSize() / 1024 / 1024 + "M");
        cacheItem.getTextView().setTextColor(getResources().getColor(R.color.qmui_config_color_gray_6));
        QMUIGroupListView.newSection(this)
                .addItemView(cacheItem, view1 -> {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("清除缓存")
                            .setMessage("确定要清除缓存吗？")
                            .addAction("取消", (dialog1, index) -> dialog1.dismiss())
                            .addAction(0, "清除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog1, index) -> {
                                ToastUtils.toastSuccessMessage(this, "清除成功");
                                dialog1.dismiss();
                            })
                            .show();
                })
                .addTo(mGroupListView);

        QMUICommonListItemView aboutItem = mGroupListView.createItemView("关于我们");
        aboutItem.getTextView().setTextColor(getResources().getColor(R.color.qmui_config_color_gray_6));
        QMUIGroupListView.newSection(this)
                .addItemView(aboutItem, view1 -> {
                    startAbout();
                })
                .addTo(mGroupListView);
    }

    private void startAbout() {
        Intent intent = new Intent(this, AboutActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Called right after startActivity so the slide-in-from-right animation applies to this
        // transition.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.logoutBtn)
    void logoutClick() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出")
                .setMessage("是否要退出当前账号？")
                .addAction("取消", (dialog12, index) -> dialog12.dismiss())
                .addAction("确定", (dialog1, index) -> {
                    dialog1.dismiss();
                    // Logout executes before the main activity is started, so that screen is
                    // entered after the session has been cleared.
                    logout.execute();
                    ApplicationUtils.startMainActivity(this);
                })
                .show();
    }
}
