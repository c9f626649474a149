/*
 * Maps the ApiClientType methods onto the ApiService endpoints, turning app-level arguments into
 * the exact fields each request needs: fixed code strings, blank placeholders, hashed passwords,
 * JSON-encoded lists and multipart bodies. Most methods return the service's Observable after
 * lifting it through an error operator built from the shared Gson and subscribing on the io
 * scheduler, so callers pick their own observe thread. mvpTest, getGatherOption and uploadGather
 * skip that operator and compose observeForUI instead. One refreshToken overload returns a raw
 * Retrofit Call. The only shared state is the service, the Gson and the fixed page size, and no
 * call order is required.
 */
package com.ls.android.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ls.android.libs.Config;
import com.ls.android.libs.rx.operators.ApiErrorOperator;
import com.ls.android.libs.rx.operators.Operators;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.models.Banner;
import com.ls.android.models.CashLogModel;
import com.ls.android.models.ChargeOrderDetail;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.ChargeStationResponse;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.models.Charging;
import com.ls.android.models.ChargingRecordResult;
import com.ls.android.models.City;
import com.ls.android.models.CommentsResult;
import com.ls.android.models.CommonResult;
import com.ls.android.models.CrowdedFundingGatherOptionModel;
import com.ls.android.models.DiscountResult;
import com.ls.android.models.FaultCode;
import com.ls.android.models.FaultStation;
import com.ls.android.models.FeedbackResult;
import com.ls.android.models.Gather;
import com.ls.android.models.Gun;
import com.ls.android.models.HomeMsgLoadingResult;
import com.ls.android.models.HomePageLoadingResult;
import com.ls.android.models.Image;
import com.ls.android.models.Infos;
import com.ls.android.models.InviteShareUrlResult;
import com.ls.android.models.InvoiceHistory;
import com.ls.android.models.InvoiceOrders;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.Medal;
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.models.MsgUnreadResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.News;
import com.ls.android.models.OperatorsResult;
import com.ls.android.models.OrderCommentResult;
import com.ls.android.models.OrderCost;
import com.ls.android.models.OrderCoupons;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.Pay;
import com.ls.android.models.PlanChargeStationsInfoModel;
import com.ls.android.models.PrefResult;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.models.Question;
import com.ls.android.models.QuestionTypeResult;
import com.ls.android.models.ReceiveCouponModel;
import com.ls.android.models.RecentChargingResult;
import com.ls.android.models.RecommendStationsResult;
import com.ls.android.models.SendPileInfoModel;
import com.ls.android.models.SendPileModel;
import com.ls.android.models.Token;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.models.Wallet;
import com.ls.android.models.WalletLog;
import com.ls.android.models.Withdrawals;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Query;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Holds no per-request state; every method builds its request from its own arguments and the two
 * injected collaborators.
 */
public class ApiClient implements ApiClientType {
    /**
     * Page size for paged lists that take no count of their own: orders by tab, comments,
     * questions, wallet log, invoice orders and history, and piles. Changing it changes how many
     * rows each of those pages requests.
     */
    private static final int TOTAL_NUM = 20;
    /**
     * Endpoint interface; on each call a method here invokes exactly one of its methods, picked by
     * branch where there are several.
     */
    private final ApiService service;
    /**
     * Serializes list fields into form values in addOrderComment and is passed to
     * Operators.apiError for every lifted request, so its configuration affects both.
     */
    private final Gson gson;

    /**
     * Both collaborators are stored as given and used for the life of the client.
     */
    public ApiClient(@NonNull final ApiService service, @NonNull final Gson gson) {
        this.gson = gson;
        this.service = service;
    }

    @NonNull
    @Override
    public Observable<Config> mvpTest() {
        // No error operator is lifted here and observeForUI is composed in, as in getGatherOption
        // and uploadGather, so results and failures from these three reach callers differently
        // from the other methods.
        return service.mvpTest("")
                .subscribeOn(Schedulers.io())
                .compose(Transformers.observeForUI());
    }

    @NonNull
    @Override
    public Call<Token> refreshToken(@NonNull String timestamp, @NonNull String sign, @NonNull String refreshToken) {
        // Returns the Retrofit Call unwrapped, so the caller decides whether to execute it
        // synchronously or enqueue it; neither the error operator nor the io scheduler applies.
        return service.refreshToken(timestamp, sign, refreshToken);
    }

    @NonNull
    @Override
    public Observable<Token> refreshToken(@NonNull String authorization, @NonNull String refreshTokenStr) {
        // Observable form of the token refresh: errors pass through the error operator and the
        // request runs on the io scheduler.
        return service.refreshToken(authorization, refreshTokenStr)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Infos> userAgreement() {
        // Uses service.agreement with a fixed code, while agreement(code) below calls
        // service.userAgreement, so the two methods reach different service calls despite their
        // names.
        return service
                .agreement("0403")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<AccessTokenEnvelope> login(@NonNull String mobile, @NonNull String password) {
        // The password is hashed with MD5Utils.encodeSALTMD5 before it is sent; register and
        // seekPassword hash it the same way, so all three must keep using the same function for
        // the values they send to agree.
        String pwd = MD5Utils.encodeSALTMD5(password);
        // The first and third arguments are fixed codes; here the third is "01", where loginSms
        // fixes it to "02".
        return service.login("01", "127.0.0.1",
                "01", mobile,
                pwd)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<AccessTokenEnvelope> loginTri(@NonNull String loginChannel, @NonNull String loginType, @NonNull String oaccNo) {
        // Channel, type and account number come from the caller; the second argument is the same
        // fixed literal that login and loginSms send.
        return service.loginTri(loginChannel, "127.0.0.1",
                loginType, oaccNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<AccessTokenEnvelope> thirdBind(@NonNull String otherType, @NonNull String mobile, @NonNull String oaccNo,
                                                     @NonNull String verifyCode, String custNickname, String sex) {
        // custNickname and sex carry no non-null annotation and are forwarded unchanged, so null
        // reaches the service as given.
        return service.thirdBind(otherType, mobile, oaccNo,
                verifyCode, custNickname, sex)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<AccessTokenEnvelope> loginSms(@NonNull String mobile, @NonNull String verifyCode) {
        return service.loginSMS("01", "127.0.0.1",
                "02", mobile, verifyCode)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> verificationRegister(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign) {
        //01: 注册 03:找回密码 05:登录
        return service.verification(mobile, "01", timestamp, sign)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> verificationPassword(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign) {
        // Same endpoint as verificationRegister with the recovery code; timestamp and sign are
        // passed through untouched, so the caller must already have computed the signature.
        return service.verification(mobile, "03", timestamp, sign)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> verificationLogin(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign) {
        // The three verification methods differ only in this purpose code.
        return service.verification(mobile, "05", timestamp, sign)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargeStationResult> stationsMap(@NonNull String positionLon, @NonNull String positionLat, String distance) {
        // Position-only search: longitude, latitude and distance are filled, every other filter is
        // sent blank, and distance may be null.
        return service.chargeStations("", "",
                "", "",
                positionLon, positionLat,
                "", "",
                "", "",
                "", distance)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargeStationResult> stationsMap(StationsParams params) {
        // Coordinates become strings by concatenation, longitude first as in the other overload.
        // Operator, free flag, type and distance come from params, and the remaining fields stay
        // blank.
        return service.chargeStations("", "",
                "", params.operatorId(),
                params.latLng().longitude + "", params.latLng().latitude + "",
                "", params.isFree(),
                params.type(), "",
                "", params.distance())
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargeStationDetailResult> stationDetail(@NonNull Integer stationId) {
        // The id is sent as its decimal text, so 42 becomes "42", with a blank second field. The
        // String overload further down calls chargeStationInfo and returns a different result
        // type.
        return service.chargeStationDetail(stationId + "", "")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> user() {
        return service.account()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> user(@Nullable String name) {
        // The nullable name is forwarded unchanged to the service.
        return service.user(name)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Image> avatar(@NonNull String path) {
        // The file is sent as the form field "header" and labelled image/png whatever its real
        // format, so the path must name a readable file when the body is written.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("header", file.getName(), requestFile);
        return service.avatar(body)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Gun> QRCode(@NonNull String qrCode) {
        return service.QRCode(qrCode)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<PreviewOrderResult> order(@NonNull String gunId, @NonNull String planChargeAmt, String licenseNo) {
        // Both order overloads fix the first and third codes. This one sends a planned charge
        // amount; the other sends a coupon id and a force flag.
        return service.order("01", gunId, "03", planChargeAmt, licenseNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<PreviewOrderResult> order(@NonNull String gunId, String cpnId, String licenseNo, String ifForce) {
        return service.order("01", gunId, "03", cpnId,
                licenseNo, ifForce)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OrdersResult> orders(@NonNull Integer tab, @NonNull Integer page) {
        // Maps the list tab to a comma-separated state filter: tab 0 sends an empty filter, tab 1
        // sends "01,02,03,04,05", tab 2 sends "06,07" and tab 3 sends "09". Any other tab keeps
        // the empty filter, so it requests the same as tab 0.
        String orderStates = "";
        switch (tab) {
            case 0:
                orderStates = "";
                break;
            case 1:
                orderStates = "01,02,03,04,05";
                break;
            case 2:
                orderStates = "06,07";
                break;
            case 3:
                orderStates = "09";
                break;
        }
        // Only the state filter and page number vary; the other filters are blank and the page
        // size is TOTAL_NUM.
        return service.orders("",
                orderStates, "",
                "", "", page, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OrdersResult> orders(@NonNull String status) {
        // Requests page 1 with 200 rows for the given status in a single call, so at most one page
        // of 200 is asked for.
        return service.orders("", status, "",
                "", "", 1, 200)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargeOrderDetail> order(@NonNull String orderNo) {
        return service.order(orderNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> cancel(@NonNull String orderNo) {
        return service.cancel(orderNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OrderCost> enablePayList(@NonNull String orderNo, @NonNull String orderType) {
        return service.enablePayList(orderNo, orderType)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Pay> pay(@NonNull String orderNo, @NonNull Map<String, String> queryList) {
        // The second argument is fixed to "01" and the third is blank. The caller's map is
        // forwarded as extra query fields, so every entry in it adds to the request.
        return service.pay(orderNo, "01", "",
                queryList)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Charging> chargeControls(@NonNull String orderNo, @NonNull String controlType,
                                               @NonNull String positionLon, String positionLat) {
        // positionLat, unlike positionLon, is not annotated non-null and is forwarded as given.
        return service.chargeControls(orderNo, controlType, positionLon, positionLat)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Charging> chargeSetbacks(@NonNull String orderNo) {
        return service.chargeSetbacks(orderNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommentsResult> comments(@NonNull Integer pageNum, @NonNull String id) {
        // Argument order flips: callers pass the page first and the id second, but the service
        // takes the id first.
        return service.comments(id, pageNum, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> comment(@NonNull Integer id, @NonNull String content, @NonNull Float rating) {
        // Builds the station comment form by hand; the keys are the field names sent to the
        // service.
        Map<String, String> map = new HashMap<>();
        map.put("stationId", id + "");
        map.put("evaUserType", "02");
        // The rating is doubled before sending: 4.5 becomes 9.0 and goes out as the text "9.0",
        // because concatenating a Float keeps the decimal.
        map.put("evaScore", rating * 2 + "");
        map.put("evaRemark", content);
        return service.comment(map)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<FeedbackResult> questions(@NonNull Integer pageNum) {
        return service.questions(pageNum, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> addOrderComment(@NonNull OrderCommentParams params) {
        Map<String, String> map = new HashMap<>();
        // The whole item list becomes one JSON string under "orderEvaItemList", produced by the
        // shared Gson.
        map.put("orderEvaItemList", gson.toJson(params.list()));
        // As in comment(), the average is doubled, so 3.5 sends "7.0". A space is appended to the
        // content, so empty content goes out as " " and null content as "null ".
        return service.evaluator(params.no(), "02", params.average() * 2.0F + "", params.content() + " ", map)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OrderCommentResult> orderComment(@NonNull String no) {
        // Looks up one order's comment: only orderNo is filled, user type and station are blank,
        // and page 1 is requested with a single row.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", no);
        map.put("evaUserType", "");
        map.put("stationId", "");
        return service.evalist(map, 1, 1)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<QuestionTypeResult> FAQType() {
        return service.FAQType()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> question(@NonNull AddQuestionParams params) {
        // Stays empty when images() is null or empty, and that emptiness later picks the service
        // overload that takes no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!ListUtils.isEmpty(params.images())) {
            String path;
            for (int i = 0; i < params.images().size(); i++) {
                path = params.images().get(i);
                File file = new File(path);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/png"), file);
                // MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("header" + file.getName(), file.getName(), requestFile);
                parts.add(body);
            }
        }

        // Type 1 sends a title; every other type omits it. Without images each uses the overload
        // that takes no parts.
        if (params.type() == 1) {
            if (parts != null && !ListUtils.isEmpty(parts)) {
                return service.question(params.typeId(), params.title(), params.content(), parts)
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io());
            } else {
                return service.question(params.typeId(), params.title(), params.content())
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io());
            }
        }
        if (ListUtils.isEmpty(parts)) {
            return service.question(params.typeId(), params.content())
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io());
        }
        return service.question(params.typeId(), params.content(), parts)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Question> question(@NonNull String faqId) {
        return service.question(faqId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Config> paras() {
        return service.paras("")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<PrefResult> pref(@NonNull String prefType, @NonNull String relaId) {
        return service.pref(prefType, relaId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<PrefResult> collections(@NonNull String prefType) {
        // Same pref endpoint called with only the type, returning the saved list for that type.
        return service.pref(prefType)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> pref(String prefType, String relaId, String relaName, String status) {
        // Status "1" adds the preference with its name; any other value deletes it by type and id.
        // status is dereferenced directly, so null throws NullPointerException here, before any
        // Observable is returned.
        return status.equals("1") ? service.pref(prefType, relaId, relaName)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
                : service.pref_delete(prefType, relaId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> question_off(@NonNull String faqId) {
        return service.question_off(faqId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> register(@NonNull String mobile, @NonNull String password, @NonNull String verifyCode) {
        // Registration hashes the password exactly as login does.
        return service.register("01", MD5Utils.encodeSALTMD5(password), mobile, verifyCode)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> seekPassword(@NonNull String mobile, @NonNull String password, @NonNull String verifyCode) {
        // The service takes the verify code first, then the hashed password, then the mobile,
        // which differs from this method's parameter order.
        return service.seekPassword(verifyCode, MD5Utils.encodeSALTMD5(password), mobile)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Infos> agreement(@NonNull String code) {
        // The caller supplies the code here, whereas userAgreement() fixes it and calls a
        // different service method.
        return service.userAgreement(code)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Pay> recharge(@NonNull int payment, @NonNull String money) {
        // Maps the payment index to a code: 0 sends "01" and 1 sends "03". Any other value leaves
        // code null, and null is passed to the service as is.
        String code = null;
        switch (payment) {
            case 0:
                code = "01";
                break;
            case 1:
                code = "03";
                break;
        }
        // The first and third fields are fixed to "01" and the last two are blank. money is sent
        // as the caller's string without formatting.
        return service.recharge("01", code, "01",
                money, "", "")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Wallet> wallet() {
        return service.wallet()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<DiscountResult> discount() {
        // Fixed type code "07" with a blank second field; no paging.
        return service.discount("07", "")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<WalletLog> walletLogger(@NonNull int pageNum) {
        // The first three filters are blank; the caller's page is fetched with TOTAL_NUM rows.
        return service.walletLogger("", "", "", pageNum, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<InvoiceOrders> invoiceOrders(@NonNull Integer pageNum) {
        // Both invoiceOrders overloads fix the third field to "02". This one uses TOTAL_NUM as
        // page size, while the next one lets the caller choose it.
        return service.invoice_orders("", "", "02", pageNum, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<InvoiceOrders> invoiceOrders(@NonNull Integer pageNum, Integer totalNum) {
        return service.invoice_orders("", "", "02", pageNum, totalNum)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> invoice(@NonNull InvoiceParams params) {
        // Fixed "01" codes fill the first, third, fifth and eleventh positions. The other fields
        // come from params in the service's order, with applist last.
        return service.invoice("01",
                params.title(), "01",
                params.money(), "01",
                params.taxNumber(), params.name(),
                params.mobile(), params.address(),
                params.addressCode(), "01",
                params.applist())
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<InvoiceHistory> invoiceHistory(@NonNull Integer pageNum) {
        // Both filters are blank; paging uses the caller's page and TOTAL_NUM.
        return service.invoice_history("", "", pageNum, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> fault(String stationId, String equipId, String faultSource, String faultDesc, String faultTime, Map<String, String> codes, Map<String, String> images) {
        // The first field is fixed to "01", and faultSource is not part of this request. The codes
        // and images maps are forwarded unchanged.
        return service.fault("01", stationId, equipId,
                faultDesc, faultTime,
                codes, images)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<FaultStation> fault(@NonNull String qrCode) {
        // QR lookup: the code goes in the middle field, with blank first and third fields.
        return service.fault("", qrCode, "")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<FaultCode> faultCodes(@NonNull String equipType, @NonNull String faultCodeType) {
        return service.faultCodes(equipType, faultCodeType)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Medal> medalDetail() {
        return service.medalDetail()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Image> images(@NonNull List<String> paths) {
        // Retrofit writes each part-map key into the part header as name="key". The key built
        // below therefore closes the name as question and adds a filename attribute with the real
        // file name.
        Map<String, RequestBody> files = new HashMap<>();
        if (!ListUtils.isEmpty(paths)) {
            String path;
            for (int i = 0; i < paths.size(); i++) {
                path = paths.get(i);
                File file = new File(path);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Entries are keyed by file name, so two paths with the same file name leave only
                // the last one in the map.
                files.put("question\"; filename=\"" + file.getName(), requestFile);
            }
        } else {
            // With no paths, a single empty image/png body under an empty key is sent, so the
            // request still carries one part.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/png"), "");
            files.put("", requestFile);
        }

        return service.images(files)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> correct(@NonNull String busiType, @NonNull String stationId, @NonNull String corrType, @Nullable Map<String, String> map) {
        // The correction time is the device's current local time formatted with the pattern
        // yyyy-MM-dd HH:mm, with no seconds or zone. map may be null.
        return service.correct(busiType, stationId, corrType, DateTime.now().toString("yyyy-MM-dd HH:mm"), map)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Banner> banner() {
        // Calls the images overload that takes a code string, not the multipart images(Map) used
        // above; news below does the same with its own code.
        return service.images("0101")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<News> news() {
        return service.news("0103")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Gather> gathers(@NonNull String gatherId, @NonNull String startTime, @NonNull String endTime,
                                      @NonNull int pageNum, @NonNull int totalNum) {
        // All five arguments pass straight through, including the page size, so TOTAL_NUM does not
        // apply here.
        return service.gathers(gatherId, startTime, endTime, pageNum, totalNum)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CrowdedFundingGatherOptionModel> getGatherOption() {
        // Like mvpTest and uploadGather, this skips Operators.apiError and composes observeForUI.
        return service.getGatherOption()
                .subscribeOn(Schedulers.io())
                .compose(Transformers.observeForUI());
    }

    @NonNull
    @Override
    public Observable<CrowdedFundingGatherOptionModel> uploadGather(@NonNull String propName, @NonNull String phoneNum, @NonNull String proCode, @NonNull String cityCode, @NonNull String countyCode, @NonNull String streetCode, @NonNull String elecAddr, @NonNull String haveChecked, @NonNull String haveInput, @NonNull String needChecked, @NonNull String needInput, @NonNull String note) {
        return service.uploadGather(propName, phoneNum, proCode, cityCode, countyCode, streetCode, elecAddr, haveChecked, haveInput, needChecked, needInput, note)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.observeForUI());
    }

    @NonNull
    @Override
    public Observable<SendPileInfoModel> sendPileInfo(@NonNull String propName, @NonNull String proCode, @NonNull String cityCode, @NonNull String countyCode, @NonNull String streetCode, @NonNull String elecAddr, @NonNull String certTypeCode, @NonNull String certNo, @NonNull String mobile, @NonNull String capacitance, @NonNull String elecModeCodes, @NonNull MultipartBody.Part part1, @NonNull MultipartBody.Part part2, @NonNull MultipartBody.Part part3) {
        // Each text field is wrapped as its own multipart/form-data body, in the service's
        // parameter order. The three file parts are built by the caller and passed through
        // untouched.
        return service.sendPileInfo(getRequestBodyParams(propName), getRequestBodyParams(proCode),
                getRequestBodyParams(cityCode), getRequestBodyParams(countyCode),
                getRequestBodyParams(streetCode), getRequestBodyParams(elecAddr),
                getRequestBodyParams(certTypeCode), getRequestBodyParams(certNo),
                getRequestBodyParams(mobile), getRequestBodyParams(capacitance),
                getRequestBodyParams(elecModeCodes), part1, part2, part3)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    private RequestBody getRequestBodyParams(String param) {
        // Wraps a plain string as a multipart/form-data body so it can travel as a text part
        // beside the file parts.
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }

    @NonNull
    @Override
    public Observable<SendPileModel> piles(@NonNull int page) {
        // The three filters are blank; paging uses the caller's page and TOTAL_NUM.
        return service.piles("", "", "", page, TOTAL_NUM)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<VehicleInfoModel> vehicleInfo(String getLevel, String brandId, String pkModelId) {
        // This overload sends a blank fuel type; the four-argument overload passes the caller's
        // value.
        return service.vehicleInfo(getLevel, brandId, pkModelId, "")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<VehicleInfoModel> vehicleInfo(String getLevel, String brandId, String pkModelId, String fuelType) {
        return service.vehicleInfo(getLevel, brandId, pkModelId, fuelType)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OperatorsResult> operators() {
        return service.operators()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<SendPileModel> pileDetail(@Query("accInfoId") String accInfoId) {
        return service.pileDetail(accInfoId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<PlanChargeStationsInfoModel> planChargeStations(@Query("firstLon") String firstLon,
                                                                      @Query("firstLat") String firstLat,
                                                                      @Query("lastLon") String lastLon,
                                                                      @Query("lastLat") String lastLat,
                                                                      @Query("mileage") String mileage) {
        // The start and end coordinates and mileage pass through as strings in the order first,
        // last, mileage.
        return service.planChargeStations(firstLon, firstLat, lastLon, lastLat, mileage)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargeStationResponse> stationDetail(@NonNull String stationId, String qrCode) {
        // Lookup by string id with an optional qrCode; it uses a different endpoint and result
        // type from stationDetail(Integer).
        return service.chargeStationInfo(stationId, qrCode)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<HomePageLoadingResult> homePageLoading() {
        // The no-argument and two-argument homePageLoading methods call different service
        // overloads and return different result types.
        return service.homePageLoading()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<Withdrawals> withdrawals(@NonNull String appAmount, @NonNull List<WithdrawalsParams.Entry> bankInfoList) {
        // A new default Gson is built here instead of the injected one, so the injected instance's
        // configuration does not shape the bank list JSON.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("bankInfoList", gson.toJson(bankInfoList));
        // The bank list travels as one JSON string under "bankInfoList"; every other field except
        // appAmount is a fixed literal.
        return service.withdrawals("01", "05", appAmount, "1", "", "01", map)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> addLoveCarPref(@NonNull String licenseNo, String vin, String modelId, String modelName){
        // With a null or empty modelId only the licence number is sent, and vin and modelName are
        // dropped even if set. Otherwise all four go to the fuller overload.
        if (TextUtils.isEmpty(modelId)) {
            return service.addLoveCarPref(licenseNo)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io());
        } else {
            return service.addLoveCarPref(licenseNo, vin, modelId, modelName)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io());
        }
    }

    @NonNull
    @Override
    public Observable<CommonResult> deleteLoveCarPref(@NonNull String prefId) {
        return service.deleteLoveCarPref(prefId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<LoveCarResult> queryLoveCarPref() {
        return service.queryLoveCarPref()
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CashLogModel> cashlog(String custNo, int pageNum, int totalNum) {
        return service.cashlog(custNo, pageNum, totalNum)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> upPrefDefault(@NonNull String prefId) {
        // Sends the preference id on its own; which entry becomes the default is decided by the
        // service.
        return service.upPrefDefault(prefId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<RecentChargingResult> recentChargingInfo(@NonNull String stationId, String day) {
        // recentChargingInfo and chargingInfo take the same station and day arguments but call
        // separate endpoints with different result types.
        return service.recentChargingInfo(stationId, day)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ChargingRecordResult> chargingInfo(@NonNull String stationId, String day) {
        return service.chargingInfo(stationId, day)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<HomeMsgLoadingResult> homePageLoading(String province, String appVersion) {
        return service.homePageLoading(province, appVersion)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<MsgCenterListResult> msgCenterList(String province, String msgType, Integer pageNum, Integer totalNum) {
        // All four arguments pass through, so the caller chooses the page size.
        return service.msgCenterList(province, msgType, pageNum, totalNum)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<MsgUnreadResult> msgUnreadTotal(String province, String msgType) {
        // The method's arguments are not read; the request always carries the fixed province and
        // message-type list shown.
        return service.msgUnreadTotal("福建省", "0103,0201,0301")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<CommonResult> msgRead(@NonNull String id){
        return service.msgRead(id)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<MyAllCouponModel> coupons(String getChannel, String useStatus, Integer pageNum, Integer totalNum, String stationId, String amount, String city) {
        // Every argument is forwarded unchanged, including page size, so the coupon queries do not
        // use TOTAL_NUM.
        return service.coupons(getChannel, useStatus, pageNum, totalNum, stationId, amount, city)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ReceiveCouponModel> couponsReceive(String prodBusiType, Integer pageNum, Integer totalNum) {
        return service.couponsReceive(prodBusiType, pageNum, totalNum)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<ReceiveCouponModel> getCoupons(String mobile, String getChannel, String cpnId) {
        return service.getCoupons(mobile, getChannel, cpnId)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<OrderCoupons> orderCoupons(@NonNull String orderNo) {
        // The order number is the only field sent.
        return service.order_coupons(orderNo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<RecommendStationsResult> recommendStation(@NonNull String lon, @NonNull String lat) {
        return service.recommendStation(lon, lat)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<InviteShareUrlResult> inviteShareUrl(String version, String clientType) {
        // As with msgUnreadTotal, version and clientType are not read, and the fixed literals
        // shown are sent instead.
        return service.invite("2.2.2", "iOS")
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<City> cities(@NonNull String cityName) {
        return service.cities(cityName)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Observable<LoveCarResult> chargingChangeInfo(String orderNo, String licenseNo, String carModelId, String carModelName) {
        // Forwards the licence and car model for the order and returns the same result type as
        // queryLoveCarPref.
        return service.chargingChangeInfo(orderNo, licenseNo, carModelId, carModelName)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    private <T> ApiErrorOperator<T> apiErrorOperator() {
        return Operators.apiError(gson);
    }
}
