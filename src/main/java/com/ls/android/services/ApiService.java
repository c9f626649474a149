/*
 * Declares the HTTP endpoints of the charging, account, wallet, invoice, feedback and messaging
 * backend as one Retrofit interface, so that a Retrofit-generated proxy can build each request
 * from its annotations. A caller invokes a method, and the proxy places each argument as a query
 * parameter, form field, multipart part, path segment or header, as its annotation says. The proxy
 * then issues the request and emits the result through an RxJava 1 Observable. Most methods wrap
 * the body in Response, so callers can check the HTTP status and headers before reading the model.
 * The string constants supply the service path prefixes that every route is built from.
 */
package com.ls.android.services;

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
import com.ls.android.models.Personal;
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
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every method maps to one HTTP call, and the route comes from its annotation rather than its
 * name, so the many overloads reach different endpoints. For example, order(orderNo) GETs
 * "ord/api/v0.1/charge_order_dtl", order with five strings POSTs "ord/api/v0.1/charge-order", and
 * order with six strings POSTs "ord/api/v0.3/order". The reverse also happens: chargeStationInfo
 * and chargeStationDetail read the same "ast/api/v0.1/charging-station/guns" into different
 * models. Likewise, agreement, news and userAgreement all read "pub/api/v0.1/infos/{infoType}".
 * Annotation values must be compile-time constants, which is why the prefixes are interface
 * constants joined with plus.
 */
public interface ApiService {

    /* 接口路径ord */
    String ORD = "ord/api/";
    /**
     * Interface fields are implicitly public static final, so this concatenation is a compile-time
     * constant that the route annotations can use. Its value is "ord/api/open/", and the two
     * recent and historical charging-record queries are built on it. For example, ORD_OPEN +
     * "v0.1/recentChargingInfo" gives "ord/api/open/v0.1/recentChargingInfo". There is no leading
     * slash, so Retrofit resolves the path relative to its base URL instead of replacing the base
     * URL's own path.
     */
    String ORD_OPEN = ORD + "open/";

    /* 接口路径ast */
    String AST = "ast/api/";

    /* 接口路径bil */
    String BIL = "bil/api/v0.1/";

    /* 接口路径busi */
    String BUSI = "busi/api/";

    /* 接口路径def */
    String DEF = "def/api/";

    /* 接口路径cst */
    String CST = "cst/api/";

    /* 接口路径pub */
    String PUB = "pub/api/";
    /**
     * Evaluates to "pub/api/open/", the public-service prefix plus an "open/" segment. The
     * two-argument homePageLoading uses it to fetch the home message popup for a province and app
     * version. Plain PUB routes such as msg-center-list do not carry the extra segment.
     */
    String PUB_OPEN = PUB + "open/";
    /**
     * Evaluates to "everest/api/". No route uses it directly; it is only the base for OPEN below.
     */
    String EVE = "everest/api/";
    /**
     * Evaluates to "everest/api/open/", and the no-argument homePageLoading builds
     * "everest/api/open/v0.1/home-page-loading" from it. Despite the general-sounding name, this
     * prefix belongs to the everest service only. Endpoints under the ord and pub services use
     * ORD_OPEN and PUB_OPEN instead, so swapping these prefixes would send a request to a
     * different service.
     */
    String OPEN = EVE + "open/";

    /**
     * 获取重大活动首页和空闲页
     */
    @GET(OPEN + "v0.1/home-page-loading")
    Observable<Response<HomePageLoadingResult>> homePageLoading();

    /**
     * 消息弹窗
     */
    @GET(PUB_OPEN + "v0.1/home-msg-loading")
    Observable<Response<HomeMsgLoadingResult>> homePageLoading(@Query("province") String province,
                                                               @Query("appVersion") String appVersion);

    /**
     * 建议反馈 获取问题分类
     *
     * @return
     */
    @GET(CST + "v0.1/faq-type")
    Observable<Response<QuestionTypeResult>> FAQType();

    /**
     * 二维码扫码接口
     *
     * @param qrCode 二维码
     * @return
     */
    @GET(AST + "v0.3/guns/qrcode")
    Observable<Response<Gun>> QRCode(@Query("qrCode") String qrCode);


    /**
     * 建议反馈 投诉（无图片）
     *
     * @param typeId  问题类型
     * @param title   问题标题
     * @param content 问题描述
     * @return
     */
    @POST(CST + "v0.1/pub-faq")
    Observable<Response<CommonResult>> question(@Query("typeId") String typeId,
                                                @Query("title") String title,
                                                @Query("content") String content);


    /**
     * 建议反馈 投诉
     *
     * @param typeId   问题类型
     * @param title    问题标题
     * @param content  问题描述
     * @param pictures 问题图片
     * @return
     */
    @Multipart
    @POST(CST + "v0.1/pub-faq")
    Observable<Response<CommonResult>> question(@Query("typeId") String typeId,
                                                @Query("title") String title,
                                                @Query("content") String content,
                                                @Part List<MultipartBody.Part> pictures);


    /**
     * 建议回复 投诉
     *
     * @param faqId    问题ID
     * @param content  回复内容
     * @param pictures 回复图片
     * @return
     */
    @Multipart
    @POST(CST + "v0.1/pub-faq-reply")
    Observable<Response<CommonResult>> question(@Query("faqId") String faqId,
                                                @Query("content") String content,
                                                @Part List<MultipartBody.Part> pictures);

    /**
     * Plain reply overload on the same "pub-faq-reply" route as the multipart version above. It
     * has no Multipart or FormUrlEncoded annotation, so faqId and content travel only as query
     * parameters and no form fields or parts are sent. Java picks an overload by argument count
     * and types. A call with two strings lands here, a call with a third argument of type List
     * goes to the multipart reply, and one string goes to the GET "faq-reply" detail query.
     */
    @POST(CST + "v0.1/pub-faq-reply")
    Observable<Response<CommonResult>> question(@Query("faqId") String faqId,
                                                @Query("content") String content);


    /**
     * 建议反馈 投诉列表
     *
     * @param pageNum  页号
     * @param totalNum 每页展示条数
     * @return
     */
    @GET(CST + "v0.1/faq-list")
    Observable<Response<FeedbackResult>> questions(@Query("pageNum") int pageNum,
                                                   @Query("totalNum") int totalNum);


    /**
     * 建议反馈 投诉内容
     *
     * @param faqId 问题ID
     * @return
     */
    @GET(CST + "v0.1/faq-reply")
    Observable<Response<Question>> question(@Query("faqId") String faqId);


    /**
     * 建议反馈 问题标记已解决
     *
     * @param faqId 问题ID
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.1/faq-reply-off")
    Observable<Response<CommonResult>> question_off(@Field("faqId") String faqId);


    /**
     * 验证码
     *
     * @param mobile     手机号
     * @param verifyType 验证码类型
     * @param timestamp  时间戳
     * @param sign       签名
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v1/sms")
    Observable<Response<CommonResult>> verification(@Field("mobile") String mobile,
                                                    @Field("verifyType") String verifyType,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("sign") String sign);


    /**
     * The route is a literal string rather than a prefix constant, and it shares the
     * "gateway/api/v1/" segment with the loginSms route. A call with no arguments resolves to this
     * GET, which reads a Personal. The one-argument user(custNickname) overload instead POSTs a
     * nickname form to "cst/api/v0.1/custinfo". The Deprecated annotation makes the compiler warn
     * at every call site of this overload.
     */
    @GET("gateway/api/v1/user")
    @Deprecated
    Observable<Response<Personal>> user();


    /**
     * 登录：密码登录
     *
     * @param loginChannel 登录渠道
     * @param ipAddress    Ip地址
     * @param loginType    登录类型
     * @param mobile       手机号
     * @param password     密码
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.4/login")
    Observable<Response<AccessTokenEnvelope>> login(@Field("loginChannel") String loginChannel,
                                                    @Field("ipAddress") String ipAddress,
                                                    @Field("loginType") String loginType,
                                                    @Field("mobile") String mobile,
                                                    @Field("password") String password);

    /**
     * 登录：验证码登录
     *
     * @param loginChannel 登录渠道
     * @param ipAddress    Ip地址
     * @param loginType    登录类型
     * @param mobile       手机号
     * @param verifyCode   验证码
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.4/login")
    Observable<Response<AccessTokenEnvelope>> loginSMS(@Field("loginChannel") String loginChannel,
                                                       @Field("ipAddress") String ipAddress,
                                                       @Field("loginType") String loginType,
                                                       @Field("mobile") String mobile,
                                                       @Field("verifyCode") String verifyCode);


    /**
     * 登录：其他登录
     *
     * @param loginChannel 登录渠道
     * @param ipAddress    Ip地址
     * @param loginType    登录类型
     * @param oaccNo       开发者分配的openid
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.4/login")
    Observable<Response<AccessTokenEnvelope>> loginTri(@Field("loginChannel") String loginChannel,
                                                 @Field("ipAddress") String ipAddress,
                                                 @Field("loginType") String loginType,
                                                 @Field("oaccNo") String oaccNo);

    /**
     * 登录：统一登录接口 验证码
     *
     * @param loginChannel 登录渠道
     * @param ipAddress    Ip地址
     * @param loginType    登录类型
     * @param mobile       手机号
     * @param verifyCode   验证码
     * @return
     */
    @FormUrlEncoded
    @POST("gateway/api/v1/login")
    Observable<Response<AccessTokenEnvelope>> loginSms(@Field("loginChannel") String loginChannel,
                                                       @Field("ipAddress") String ipAddress,
                                                       @Field("loginType") String loginType,
                                                       @Field("mobile") String mobile,
                                                       @Field("verifyCode") String verifyCode);

    /**
     * 第三方账号绑定手机号
     *
     * @param otherType     第三方类型
     * @param mobile        手机号
     * @param oaccNo        第三方账号
     * @param verifyCode    验证码
     * @param custNickname  昵称
     * @param sex           性别
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.1/bindings-other")
    Observable<Response<AccessTokenEnvelope>> thirdBind(@Field("otherType") String otherType,
                                                        @Field("mobile") String mobile,
                                                        @Field("oaccNo") String oaccNo,
                                                        @Field("verifyCode") String verifyCode,
                                                        @Field("custNickname") String custNickname,
                                                        @Field("sex") String sex);

    /**
     * 注册
     *
     * @param accRegistChannel 注册渠道
     * @param password         密码
     * @param mobile           手机号
     * @param verifyCode       验证码
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.1/register")
    Observable<Response<CommonResult>> register(@Field("accRegistChannel") String accRegistChannel,
                                                @Field("password") String password,
                                                @Field("mobile") String mobile,
                                                @Field("verifyCode") String verifyCode);


    /**
     * 忘记密码
     *
     * @param verifyCode 验证码
     * @param password   密码
     * @param mobile     手机号
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.1/rpassword")
    Observable<Response<CommonResult>> seekPassword(@Field("verifyCode") String verifyCode,
                                                    @Field("password") String password,
                                                    @Field("mobile") String mobile);


    /**
     * 刷新Token
     *
     * @param authorization   原token
     * @param refreshTokenStr 重置token
     * @return
     */
    @GET("cst/api/v0.1/tokens")
    Observable<Response<Token>> refreshToken(@Header("Authorization") String authorization,
                                             @Query("refreshTokenStr") String refreshTokenStr);


    /**
     * 安卓刷新Token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("cst/api/v0.2/tokens")
    Call<Token> refreshToken(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("refreshToken") String refreshTokenStr);


    /**
     * 可领取的优惠券列表
     *
     * @param prodBusiType 业务类型
     * @param pageNum      页号
     * @param totalNum     每页展示条数
     * @return
     */
    @GET(BIL + "coupons")
    Observable<Response<ReceiveCouponModel>> couponsReceive(
            @Query("prodBusiType") String prodBusiType,
            @Query("pageNum") int pageNum,
            @Query("totalNum") int totalNum);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST(BIL + "coupons")
    Observable<Response<ReceiveCouponModel>> getCoupons(@Field("mobile") String mobile,
                                                        @Field("getChannel") String getChannel,
                                                        @Field("cpnId") String cpnId);


    /**
     * 获取电站枪信息
     *
     * @param stationId 电站ID
     * @param qrCode    二维码
     * @return
     */
    @GET(AST + "v0.1/charging-station/guns")
    Observable<Response<ChargeStationResponse>> chargeStationInfo(@Query("stationId") String stationId,
                                                                  @Query("qrCode") String qrCode);

    /**
     * 推荐充电站
     *
     * @param lon 经度
     * @param lat 纬度
     * @return
     */
    @GET(AST + "open/v0.2/recommend_station")
    Observable<Response<RecommendStationsResult>> recommendStation(@Query("lon") String lon,
                                                                   @Query("lat") String lat);


    /**
     * 获取电站基本信息
     *
     * @param city               城市
     * @param county             区划
     * @param name               电站名称
     * @param operId             运营商ID
     * @param positionLon        经度
     * @param positionLat        纬度
     * @param orderType          预约充电类型
     * @param freeFlag           免费电站（0-否 1-是）
     * @param elecMode           站点类型
     * @param gunType            枪类型
     * @param autoModel          自助充电开关
     * @param distance           距离
     * @return
     */
    @GET(AST + "v0.2/charging-stations")
    Observable<Response<ChargeStationResult>> chargeStations(@Query("city") String city,
                                                             @Query("county") String county,
                                                             @Query("stationName") String name,
                                                             @Query("operId") String operId,
                                                             @Query("positionLon") String positionLon,
                                                             @Query("positionLat") String positionLat,
                                                             @Query("orderType") String orderType,
                                                             @Query("freeFlag") String freeFlag,
                                                             @Query("elecMode") String elecMode,
                                                             @Query("gunType") String gunType,//枪类型 DC-直流 AC-交流
                                                             @Query("autoModel") String autoModel,//自助充电开关
                                                             @Query("distance") String distance);

    /**
     * 获取电站详情信息
     *
     * @param stationId 电站ID
     * @param qrCode    二维码
     * @return
     */
    @GET(AST + "v0.1/charging-station/guns")
    Observable<Response<ChargeStationDetailResult>> chargeStationDetail(@Query("stationId") String stationId,
                                                                        @Query("qrCode") String qrCode);


    /**
     * 城市列表
     *
     * @param cityName 城市名称
     * @return
     */
    @GET(PUB + "v0.1/citys")
    Observable<Response<City>> cities(@Query("cityName") String cityName);

    /**
     * 设备预约
     *
     * @param applyMode   申请方式
     * @param equipId     设备ID
     * @param tariffType  费率类型
     * @param cpnId       券Id
     * @param licenseNo   车牌号
     * @param ifForce     是否强制预约 READY_NO 不要强制  READY_YES 要强制
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.3/order")
    Observable<Response<PreviewOrderResult>> order(@Field("applyMode") String applyMode,
                                                   @Field("equipId") String equipId,
                                                   @Field("tariffType") String tariffType,
                                                   @Field("cpnId") String cpnId,
                                                   @Field("licenseNo") String licenseNo,
                                                   @Field("ifForce") String ifForce);


    /**
     * 设备预约
     *
     * @param applyMode        申请方式
     * @param equipId          设备ID
     * @param tariffType       费率类型
     * @param planChargeAmt    计划充电电量
     * @param licenseNo        车牌号
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.1/charge-order")
    Observable<Response<PreviewOrderResult>> order(@Field("applyMode") String applyMode,
                                                   @Field("equipId") String equipId,
                                                   @Field("tariffType") String tariffType,
                                                   @Field("planChargeAmt") String planChargeAmt,
                                                   @Field("licenseNo") String licenseNo);


    /**
     * 获取订单可用优惠券
     *
     * @return
     */
    @GET(ORD + "v0.1/order-cpn")
    Observable<Response<OrderCoupons>> order_coupons(@Query("orderNo") String orderNo);


    /**
     * 充电被安全保护的司机信息
     *
     * @param orderNo 预约单号
     * @return
     */
    @GET(ORD + "v0.1/order-charge-setbacks")
    Observable<Response<Charging>> chargeSetbacks(@Query("orderNo") String orderNo);


    /**
     * 远程充电控制
     *
     * @param orderNo      预约单号
     * @param controlType  充电控制类型
     * @param positionLon  经度
     * @param positionLat  纬度
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.1/order-charge-controls")
    Observable<Response<Charging>> chargeControls(@Field("orderNo") String orderNo,
                                                  @Field("controlType") String controlType,
                                                  @Field("positionLon") String positionLon,
                                                  @Field("positionLat") String positionLat);


    /**
     * 充电订单列表
     *
     * @param orderNo          预约单号
     * @param orderStatus      订单状态
     * @param applyMode        申请方式
     * @param applyTime        申请时间
     * @param chargeStatus      充电状态
     * @param pageNum           页号
     * @param totalNum          每页展示条数
     * @return
     */
    @GET(ORD + "v0.1/order-charge-list")
    Observable<Response<OrdersResult>> orders(@Query("orderNo") String orderNo,
                                              @Query("orderStatus") String orderStatus,
                                              @Query("applyMode") String applyMode,
                                              @Query("applyTime") String applyTime,
                                              @Query("chargeStatus") String chargeStatus,
                                              @Query("pageNum") int pageNum,
                                              @Query("totalNum") int totalNum);

    /**
     * 获取订单可用支付列表
     *
     * @return
     */
    @GET(DEF + "v0.1/account/enable-payList")
    Observable<Response<OrderCost>> enablePayList(@Query("orderNo") String orderNo,
                                                  @Query("orderType") String orderType);

    /**
     * 充电订单详情
     *
     * @param orderNo 预约单号
     * @return
     */
    @GET(ORD + "v0.1/charge_order_dtl")
    Observable<Response<ChargeOrderDetail>> order(@Query("orderNo") String orderNo);


    /**
     * 取消订单
     *
     * @param orderNo
     * @return
     */
    @GET(ORD + "v0.1/order/{orderNo}")
    Observable<Response<CommonResult>> cancel(@Path("orderNo") String orderNo);


    /**
     * 功能描述：查询车型信息
     *
     * @param getLevel:计费类型;  brandId:品牌Id; pkModelId:产品型号; fuelTyle:燃料类型
     * @return
     */
    @GET(AST + "v0.1/vehicle_info")
    Observable<Response<VehicleInfoModel>> vehicleInfo(@Query("getLevel") String getLevel,
                                                       @Query("brandId") String brandId,
                                                       @Query("pkModelId") String pkModelId,
                                                       @Query("fuelTyle") String fuelTyle);


    /**
     * 预约充电前修改车牌车辆信息
     *
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.1/charging-change-info")
    Observable<Response<LoveCarResult>> chargingChangeInfo(@Field("orderNo") String orderNo,
                                                           @Field("licenseNo") String licenseNo,
                                                           @Field("carModelId") String carModelId,
                                                           @Field("carModelName") String carModelName);


    /**
     * 近期充电记录
     *
     * @return
     */
    @GET(ORD_OPEN + "v0.1/recentChargingInfo")
    Observable<Response<RecentChargingResult>> recentChargingInfo(@Query("stationId") String stationId,
                                                                  @Query("day") String day);

    /**
     * 历史充电记录
     *
     * @return
     */
    @GET(ORD_OPEN + "v0.1/chargingInfo")
    Observable<Response<ChargingRecordResult>> chargingInfo(@Query("stationId") String stationId,
                                                            @Query("day") String day);

    /**
     * 充值
     *
     * @param reqType:支付类型
     * @param transactionChannel:交易渠道
     * @param appType:账户类型
     * @param payAmount:充值金额
     * @param orgCode:机构编码
     * @param operNo:操作员编号
     * @return
     */
    @FormUrlEncoded
    @POST(DEF + "v0.1/account/balance")
    Observable<Response<Pay>> recharge(@Field("reqType") String reqType,
                                       @Field("transactionChannel") String transactionChannel,
                                       @Field("appType") String appType,
                                       @Field("payAmount") String payAmount,
                                       @Field("orgCode") String orgCode,
                                       @Field("operNo") String operNo);


    /**
     * 获取电桩信息
     *
     * @param accInfoId 电桩申请ID
     * @return
     */
    @GET(CST + "v0.1/pile-info")
    Observable<Response<SendPileModel>> pileDetail(@Query("accInfoId") String accInfoId);

    /**
     * 获取自有电桩列表
     *
     * @param startTime
     * @param endTime
     * @param state
     * @param pageNum
     * @param totalNum
     * @return
     */
    @GET(CST + "v0.1/pileList")
    Observable<Response<SendPileModel>> piles(@Query("startTime") String startTime,
                                              @Query("endTime") String endTime,
                                              @Query("state") String state,
                                              @Query("pageNum") int pageNum,
                                              @Query("totalNum") int totalNum);


    /**
     * 电桩添加
     *
     * @param propName:产权人姓名
     * @param proCode:省
     * @param cityCode:市
     * @param countyCode:区
     * @param streetCode:街道
     * @param elecAddr:详细地址
     * @param certTypeCode:证件类型
     * @param certNo:证件号码
     * @param mobile:手机号
     * @param capacitance:电桩容量
     * @param elecMode:用电类型
     * @param checkList:验收报告
     * @param electricList:电力图和相关凭证
     * @param ownershipList:房主章或产权证
     * @return
     */
    @Multipart
    @POST(CST + "v0.2/pile")
    Observable<Response<SendPileInfoModel>> sendPileInfo(@Part("propName") RequestBody propName,
                                                         @Part("proCode") RequestBody proCode,
                                                         @Part("cityCode") RequestBody cityCode,
                                                         @Part("countyCode") RequestBody countyCode,
                                                         @Part("streetCode") RequestBody streetCode,
                                                         @Part("elecAddr") RequestBody elecAddr,
                                                         @Part("certTypeCode") RequestBody certTypeCode,
                                                         @Part("certNo") RequestBody certNo,
                                                         @Part("mobile") RequestBody mobile,
                                                         @Part("capacitance") RequestBody capacitance,
                                                         @Part("elecMode") RequestBody elecMode,
                                                         @Part MultipartBody.Part checkList,
                                                         @Part MultipartBody.Part electricList,
                                                         @Part MultipartBody.Part ownershipList);

    /**
     * 运营商列表
     *
     * @return
     */
    @GET(AST + "v0.1/opers")
    Observable<Response<OperatorsResult>> operators();


    /**
     * 获取邀请分享链接
     *
     * @return
     */
    @GET(PUB + "v0.1/invite")
    Observable<Response<InviteShareUrlResult>> invite(@Query("version") String version,
                                                   @Query("clientType") String clientType);

    /**
     * 账户信息修改
     *
     * @param custNickname 昵称
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.1/custinfo")
    Observable<Response<CommonResult>> user(@Field("custNickname") String custNickname);


    /**
     * 上传头像
     *
     * @param avatar 头像图片
     * @return
     */
    @Multipart
    @POST(CST + "v0.1/custhead")
    Observable<Response<Image>> avatar(@Part MultipartBody.Part avatar);


    /**
     * 获取车主账户信息
     *
     * @return
     */
    @GET(CST + "v0.2/custinfo")
    Observable<Response<CommonResult>> account();


    /* ==========================================我的钱包 =====================================*/

    /**
     * 获取钱包信息
     *
     * @return
     */
    @GET(DEF + "v0.1/accounts")
    Observable<Response<Wallet>> wallet();


    /**
     * 获取钱包交易明细信息
     *
     * @return
     */
    @GET(DEF + "v0.1/accounts/tradelog")
    Observable<Response<WalletLog>> walletLogger(@Query("appType") String appType,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("totalNum") int totalNum);

    /**
     * 充值优惠
     *
     * @param actType    账户类型
     *                   1 – 钱包
     *                   2 – 储值卡
     * @param actSubType 优惠类型
     * @return
     */
    @GET(DEF + "v0.1/accounts/acts")
    Observable<Response<DiscountResult>> discount(@Query("actType") String actType,
                                                  @Query("actSubType") String actSubType);


    /**
     * 优惠券列表
     *
     * @return
     */
    @GET(DEF + "v0.1/accounts/coupons")
    Observable<Response<MyAllCouponModel>> coupons(@Query("getChannel") String getChannel,
                                                   @Query("useStatus") String useStatus,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("totalNum") int totalNum,
                                                   @Query("stationId") String stationId,
                                                   @Query("amount") String amount,
                                                   @Query("city") String city);


    /**
     * 电桩充值明细
     *
     * @return
     */
    @GET(DEF + "v0.1/accounts/cashlog")
    Observable<Response<CashLogModel>> cashlog(@Query("custNo") String custNo,
                                               @Query("pageNum") int pageNum,
                                               @Query("totalNum") int totalNum);


    /**
     * 提现
     *
     * @param appChannel:申请渠道
     * @param appType:账户类型
     * @param appAmount:申请金额
     * @param isApprove:是否审批
     * @param payPwd:支付密码
     * @param invoiceMedia:图片信息
     * @return
     */
    @FormUrlEncoded
    @POST(DEF + "v0.1/account/form")
    Observable<Response<Withdrawals>> withdrawals(@Field("appChannel") String appChannel,
                                                  @Field("appType") String appType,
                                                  @Field("appAmount") String appAmount,
                                                  @Field("isApprove") String isApprove,
                                                  @Field("payPwd") String payPwd,
                                                  @Field("invoiceMedia") String invoiceMedia,
                                                  @FieldMap Map<String, String> fieldMap);


    /**
     * 获取电站评价
     *
     * @return
     */
    @GET(ORD + "v0.1/eva-dtl")
    Observable<Response<CommentsResult>> comments(@Query("stationId") String stationId,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("totalNum") int totalNum);


    /**
     * 故障上报
     *
     * @param busiType
     * @param stationId
     * @param faultParts  设备ID
     * @param faultReason 故障描述
     * @param faultTime
     * @return
     */
    @FormUrlEncoded
    @POST(AST + "v0.1/wkst-add")
    Observable<Response<CommonResult>> fault(@Field("busiType") String busiType,
                                             @Field("stationId") String stationId,
                                             @Field("equipId") String faultParts,
                                             @Field("desc") String faultReason,
                                             @Field("faultTime") String faultTime,
                                             @FieldMap Map<String, String> fieldMap,
                                             @FieldMap Map<String, String> extraFieldMap);


    /**
     * 故障代码下拉列表
     *
     * @return
     */
    @GET(AST + "v0.1/faultcode-list")
    Observable<Response<FaultCode>> faultCodes(@Query("equipType") String equipType,
                                          @Query("faultCodeType") String faultCodeType);


    /**
     * 故障上报指定电站电桩列表
     *
     * @return
     */
    @GET(AST + "v0.1/station-pilelist")
    Observable<Response<FaultStation>> fault(@Query("stationId") String stationId,
                                             @Query("qrCode") String qrCode,
                                             @Query("equipId") String equipId);


    /**
     * 故障纠错
     *
     * @param busiType
     * @param stationId
     * @param corrType
     * @param faultTime
     * @return
     */
    @FormUrlEncoded
    @POST(AST + "v0.1/wkst-add")
    Observable<Response<CommonResult>> correct(@Field("busiType") String busiType,
                                               @Field("stationId") String stationId,
                                               @Field("corrType") String corrType,
                                               @Field("faultTime") String faultTime,
                                               @FieldMap Map<String, String> map);


    /**
     * 获取固定的图片资源
     *
     * @param imgType
     * @return
     */
    @GET(PUB + "v0.1/app-img")
    Observable<Response<Banner>> images(@Query("imgType") String imgType);

    /**
     * 上传图片
     *
     * @param requestBodyMap 上传的图片及参数
     * @return
     */
    @Multipart
    @POST(PUB + "v0.1/images-upload")
    Observable<Response<Image>> images(@PartMap Map<String, RequestBody> requestBodyMap);


    /**
     * 获取最近的充电站
     *
     * @param firstLon:起点经度
     * @param firstLat:起点纬度
     * @param lastLon:终点经度
     * @param lastLat:终点纬度
     * @param mileage:距离
     * @return
     */
    @GET(AST + "v0.1/route-plan")
    Observable<Response<PlanChargeStationsInfoModel>> planChargeStations(@Query("firstLon") String firstLon,
                                                                         @Query("firstLat") String firstLat,
                                                                         @Query("lastLon") String lastLon,
                                                                         @Query("lastLat") String lastLat,
                                                                         @Query("mileage") String mileage);


    /**
     * 获取关于我们界面的信息
     *
     * @param infoType
     * @return
     */
    @GET(PUB + "v0.1/infos/{infoType}")
    Observable<Response<Infos>> agreement(@Path("infoType") String infoType);


    /**
     * 获取用户信息界面的公告等信息
     *
     * @param infoType
     * @return
     */
    @GET(PUB + "v0.1/infos/{infoType}")
    Observable<Response<News>> news(@Path("infoType") String infoType);


    /**
     * 底部tab按钮上面或者消息中心上面的图标数字
     *
     * @param province
     * @param msgType
     * @return
     */
    @GET(PUB + "v0.1/msg-unread-total")
    Observable<Response<MsgUnreadResult>> msgUnreadTotal(@Query("province") String province,
                                                         @Query("msgType") String msgType);


    /**
     * 设为已读接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(PUB + "v0.1/msg-read")
    Observable<Response<CommonResult>> msgRead(@Field("noticeId") String noticeId);


    /**
     * 消息中心
     *
     * @param province
     * @param msgType
     * @param pageNum
     * @param totalNum
     * @return
     */
    @GET(PUB + "v0.1/msg-center-list")
    Observable<Response<MsgCenterListResult>> msgCenterList(@Query("province") String province,
                                                            @Query("msgType") String msgType,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("totalNum") int totalNum);

    /*
     * 查询勋章
     * @return
     */
    @GET(ORD + "v0.1/order-cust-operstat")
    Observable<Response<Medal>> medalDetail();


    /**
     * 查询偏好设置
     *
     * @param prefType 偏好类型
     * @return
     */
    @GET(CST + "v0.1/pref")
    Observable<Response<PrefResult>> pref(@Query("prefType") String prefType);


    /**
     * 按关联ID查询偏好设置
     *
     * @param prefType 偏好类型
     * @param relaId   关联ID
     * @return
     */
    @GET(CST + "v0.1/pref-querybyid")
    Observable<Response<PrefResult>> pref(@Query("prefType") String prefType,
                                          @Query("relaId") String relaId);


    /**
     * 添加偏好设置
     *
     * @param prefType 偏好类型
     * @param relaId   关联ID
     * @param relaName 关联名称
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.1/pref")
    Observable<Response<CommonResult>> pref(@Field("prefType") String prefType,
                                            @Field("relaId") String relaId,
                                            @Field("relaName") String relaName);


    /**
     * 删除偏好设置
     *
     * @param prefType 偏好类型
     * @param relaId   关联ID
     * @return
     */
    @DELETE(CST + "v0.1/pref")
    Observable<Response<CommonResult>> pref_delete(@Query("prefType") String prefType,
                                                   @Query("relaId") String relaId);


    /**
     * 查询爱车
     *
     * @return
     */
    @GET(CST + "v0.2/pref")
    Observable<Response<LoveCarResult>> queryLoveCarPref();



    /**
     * 评价分页列表
     *
     * @return
     */
    @GET(ORD + "v0.1/eva-dtl")
    Observable<Response<OrderCommentResult>> evalist(@QueryMap Map<String,String> evaDtlArr,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("totalNum") int totalNum);



    /**
     * 添加爱车
     *
     * @param carNo   车牌号
     * @param modelNum     车型编号
     * @param modelName    车型
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.2/pref")
    Observable<Response<CommonResult>> addLoveCarPref(@Field("licenseNo") String carNo,
                                                      @Field("vin") String vin,
                                                      @Field("modelId") String modelNum,
                                                      @Field("modelName") String modelName);

    /**
     * 添加车牌，没有车型
     * @param carNo
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.2/pref")
    Observable<Response<CommonResult>> addLoveCarPref(@Field("licenseNo") String carNo);


    /**
     * 删除爱车
     *
     * @return
     * @param prefId   爱车ID
     */
    @DELETE(CST + "v0.2/pref")
    Observable<Response<CommonResult>> deleteLoveCarPref(@Query("prefId") String prefId);




    /**
     * 修改默认车牌
     *
     * @return
     * @param prefId   爱车ID
     */
    @FormUrlEncoded
    @POST(CST + "v0.2/upPrefDefault")
    Observable<Response<CommonResult>> upPrefDefault(@Field("prefId") String prefId);

    /* ############################## 评论/评价 ##############################*/


    /**
     * 订单评价提交接口
     *
     * @param orderNo        订单号
     * @param evaUserType    评论人用户类型
     * @param evaScore       评分
     * @param evaRemark      评论内容
     * @param map            其他评价参数
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.2/order-eva")
    Observable<Response<CommonResult>> evaluator(@Field("orderNo") String orderNo,
                                                 @Field("evaUserType") String evaUserType,
                                                 @Field("evaScore") String evaScore,
                                                 @Field("evaRemark") String evaRemark,
                                                 @FieldMap Map<String, String> map);


    /**
     * 订单评价提交接口
     *
     * @param map 评价参数
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.1/order-eva")
    Observable<Response<CommonResult>> comment(@FieldMap Map<String, String> map);

    /**
     * 获取众筹电站信息
     *
     * @param
     * @return
     */
    @GET(CST + "v0.1/gather-list")
    Observable<Response<Gather>> gathers(@Query("gatherId") String gatherId,
                                         @Query("startTime") String startTime,
                                         @Query("endTime") String endTime,
                                         @Query("pageNum") int pageNum,
                                         @Query("totalNum") int totalNum);

    /**
     * Unlike most routes, this one returns the model directly instead of wrapping it in Response.
     * With Retrofit's RxJava adapter, the subscriber then receives only the decoded body. A
     * non-2xx HTTP status arrives as an onError with an HttpException, not as a Response whose
     * status code the caller inspects. uploadGather below returns the same bare model type, so
     * both follow this error path. The route resolves to "pub/api/v0.1/codes/gatherOption".
     */
    @Deprecated
    @GET(PUB + "v0.1/codes/gatherOption")
    Observable<CrowdedFundingGatherOptionModel> getGatherOption();

    /**
     * 众筹电站提交接口
     *
     * @param propName     众筹电站名
     * @param phoneNum     手机号
     * @param proCode      省CODE
     * @param cityCode     市CODE
     * @param countyCode   区县CODE
     * @param streetCode   街道CODE
     * @param elecAddr     电站详细地址
     * @param haveChecked  已满足要求
     * @param haveInput    已满足要求 用户填写
     * @param needChecked  需要满足要求
     * @param needInput    需要满足要求 用户填写
     * @param note         备注
     * @return
     */
    @FormUrlEncoded
    @POST(CST + "v0.1/gather")
    Observable<CrowdedFundingGatherOptionModel> uploadGather(@Field("propName") String propName,
                                                             @Field("phoneNum") String phoneNum,
                                                             @Field("proCode") String proCode,
                                                             @Field("cityCode") String cityCode,
                                                             @Field("countyCode") String countyCode,
                                                             @Field("streetCode") String streetCode,
                                                             @Field("elecAddr") String elecAddr,
                                                             @Field("haveChecked") String haveChecked,
                                                             @Field("haveInput") String haveInput,
                                                             @Field("needChecked") String needChecked,
                                                             @Field("needInput") String needInput,
                                                             @Field("note") String note);


    /**
     * 平台参数/分类
     *
     * @param paraCode 参数分类
     * @return
     */
    @GET(PUB + "v0.1/paras")
    Observable<Response<Config>> paras(@Query("paraCode") String paraCode);

    /**
     * 平台参数/分类
     *
     * @param paraCode 参数分类
     * @return
     */
    @GET(PUB + "v0.1/paras")
    Observable<Config> mvpTest(@Query("paraCode") String paraCode);

    /**
     * 申请开具发票
     *
     * @param appChannel 申请渠道
     * @return
     */
    @FormUrlEncoded
    @POST(DEF + "v0.1/account/invoice")
    Observable<Response<CommonResult>> invoice(@Field("appChannel") String appChannel,
                                               @Field("invoiceTitle") String invoiceTitle,
                                               @Field("invoiceType") String invoiceType,
                                               @Field("invoiceTAmt") String invoiceTAmt,
                                               @Field("invoiceMode") String invoiceMode,
                                               @Field("taxNum") String taxNum,
                                               @Field("recipients") String recipients,
                                               @Field("phoneNo") String phoneNo,
                                               @Field("mailAddr") String mailAddr,
                                               @Field("postCode") String postCode,
                                               @Field("invoiceMedia") String invoiceMedia,
                                               @FieldMap Map<String, String> map);

    /**
     * 获取可开具发票列表
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param orderType 订单类型
     * @param pageNum   页号
     * @param totalNum  每页展示条数
     * @return
     */
    @GET(DEF + "v0.1/invoices")
    Observable<Response<InvoiceOrders>> invoice_orders(@Query("startTime") String startTime,
                                               @Query("endTime") String endTime,
                                               @Query("orderType") String orderType,
                                               @Query("pageNum") int pageNum,
                                               @Query("totalNum") int totalNum);

    /**
     * 获取发票申请记录
     *
     * @param startInTime 申请开始时间
     * @param endInTime   申请结束时间
     * @param pageNum     页号
     * @param totalNum    每页展示条数
     * @return
     */
    @GET(DEF + "v0.1/accounts/invoice-log")
    Observable<Response<InvoiceHistory>> invoice_history(@Query("appStartTime") String startInTime,
                                                       @Query("appEndTime") String endInTime,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("totalNum") int totalNum);


    /**
     * 订单支付
     *
     * @param orderNo
     * @param reqType  支付方式
     * @param payPwd
     * @param map      其他支付参数
     * @return
     */
    @FormUrlEncoded
    @POST(ORD + "v0.1/order")
    Observable<Response<Pay>> pay(@Field("orderNo") String orderNo,
                                  @Field("reqType") String reqType,
                                  @Field("payPwd") String payPwd,
                                  @FieldMap Map<String, String> map);


    /**
     * 用户协议和隐私协议
     *
     * @return
     */
    @GET(PUB + "v0.1/infos/{infoType}")
    Observable<Response<Infos>> userAgreement(@Path("infoType") String infoType);
}
