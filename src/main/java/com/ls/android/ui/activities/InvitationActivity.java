/*
 * Shows a bundled invite card and shares a fixed webpage link through the WeChat SDK. onCreate
 * creates the IWXAPI handle and binds the views, and each share button calls share with its own
 * scene value. share builds a WXMediaMessage with a title, a description and a PNG thumbnail of
 * the launcher icon. It wraps the message in a SendMessageToWX request and sends it through that
 * handle, so api must be set before either button is used.
 */
package com.ls.android.ui.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.viewmodels.InvitationViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

@RequiresActivityViewModel(InvitationViewModel.ViewModel.class)
public class InvitationActivity extends MVVMBaseActivity<InvitationViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.share_friends)
    IconButton shareFriends;
    @BindView(R.id.share_circle)
    IconButton shareCircle;
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_);
        //第二参数是你申请的appid
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        ButterKnife.bind(this);


        topBar.setTitle("邀请好友");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        // createResUri turns the mipmap id into a URI, which is the form setImageURI on the drawee
        // view accepts.
        image.setImageURI(BoxingFrescoLoader.createResUri(R.mipmap.invite_card));
    }

    @OnClick(R.id.share_friends)
    void friendsClick() {
        share(0);
    }

    @OnClick(R.id.share_circle)
    void circleClick() {
        share(1);
    }

    /**
     * mTargetScene goes straight into req.scene: friendsClick passes 0 and circleClick passes 1.
     */
    private void share(int mTargetScene) {
        /**
         * 初始化WXWebpageObject，填写url
         */
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "http://invite.example/share";
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "新电途，新的旅程";
        msg.description = "这个APP,竟然可以这么棒！终于有一款APP可以给爱车免费预约充电了！";

        // The launcher bitmap is decoded again on every share and recycled once it is encoded,
        // since only its bytes are kept in thumbData.
        Bitmap thump = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = bmpToByteArray(thump, true);

        /**
         * 构造一个Req
         */
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The id is the type followed by the current millisecond clock value, so each share made
        // at a different millisecond gets a different transaction.
        req.transaction = buildTransaction("webpage");//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);

    }

    private String buildTransaction(final String type) {
        // A null type falls back to the bare millisecond value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG bytes, recycling it afterwards if requested.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes produced.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are read after recycle, which still works because compress has already written
        // them into the stream.
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the try only satisfies the checked
            // IOException that close declares.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
