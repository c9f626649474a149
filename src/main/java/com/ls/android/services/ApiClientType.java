/*
 * Declares the app's backend operations as methods that mostly return RxJava 1 Observables, each
 * emitting a typed model or a CommonResult. Presenters get an implementation from
 * Environment.apiClient(), compose transformers and subscribe, as UseCarCostPresenter does with
 * vehicleInfo. Many names are overloaded, and the overload chosen by argument count or type can
 * emit a different model, so callers must match the arity exactly. Only one method returns a
 * Retrofit Call instead of an Observable. Required parameters carry NonNull, and optional ones
 * carry Nullable or no annotation.
 */
package com.ls.android.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.libs.Config;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;

import rx.Observable;

/**
 * Every method here is abstract. The implementation decides transport, headers and parsing, so
 * nothing in this interface fixes how null optional arguments are sent.
 */
public interface ApiClientType {

    // 调试用
    Observable<Config> mvpTest();

    // 通用配置信息
    Observable<Config> paras();

    // 获取公司相关信息
    Observable<Infos> userAgreement();

    // 获取协议相关信息
    Observable<Infos> agreement(@NonNull String code);

    // 登录传统
    Observable<AccessTokenEnvelope> login(@NonNull String mobile, @NonNull String password);

    // 登录验证码
    Observable<AccessTokenEnvelope> loginSms(@NonNull String mobile, @NonNull String verifyCode);

    // 登录三方
    Observable<AccessTokenEnvelope> loginTri(@NonNull String loginChannel, @NonNull String loginType, @NonNull String oaccNo);

    // 三方完善资料
    Observable<AccessTokenEnvelope> thirdBind(@NonNull String otherType, @NonNull String mobile, @NonNull String oaccNo
            , @NonNull String verifyCode, String custNickname, String sex);


    // 注册
    Observable<CommonResult> register(@NonNull String mobile, @NonNull String password, @NonNull String verifyCode);

    // 找回密码
    Observable<CommonResult> seekPassword(@NonNull String mobile, @NonNull String password, @NonNull String verifyCode);

    // 验证码校验
    Observable<CommonResult> verificationLogin(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign);

    // 验证码发送(校验)
    Observable<CommonResult> verificationPassword(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign);

    // 验证码发送(校验)
    Observable<CommonResult> verificationRegister(@NonNull String mobile, @NonNull String timestamp, @NonNull String sign);

    // 退出登录(注销)
    Observable<CommonResult> user(@Nullable String name);

    // 退出登录(注销)
    Observable<CommonResult> user();

    // 添加头像
    Observable<Image> avatar(@NonNull String path);

    /**
     * Takes no parameters, so callers get a News model and cannot page or filter through this
     * method.
     */
    Observable<News> news();

    /**
     * Token refresh as an Observable. The authorization value and the refresh token string are
     * both required, unlike the three-String overload below, which is the only method here that
     * returns a Call.
     */
    Observable<Token> refreshToken(@NonNull String authorization, @NonNull String refreshTokenStr);

    /**
     * Returns a Retrofit Call rather than an Observable, so it can be run synchronously with
     * execute(). It overloads refreshToken by taking three Strings instead of two.
     */
    Call<Token> refreshToken(@NonNull String grantType
            , @NonNull String refreshToken
            , @NonNull String clientId);


    /**
     * Looks up City data by a required city name string.
     */
    Observable<City> cities(@NonNull String cityName);

    /**
     * Takes no parameters and returns operators wrapped in an OperatorsResult.
     */
    Observable<OperatorsResult> operators();

    // 充电站信息
    Observable<ChargeStationDetailResult> stationDetail(@NonNull Integer stationId);

    /**
     * Overload selected by a String station id. It returns ChargeStationResponse, not the
     * ChargeStationDetailResult returned for an Integer id. qrCode is not marked NonNull.
     */
    Observable<ChargeStationResponse> stationDetail(@NonNull String stationId, String qrCode);


    // 纠错详情
    Observable<FaultStation> fault(@NonNull String qrCode);

    //纠错提交
    Observable<CommonResult> fault(String stationId, String equipId, String faultSource, String faultDesc
            , String faultTime, Map<String, String> codes, Map<String, String> images);

    // 纠错
    Observable<CommonResult> correct(@NonNull String busiType, @NonNull String stationId, @NonNull String corrType
            , @Nullable Map<String, String> map);

    //提前下单
    Observable<PreviewOrderResult> order(@NonNull String gunId, @NonNull String planChargeAmt, String licenseNo);

    //提前下单
    Observable<PreviewOrderResult> order(@NonNull String gunId, String cpnId, String licenseNo, String ifForce);

    // 站点故障码
    Observable<FaultCode> faultCodes(@NonNull String equipType, @NonNull String faultCodeType);

    // 订单详情
    Observable<ChargeOrderDetail> order(@NonNull String orderNo);

    //取消
    Observable<CommonResult> cancel(@NonNull String orderNo);

    // 支付
    Observable<Pay> pay(@NonNull String orderNo, @NonNull Map<String, String> queryList);

    // 可用支付方式
    Observable<OrderCost> enablePayList(@NonNull String orderNo, @NonNull String orderType);

    // 充电详情
    Observable<ChargingRecordResult> chargingInfo(@NonNull String stationId, String day);

    // 电量充值
    Observable<Pay> recharge(@NonNull int payment, @NonNull String money);


    // 横幅
    Observable<Banner> banner();

    /**
     * Takes no parameters and returns a DiscountResult, with no paging arguments.
     */
    Observable<DiscountResult> discount();

    // 我的信息 --
    Observable<OrderCoupons> orderCoupons(@NonNull String orderNo);

    /**
     * The String overload filters by status, while the two-Integer overload below takes a tab and
     * a page number. Both return OrdersResult, so the overload is chosen by argument types alone.
     */
    Observable<OrdersResult> orders(@NonNull String status);
    /**
     * The tab comes before the page; swapping two Integers still compiles, so keep this order.
     */
    Observable<OrdersResult> orders(@NonNull Integer tab, @NonNull Integer page);

    /**
     * Paged comment listing: the page number comes first and the target id second.
     */
    Observable<CommentsResult> comments(@NonNull Integer pageNum, @NonNull String id);

    /**
     * Posts one comment from an Integer id, the text and a boxed Float rating, all required. It
     * returns a CommonResult rather than CommentsResult.
     */
    Observable<CommonResult> comment(@NonNull Integer id, @NonNull String content, @NonNull Float rating);

    /**
     * Coordinates are passed as Strings. The distance is the only unannotated argument, so callers
     * may leave it null.
     */
    Observable<ChargeStationResult> stationsMap(@NonNull String positionLon, @NonNull String positionLat, String distance);
    /**
     * Emits the same result type as the coordinate overload, but the arguments come bundled in a
     * StationsParams object.
     */
    Observable<ChargeStationResult> stationsMap(StationsParams params);

    // 用户钱包
    Observable<Wallet> wallet();

    /**
     * Takes a primitive int page number, so a page must always be given.
     */
    Observable<WalletLog> walletLogger(@NonNull int pageNum);

    /**
     * 获取可提现列表
     */
    Observable<Withdrawals> withdrawals(@NonNull String appAmount, @NonNull List<WithdrawalsParams.Entry> bankInfoList);
    /**
     * 提现记录
     */
    Observable<CashLogModel> cashlog(String custNo, int pageNum, int totalNum);

    /**
     * 开发票
     */
    Observable<CommonResult> invoice(@NonNull InvoiceParams params);

    /**
     * Paged invoice history; pageNum is a required boxed Integer.
     */
    Observable<InvoiceHistory> invoiceHistory(@NonNull Integer pageNum);

    /**
     * The one-argument form carries only the page number; the overload below adds an unannotated
     * totalNum.
     */
    Observable<InvoiceOrders> invoiceOrders(@NonNull Integer pageNum);
    /**
     * Both invoiceOrders forms return InvoiceOrders, so a call site can switch between them
     * without changing its subscriber type.
     */
    Observable<InvoiceOrders> invoiceOrders(@NonNull Integer pageNum, Integer totalNum);

    /*
    * 获取问题类型
    * */
    Observable<QuestionTypeResult> FAQType();
    /*
    * 获取问题列表
    * */
    Observable<FeedbackResult> questions(@NonNull Integer pageNum);
    /*
    * 获取问题详情
    * */
    Observable<Question> question(@NonNull String faqId);
    /*
    * 添加问题
    * */
    Observable<CommonResult> question(@NonNull AddQuestionParams params);
    /*
    * 删除问题
    * @user: 问题id
    * */
    Observable<CommonResult> question_off(@NonNull String faqId);


    // 电站互助
    Observable<Gather> gathers(@NonNull String gatherId, @NonNull String startTime, @NonNull String endTime, @NonNull int pageNum, @NonNull int totalNum);

    /*
    * 上传电站互助信息
    * */
    Observable<CrowdedFundingGatherOptionModel> uploadGather(@NonNull String propName, @NonNull String phoneNum, @NonNull String proCode, @NonNull String cityCode,
                                                             @NonNull String countyCode, @NonNull String streetCode, @NonNull String elecAddr, @NonNull String haveChecked,
                                                             @NonNull String haveInput, @NonNull String needChecked, @NonNull String needInput, @NonNull String note);

    /**
     * Takes no parameters, yet returns the same CrowdedFundingGatherOptionModel type as
     * uploadGather, so one subscriber type can handle both.
     */
    Observable<CrowdedFundingGatherOptionModel> getGatherOption();

    // 订单评论
    Observable<CommonResult> addOrderComment(@NonNull OrderCommentParams params);
    /**
     * Reads a comment by order number into an OrderCommentResult; writing one goes through
     * addOrderComment with OrderCommentParams instead.
     */
    Observable<OrderCommentResult> orderComment(@NonNull String no);


    // 登录后首页加载内容（最新活动、评论、未读消息数目）
    Observable<HomePageLoadingResult> homePageLoading();

    /**
     * Overloads the parameterless homePageLoading but returns HomeMsgLoadingResult rather than
     * HomePageLoadingResult. Province and appVersion are unannotated Strings, and the two calls
     * need different subscribers.
     */
    Observable<HomeMsgLoadingResult> homePageLoading(String province, String appVersion);


    // 首页点赞

    Observable<PrefResult> pref(@NonNull String prefType, @NonNull String relaId);
    /**
     * Takes only a prefType and returns PrefResult, the same type as the two-argument pref
     * overload.
     */
    Observable<PrefResult> collections(@NonNull String prefType);
    /**
     * This four-argument pref returns CommonResult, while the two-argument pref above returns
     * PrefResult. Adding or dropping arguments changes both the call and the emitted type.
     */
    Observable<CommonResult> pref(@NonNull String prefType, @NonNull String relaId, @NonNull String relaName, @NonNull String status);

    // 活动优惠（我的优惠卷）
    Observable<MyAllCouponModel> coupons(String getChannel, String useStatus, Integer pageNum, Integer totalNum, String stationId, String amount, String city);
    /**
     * Takes a single required preference id and returns CommonResult.
     */
    Observable<CommonResult> upPrefDefault(@NonNull String prefId);
    /**
     * All three Strings are unannotated; it returns ReceiveCouponModel, the same type as
     * couponsReceive.
     */
    Observable<ReceiveCouponModel> getCoupons(String mobile, String getChannel, String cpnId);

    /**
     * Paged call: prodBusiType comes first, then pageNum and totalNum as unannotated boxed
     * Integers that may be null.
     */
    Observable<ReceiveCouponModel> couponsReceive( String prodBusiType, Integer pageNum, Integer totalNum);
    // 爱车偏好
    Observable<LoveCarResult> queryLoveCarPref();

    /**
     * The three-argument form that UseCarCostPresenter.getVehicleInfoInfo uses; all of its
     * arguments are required Strings.
     */
    Observable<VehicleInfoModel> vehicleInfo(@NonNull String getLevel,@NonNull String brandId,@NonNull String pkModelId);

    /**
     * Adds an unannotated fuelType to the three required arguments and returns the same
     * VehicleInfoModel, so a caller that passes four arguments reaches this overload instead.
     */
    Observable<VehicleInfoModel> vehicleInfo(@NonNull String getLevel,@NonNull String brandId,@NonNull String pkModelId,String fuelType);

    // 爱车偏好
    Observable<CommonResult> addLoveCarPref(@NonNull String licenseNo,String vin,String modelId,String modelName);

    // 爱车偏好
    Observable<CommonResult> deleteLoveCarPref(@NonNull String prefId);

    // msg center

    Observable<MsgUnreadResult> msgUnreadTotal(String province, String msgType);

    /**
     * Takes one required message id and returns CommonResult.
     */
    Observable<CommonResult> msgRead(@NonNull String id);

    /**
     * pageNum and totalNum are required. province and msgType are unannotated.
     */
    Observable<MsgCenterListResult> msgCenterList(String province, String msgType, @NonNull Integer pageNum,@NonNull Integer totalNum);

    //勋章
    Observable<Medal> medalDetail();

    //获取电桩详情
    Observable<SendPileModel> pileDetail(@NonNull String accInfoId);

    //获取电桩列表
    Observable<SendPileModel> piles(@NonNull int page);

    //扫一扫
    Observable<Gun> QRCode(@NonNull String qrCode);

    // 上传电桩
    Observable<SendPileInfoModel> sendPileInfo(@NonNull String propName,
                                               @NonNull String proCode,
                                               @NonNull String cityCode,
                                               @NonNull String countyCode,
                                               @NonNull String streetCode,
                                               @NonNull String elecAddr,
                                               @NonNull String certTypeCode,
                                               @NonNull String certNo,
                                               @NonNull String mobile,
                                               @NonNull String capacitance,
                                               @NonNull String elecModeCodes,
                                               @NonNull MultipartBody.Part part1,
                                               @NonNull MultipartBody.Part part2,
                                               @NonNull MultipartBody.Part part3);

    //获取首页充电站的列表信息
    Observable<PlanChargeStationsInfoModel> planChargeStations(@NonNull String firstLon,
                                                               @NonNull String firstLat,
                                                               @NonNull String lastLon,
                                                               @NonNull String lastLat,
                                                               @NonNull String mileage);

    // charging station controls & setbacks
    Observable<Charging> chargeControls(@NonNull String orderNo, @NonNull String controlType, @NonNull String positionLon, String positionLat);

    /**
     * Takes only an order number, yet emits the same Charging model as chargeControls, whose
     * positionLat is its one unannotated argument.
     */
    Observable<Charging> chargeSetbacks(@NonNull String orderNo);


    // 最近充电
    Observable<RecentChargingResult> recentChargingInfo(@NonNull String stationId, String day);


    // 常用车辆更改
    Observable<LoveCarResult> chargingChangeInfo(String orderNo, String licenseNo, String carModelId, String carModelName);

    // 推荐充电站
    Observable<RecommendStationsResult> recommendStation(@NonNull String lon, @NonNull String lat);

    // saveImage
    Observable<Image> images(@NonNull List<String> paths);



    // 邀请分享内容（邀请返利页面）
    Observable<InviteShareUrlResult> inviteShareUrl(String version, String clientType);
}
