/*
 * Starts the app's screens through explicit Intents: each helper builds an Intent for one activity
 * class, sets launch flags and extras under fixed keys, calls startActivity, and for several
 * screens then applies a slide-in-from-right animation through TransitionUtils. notifyToActivity
 * and notifyToActivityOutSide turn a notification's content URL into one of these launches. The
 * OutSide variants use FLAG_ACTIVITY_NEW_TASK instead of CLEAR_TOP, which Android requires when
 * the context is not an Activity; helpers that set only CLEAR_TOP expect an Activity context. The
 * class holds no state and cannot be instantiated.
 */
package com.ls.android.libs.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.ui.activities.AddMyLoveCarActivity;
import com.ls.android.ui.activities.CarDetailSelectAct;
import com.ls.android.ui.activities.CarTypeAct;
import com.ls.android.ui.activities.ChargeRecordInfoListAct;
import com.ls.android.ui.activities.CrowdfundingActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.ui.activities.MessageDetailActivity;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.activities.MyCarInfoListAct;
import com.ls.android.ui.activities.MyCouponGetRecordAct;
import com.ls.android.ui.activities.MySelectCouponAct;
import com.ls.android.ui.activities.OrderActivity;
import com.ls.android.ui.activities.ReceiveCouponAct;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WebViewActivity;

public class ApplicationUtils {

    /**
     * 启动首页
     */
    public static void startMainActivity(@NonNull Context context) {
        // setFlags replaces any earlier flags, and NEW_TASK together with CLEAR_TASK finishes
        // every activity already in the task, so MainActivity becomes its only entry.
        final Intent intent = new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动首页
     */
    public static void startMainActivityLoginBack(@NonNull Context context) {
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are finished; addFlags then ORs in NEW_TASK without dropping
        // CLEAR_TOP, so a non-Activity context also works.
        final Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void resumeMainActivity(@NonNull Context context) {
        // Only CLEAR_TOP is set, so this needs an Activity context, unlike resumeLoginActivity
        // below, which also sets NEW_TASK.
        final Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void resumeLoginActivity(@NonNull Context context) {
        final Intent intent = new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void restartLoginActivity(@NonNull Context context) {
        // Same launch as resumeLoginActivity, plus a boolean extra set to true that lets
        // LoginActivity tell this restart apart from a normal resume.
        Intent intent = new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.selmenix.token_lose_effect",true);
        context.startActivity(intent);
    }

    public static void startCrowdfundingActivity(@NonNull Context context){
        final Intent intent = new Intent(context, CrowdfundingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private ApplicationUtils() {
    }

    /**
     * Also reached from the notification routing when the text before "?" is "balance", for
     * example "balance?x=1"; a bare "balance" has no "?" and opens nothing.
     */
    public static void startWalletActivity(@NonNull Context context){
        final Intent intent = new Intent(context, WalletActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startMyCarInfoListAct(@NonNull Context context){
        final Intent intent = new Intent(context, MyCarInfoListAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startCarTypeAct(@NonNull Context context){
        final Intent intent = new Intent(context, CarTypeAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startAddMyLoveCarActivity(@NonNull Context context){
        final Intent intent = new Intent(context, AddMyLoveCarActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startCarDetailSelectAct(@NonNull Context context, CityModel.QueryCityListBean data){
        final Intent intent = new Intent(context, CarDetailSelectAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // putExtra accepts only Serializable or Parcelable objects, so QueryCityListBean must
        // remain one of those types for this call to compile.
        intent.putExtra("com.selmenix.QueryCityListBean",data);
        context.startActivity(intent);
    }

    public static void startChargeRecordInfoListAct(@NonNull Context context,String stationid){
        final Intent intent = new Intent(context, ChargeRecordInfoListAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null stationid is stored as a null extra under this key rather than being rejected
        // here.
        intent.putExtra("com.selmenix.stationid", stationid);
        context.startActivity(intent);
    }

    /**
     * 启动消息中心
     */
    public static void startMessagesActivity(@NonNull Context context){
        final Intent intent = new Intent(context, MessagesActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * Routes a notification by contentURL. A null or empty URL opens the message detail with
     * noticeTitle, content and time. A URL starting with "http", which includes "https", opens the
     * web view. Otherwise the text before the first "?" picks the target, and a URL without "?"
     * starts nothing.
     */
    public static void notifyToActivity(Context context,String contentURL,String title,String noticeTitle, String content, String time) {
        if (!TextUtils.isEmpty(contentURL)) {
            if (contentURL.startsWith("http")) {
                //web页面处理
                ApplicationUtils.startWebViewActivity(context, contentURL, noticeTitle);
            }else if(contentURL.contains("?")){
                // Example: "order?orderNo=A12&x=1" gives temp "order" and a query
                // "orderNo=A12&x=1", which splits into "orderNo=A12" and "x=1".
                String temp = contentURL.substring(0,contentURL.indexOf("?"));
                if("order".equals(temp)){
                    //如果是充值订单 跳转到订单详情
                    String substr = contentURL.substring(contentURL.indexOf("?")+1);
                    String[] params = new String[0];
                    // An empty query, as in "order?", leaves params empty, so orderNo stays "" and
                    // the order screen still opens.
                    if(!TextUtils.isEmpty(substr)){
                        params = substr.split("&");
                    }
                    String orderNo="";
                    String id = "";
                    for(String param:params){
                        // Any parameter that contains "orderNo=" matches, and its value is
                        // everything after its first "=", so "orderNo=a=b" yields "a=b"; if
                        // several parameters match, the last one wins.
                        if(param.contains("orderNo=")){
                            orderNo = param.substring(param.indexOf("=")+1);
                        }
                    }
                    ApplicationUtils.startOrderActivity(context,orderNo,id);
                }else if("cert".equals(temp)){

                }else if("balance".equals(temp)){
                    //进入钱包页面
                    ApplicationUtils.startWalletActivity(context);
                }
            }
        } else {
            ApplicationUtils.startMessageDetailActivity(context, noticeTitle, content, time);
        }
    }

    /**
     * 打开充值订单页面
     */
    public static void startOrderActivity(@NonNull Context context, String orderNo, String id) {
        // CLEAR_TOP finishes any activities above an existing OrderActivity in the task instead of
        // stacking a second one.
        final Intent intent = new Intent(context, OrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no",orderNo);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * 启动消息详情中心
     */
    public static void startMessageDetailActivity(@NonNull Context context,String noticeTitle, String content, String time) {
        // The extras are set before the flags here; the order has no effect because setFlags
        // changes only the flag field.
        final Intent intent = new Intent(context, MessageDetailActivity.class)
                .putExtra("com.selmenix.title",noticeTitle)
                .putExtra("com.selmenix.time",time)
                .putExtra("com.selmenix.content",content)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startWebViewActivity(@NonNull Context context, String url, String title) {
        // No launch flag is set, so unless the manifest gives WebViewActivity another launch mode,
        // each call stacks a new instance on top of the current screen.
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.intent_toolbar_title", title);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * Same routing as notifyToActivity, but each target starts through an OutSide helper that adds
     * FLAG_ACTIVITY_NEW_TASK, so this can be called with a non-Activity context such as an
     * Application or Service.
     */
    public static void notifyToActivityOutSide(Context context,String contentURL,String title,String noticeTitle, String content, String time) {
        if (!TextUtils.isEmpty(contentURL)) {
            if (contentURL.startsWith("http")) {
                //web页面处理
                ApplicationUtils.startWebViewActivityOutSide(context, contentURL, noticeTitle);
            }else if(contentURL.contains("?")){
                String temp = contentURL.substring(0,contentURL.indexOf("?"));
                if("order".equals(temp)){
                    //如果是充值订单 跳转到订单详情
                    String substr = contentURL.substring(contentURL.indexOf("?")+1);
                    String[] params = new String[0];
                    if(!TextUtils.isEmpty(substr)){
                        params = substr.split("&");
                    }
                    String orderNo="";
                    String id = "";
                    for(String param:params){
                        if(param.contains("orderNo=")){
                            orderNo = param.substring(param.indexOf("=")+1);
                        }
                    }
                    ApplicationUtils.startOrderActivityOutSide(context,orderNo,id);
                }else if("cert".equals(temp)){

                }else if("balance".equals(temp)){
                    //进入钱包页面
                    ApplicationUtils.startWalletActivityOutSide(context);
                }
            }
        } else {
            ApplicationUtils.startMessageDetailActivityOutSide(context, noticeTitle, content, time);
        }
    }

    public static void startOrderActivityOutSide(@NonNull Context context, String orderNo, String id) {
        final Intent intent = new Intent(context, OrderActivity.class)
                .putExtra("com.selmenix.no",orderNo);
        // addFlags keeps any flags already present and adds NEW_TASK; this path sets no CLEAR_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startWalletActivityOutSide(@NonNull Context context){
        final Intent intent = new Intent(context, WalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * Unlike startMessageDetailActivity, no CLEAR_TOP is set, so an existing MessageDetailActivity
     * is not brought forward and a new one is started in the target task.
     */
    public static void startMessageDetailActivityOutSide(@NonNull Context context,String noticeTitle, String content, String time) {
        final Intent intent = new Intent(context, MessageDetailActivity.class)
                .putExtra("com.selmenix.title",noticeTitle)
                .putExtra("com.selmenix.time",time)
                .putExtra("com.selmenix.content",content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startWebViewActivityOutSide(@NonNull Context context, String url, String title) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.intent_toolbar_title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startReceiveCouponAct(@NonNull Context context){
        final Intent intent = new Intent(context, ReceiveCouponAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startMySelectCouponAct(@NonNull Context context,String orderNo){
        final Intent intent = new Intent(context, MySelectCouponAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The order number goes under the same extra key that startOrderActivity uses.
        intent.putExtra("com.selmenix.no",orderNo);
        context.startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    public static void startMyCouponGetRecordAct(@NonNull Context context){
        final Intent intent = new Intent(context, MyCouponGetRecordAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
