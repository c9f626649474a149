/*
 * Handles WeChat SDK callbacks for this package. onCreate passes the launching Intent to an
 * IWXAPI, which calls onReq or onResp on this activity. onResp picks a Toasty message from errCode
 * and then finishes the activity after roughly 1.3 seconds, so the screen exists only to show the
 * share outcome.
 */
package com.selmenix.ynrainbow.wxapi;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.BaseFragmentActivity;
import com.ls.android.libs.rx.transformers.Transformers;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class WXEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {
    @Override
    protected int getContextViewId() {
        // The view id BaseFragmentActivity requests from subclasses.
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        // Parses the Intent that started this activity and calls back this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // User cancel, communication or unsupported errors, denied auth and send failure show
        // error toasts, and ERR_OK shows success. An unlisted code shows no toast, but the
        // activity still closes.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toasty.error(this, "取消分享").show();
                break;
            case BaseResp.ErrCode.ERR_COMM:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toasty.error(this, "分享失败").show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toasty.error(this, "认证被否决").show();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toasty.error(this, "发送失败").show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Toasty.success(this, "分享成功").show();
                break;
        }

        // Close the activity shortly after showing the result toast
        Observable.interval(1300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> finish());
    }
}
