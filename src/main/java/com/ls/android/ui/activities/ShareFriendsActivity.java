/*
 * Shows an invite-friends screen. onCreate subscribes to the view model's success output and then
 * submits the app version name and the "android" platform; onSuccess loads the returned image into
 * the icon view and stores the invite URL. The two share buttons read that stored URL and either
 * share it as a web link to WeChat or WeChat Moments, or show an error toast while it is still
 * empty. Activity results are passed on to the share SDK so share flows that return through an
 * activity can finish.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.AppUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.InviteShareUrlResult;
import com.ls.android.models.ShareInfoParams;
import com.ls.android.viewmodels.ShareFriendsViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

@RequiresActivityViewModel(ShareFriendsViewModel.ViewModel.class)
public class ShareFriendsActivity extends MVVMBaseActivity<ShareFriendsViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.icon)
    ImageView iconIv;
    /**
     * Null until the first success result arrives; the share handlers treat null and empty alike
     * through TextUtils.isEmpty.
     */
    private String inviteUrl;
    private boolean whichClick = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_share_friends_);
        ButterKnife.bind(this);

        topbar.setTitle("邀请好友");
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            back();
        });

        // The subscription is set up before the request below is submitted; bindToLifecycle ends
        // it with the activity and observeForUI delivers on the UI thread for the view updates.
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        viewModel.inputs.submitClick(new ShareInfoParams(AppUtils.getVersionName(this), "android"));
    }

    private void onSuccess(InviteShareUrlResult result) {
        tipDialog.dismiss();
        // An empty image URL leaves the icon unchanged rather than being handed to Glide.
        if (!TextUtils.isEmpty(result.imgUrl())) {
            Glide.with(this)
                    .load(result.imgUrl())
                    .into(iconIv);
        }
        // Stored even when empty, in which case both share buttons keep showing the error toast.
        inviteUrl = result.inviteUrl();
    }

    @OnClick(R.id.weixin_linear_layout)
    void weixinShareClick() {
        if (!TextUtils.isEmpty(inviteUrl)) {
            share(inviteUrl, SHARE_MEDIA.WEIXIN);
        } else {
            ToastUtils.toastError(this, "暂无分享活动地址");
        }
    }

    @OnClick(R.id.weixin_circle_linear_layout)
    void weixinCircleShareClick() {
        if (!TextUtils.isEmpty(inviteUrl)) {
            share(inviteUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            ToastUtils.toastError(this, "暂无分享活动地址");
        }
    }

    private void share(String url, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle("分享有礼");
        // The URL is sent both as text and as a UMWeb titled "分享有礼"; every callback method is
        // empty, so success, failure and cancel give no feedback here.
        new ShareAction(this).setPlatform(platform)
                .withText(url)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Super runs first, then the share SDK receives the same request code, result code and
        // data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
