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
 * This is the API facade. Every method returns an rx Observable except one refreshToken overload,
 * which returns a retrofit2 Call. Several names are overloaded with different response types, so
 * the argument list decides which model comes back.
 */
public interface ApiClientType {

    // 调试用
    Observable<Config> mvpTest();

    // 通用配置信息
    Observable<Config> paras();

    // 获取公司相关信息
    Observable<Infos> userAgreement();

    // 获取协议相关信息
    Observable<Infos> agreement(@NonNull String type);

    // 登录传统
    Observable<AccessTokenEnvelope> login(@NonNull String phone, @NonNull String password);

    // 登录验证码
    Observable<AccessTokenEnvelope> loginSms(@NonNull String phone, @NonNull String code);

    // 登录三方
    Observable<AccessTokenEnvelope> loginTri(@NonNull String openId, @NonNull String type, @NonNull String code);

    // 三方完善资料
    Observable<AccessTokenEnvelope> thirdBind(@NonNull String openId, @NonNull String type, @NonNull String phone
            , @NonNull String code, String password, String thirdInfo);


    // 注册
    Observable<CommonResult> register(@NonNull String phone, @NonNull String code, @NonNull String password);

    // 找回密码
    Observable<CommonResult> seekPassword(@NonNull String phone, @NonNull String code, @NonNull String password);

    // 验证码校验
    Observable<CommonResult> verificationLogin(@NonNull String phone, @NonNull String code, @NonNull String type);

    // 验证码发送(校验)
    Observable<CommonResult> verificationPassword(@NonNull String phone, @NonNull String code, @NonNull String type);

    // 验证码发送(校验)
    Observable<CommonResult> verificationRegister(@NonNull String phone, @NonNull String code, @NonNull String type);

    // 退出登录(注销)
    Observable<CommonResult> user(@Nullable String userid);

    // 退出登录(注销)
    Observable<CommonResult> user();

    // 添加头像
    Observable<Image> avatar(@NonNull String image);

    Observable<News> news();

    /**
     * Observable form of the token refresh. It takes no grant type, unlike the Call overload
     * below.
     */
    Observable<Token> refreshToken(@NonNull String refreshToken, @NonNull String clientId);

    /**
     * This overload returns a retrofit2 Call, which can be executed synchronously on the calling
     * thread. The grant type is passed explicitly.
     */
    Call<Token> refreshToken(@NonNull String grantType
            , @NonNull String refreshToken
            , @NonNull String clientId);


    Observable<City> cities(@NonNull String parentId);

    Observable<OperatorsResult> operators();

    // 充电站信息
    Observable<ChargeStationDetailResult> stationDetail(@NonNull Integer stationId);

    /**
     * Overload selected by a String station id. It returns ChargeStationResponse, not the
     * ChargeStationDetailResult returned for an Integer id. gunId is not marked NonNull.
     */
    Observable<ChargeStationResponse> stationDetail(@NonNull String stationId, String gunId);


    // 纠错详情
    Observable<FaultStation> fault(@NonNull String stationId);

    //纠错提交
    Observable<CommonResult> fault(String stationId, String gunId, String faultType, String description
            , String contactType, Map<String, String> images, Map<String, String> extra);

    // 纠错
    Observable<CommonResult> correct(@NonNull String stationId, @NonNull String type, @NonNull String content
            , @Nullable Map<String, String> images);

    //提前下单
    Observable<PreviewOrderResult> order(@NonNull String stationId, @NonNull String gunId, String couponId);

    //提前下单
    Observable<PreviewOrderResult> order(@NonNull String stationId, String gunId, String type, String amount);

    // 站点故障码
    Observable<FaultCode> faultCodes(@NonNull String stationId, @NonNull String gunId);

    // 订单详情
    Observable<ChargeOrderDetail> order(@NonNull String orderId);

    //取消
    Observable<CommonResult> cancel(@NonNull String orderId);

    // 支付
    Observable<Pay> pay(@NonNull String orderId, @NonNull Map<String, String> pipe);

    // 可用支付方式
    Observable<OrderCost> enablePayList(@NonNull String orderId, @NonNull String amount);

    // 充电详情
    Observable<ChargingRecordResult> chargingInfo(@NonNull String id, String recordId);

    // 电量充值
    Observable<Pay> recharge(@NonNull int fee, @NonNull String paymentPipe);


    // 横幅
    Observable<Banner> banner();

    Observable<DiscountResult> discount();

    // 我的信息 --
    Observable<OrderCoupons> orderCoupons(@NonNull String user);

    /**
     * Filters orders by a state string. The overload below pages instead, and both return
     * OrdersResult.
     */
    Observable<OrdersResult> orders(@NonNull String state);
    Observable<OrdersResult> orders(@NonNull Integer page, @NonNull Integer pageSize);

    /**
     * page comes first and cId second. Both are required.
     */
    Observable<CommentsResult> comments(@NonNull Integer page, @NonNull String cId);

    /**
     * score is a boxed Float marked NonNull, so null must not be passed.
     */
    Observable<CommonResult> comment(@NonNull Integer cId, @NonNull String type, @NonNull Float score);

    /**
     * Coordinates are passed as strings. origin is not marked NonNull.
     */
    Observable<ChargeStationResult> stationsMap(@NonNull String lng, @NonNull String lat, String origin);
    /**
     * Same result type as the coordinate overload, with the query bundled in StationsParams.
     */
    Observable<ChargeStationResult> stationsMap(StationsParams stationsParams);

    // 用户钱包
    Observable<Wallet> wallet();

    /**
     * pageable is a primitive int, so it always has a value. The annotation cannot exclude null
     * here.
     */
    Observable<WalletLog> walletLogger(@NonNull int pageable);

    /**
     * 获取可提现列表
     */
    Observable<Withdrawals> withdrawals(@NonNull String type, @NonNull List<WithdrawalsParams.Entry> entries);
    /**
     * 提现记录
     */
    Observable<CashLogModel> cashlog(String code, int page, int pageSize);

    /**
     * 开发票
     */
    Observable<CommonResult> invoice(@NonNull InvoiceParams params);

    Observable<InvoiceHistory> invoiceHistory(@NonNull Integer page);

    /**
     * Page-only overload. The next overload adds a pageSize that is boxed and unannotated.
     */
    Observable<InvoiceOrders> invoiceOrders(@NonNull Integer page);
    Observable<InvoiceOrders> invoiceOrders(@NonNull Integer page, Integer pageSize);

    /*
    * 获取问题类型
    * */
    Observable<QuestionTypeResult> FAQType();
    /*
    * 获取问题列表
    * */
    Observable<FeedbackResult> questions(@NonNull Integer page);
    /*
    * 获取问题详情
    * */
    Observable<Question> question(@NonNull String user);
    /*
    * 添加问题
    * */
    Observable<CommonResult> question(@NonNull AddQuestionParams addQuestionParams);
    /*
    * 删除问题
    * @user: 问题id
    * */
    Observable<CommonResult> question_off(@NonNull String user);


    // 电站互助
    Observable<Gather> gathers(@NonNull String type, @NonNull String status, @NonNull String city, @NonNull int p, @NonNull int sn);

    /*
    * 上传电站互助信息
    * */
    Observable<CrowdedFundingGatherOptionModel> uploadGather(@NonNull String stationId, @NonNull String region, @NonNull String type, @NonNull String price,
                                                             @NonNull String title, @NonNull String address, @NonNull String open, @NonNull String phone,
                                                             @NonNull String remark, @NonNull String images, @NonNull String lng, @NonNull String lat);

    /**
     * Takes no arguments. It returns the same model type as uploadGather.
     */
    Observable<CrowdedFundingGatherOptionModel> getGatherOption();

    // 订单评论
    Observable<CommonResult> addOrderComment(@NonNull OrderCommentParams orderCommentameters);
    /**
     * Reads the comment for one order. addOrderComment writes it.
     */
    Observable<OrderCommentResult> orderComment(@NonNull String orderId);


    // 登录后首页加载内容（最新活动、评论、未读消息数目）
    Observable<HomePageLoadingResult> homePageLoading();

    /**
     * Overload with user and type. It returns HomeMsgLoadingResult, not the HomePageLoadingResult
     * of the no-argument version.
     */
    Observable<HomeMsgLoadingResult> homePageLoading(String user, String type);


    // 首页点赞

    Observable<PrefResult> pref(@NonNull String type, @NonNull String targetId);
    /**
     * Keyed by a single string. It returns PrefResult, like the two-argument pref.
     */
    Observable<PrefResult> collections(@NonNull String key);
    /**
     * The four-argument pref returns CommonResult, while the two-argument pref returns PrefResult.
     * Adding remark and system changes the response model.
     */
    Observable<CommonResult> pref(@NonNull String type, @NonNull String targetId, @NonNull String remark, @NonNull String system);

    // 活动优惠（我的优惠卷）
    Observable<MyAllCouponModel> coupons(String type, String status, Integer page, Integer size, String sortBy, String orderBy, String markerLng);
    Observable<CommonResult> upPrefDefault(@NonNull String user);
    /**
     * page is a String here, whereas couponsReceive takes Integer page and pageSize.
     */
    Observable<ReceiveCouponModel> getCoupons(String type, String status, String page);

    Observable<ReceiveCouponModel> couponsReceive( String id, Integer page, Integer pageSize);
    // 爱车偏好
    Observable<LoveCarResult> queryLoveCarPref();

    /**
     * UseCarCostPresenter passes level, brandId and modelId into these three positions, in that
     * order.
     */
    Observable<VehicleInfoModel> vehicleInfo(@NonNull String loveCarParams,@NonNull String loveBrandCarParams,@NonNull String modelId);

    /**
     * Same lookup plus seriesId. seriesId is the only parameter not marked NonNull.
     */
    Observable<VehicleInfoModel> vehicleInfo(@NonNull String loveCarParams,@NonNull String loveBrandCarParams,@NonNull String modelId,String seriesId);

    // 爱车偏好
    Observable<CommonResult> addLoveCarPref(@NonNull String loveCarParams,String loveCarId,String loveBrandCarId,String giveGps);

    // 爱车偏好
    Observable<CommonResult> deleteLoveCarPref(@NonNull String id);

    // msg center

    Observable<MsgUnreadResult> msgUnreadTotal(String userId, String type);

    /**
     * Marks a single message as read by its id.
     */
    Observable<CommonResult> msgRead(@NonNull String id);

    /**
     * page and pageSize are required. userId and type are unannotated.
     */
    Observable<MsgCenterListResult> msgCenterList(String userId, String type, @NonNull Integer page,@NonNull Integer pageSize);

    //勋章
    Observable<Medal> medalDetail();

    //获取电桩详情
    Observable<SendPileModel> pileDetail(@NonNull String pileId);

    //获取电桩列表
    Observable<SendPileModel> piles(@NonNull int page);

    //扫一扫
    Observable<Gun> QRCode(@NonNull String gunId);

    // 上传电桩
    Observable<SendPileInfoModel> sendPileInfo(@NonNull String pileId,
                                               @NonNull String stationId,
                                               @NonNull String pileName,
                                               @NonNull String number,
                                               @NonNull String pileType,
                                               @NonNull String pileCapacity,
                                               @NonNull String volgate,
                                               @NonNull String current,
                                               @NonNull String brand,
                                               @NonNull String model,
                                               @NonNull String address,
                                               @NonNull MultipartBody.Part files,
                                               @NonNull MultipartBody.Part files2,
                                               @NonNull MultipartBody.Part files3);

    //获取首页充电站的列表信息
    Observable<PlanChargeStationsInfoModel> planChargeStations(@NonNull String pagesize,
                                                               @NonNull String markerLng,
                                                               @NonNull String markerLat,
                                                               @NonNull String city,
                                                               @NonNull String sortField);

    // charging station controls & setbacks
    Observable<Charging> chargeControls(@NonNull String stationId, @NonNull String id, @NonNull String type, String quota);

    /**
     * Takes only a station id, unlike chargeControls, which also needs id and type.
     */
    Observable<Charging> chargeSetbacks(@NonNull String stationId);


    // 最近充电
    Observable<RecentChargingResult> recentChargingInfo(@NonNull String orderId, String type);


    // 常用车辆更改
    Observable<LoveCarResult> chargingChangeInfo(String state, String recordId, String field, String value);

    // 推荐充电站
    Observable<RecommendStationsResult> recommendStation(@NonNull String lng, @NonNull String lat);

    // saveImage
    Observable<Image> images(@NonNull List<String> imgs);



    // 邀请分享内容（邀请返利页面）
    Observable<InviteShareUrlResult> inviteShareUrl(String userId, String userName);
}
