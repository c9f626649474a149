/*
 * Eagerly created singleton that starts payments; sendPayRequest only calls WechatPayReq.send and
 * does not pass its boolean result back.
 */
package com.ls.android.libs.pay;

import com.ls.android.libs.pay.wechat.WechatPayReq;

/**
 * 描述：支付入口（单例）。微信支付的结果由微信回调，不经过这里。
 */
public final class PayAPI {

    private static final PayAPI INSTANCE = new PayAPI();

    private PayAPI() {
    }

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    /**
     * 发起微信支付
     */
    public void sendPayRequest(WechatPayReq wechatPayReq) {
        wechatPayReq.send();
    }
}
