/*
 * Holds the prepay fields for a WeChat app payment, filled in through the nested Builder, and
 * passes them to the WeChat open SDK in send. The Builder writes straight into the one instance it
 * creates up front, so create returns that same object and later setter calls on the Builder still
 * change it. send builds an IWXAPI for the stored Activity, registers appId, copies every field
 * into a PayReq with the fixed package value and sends it, logging a warning when the SDK refuses.
 */
package com.ls.android.libs.pay.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

/**
 * 描述：微信支付请求。字段都来自服务端的预支付结果，原样交给微信 SDK。
 */
public class WechatPayReq {

    /**
     * 微信 APP 支付固定的扩展字段
     */
    private static final String PACKAGE_VALUE = "Sign=WXPay";

    private Activity mActivity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String extData;

    private WechatPayReq() {
    }

    /**
     * 注册 appId 后发出支付请求；微信未安装或请求参数不全时微信 SDK 不发送，只记日志
     *
     * @return 是否已交给微信
     */
    public boolean send() {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
        // Every send builds a new IWXAPI, so registerApp runs on each call, before sendReq.
        api.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = PACKAGE_VALUE;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.extData = extData;
        boolean sent = api.sendReq(req);
        if (!sent) {
            // Logging isWXAppInstalled separates a missing WeChat app from a request the SDK
            // rejected for other reasons.
            Timber.w("WeChat pay request for prepayId %s not sent (WeChat installed: %s)", prepayId, api.isWXAppInstalled());
        }
        return sent;
    }

    public static class Builder {
        /**
         * Made once per Builder, so every create call on the same Builder returns this same
         * instance.
         */
        private final WechatPayReq req = new WechatPayReq();

        public Builder with(Activity activity) {
            req.mActivity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        /**
         * 支付结果回调时原样带回，用来区分支付场景
         */
        public Builder setExData(String extData) {
            req.extData = extData;
            return this;
        }

        public WechatPayReq create() {
            return req;
        }
    }
}
