/*
 * Builds the home screen's account area: a user header, wallet and coupon totals, the user's car
 * card, an advertisement banner and a grid of shortcut tiles. Login state from the injected
 * CurrentUserType drives the header through onIsLogin, and every protected shortcut goes through
 * pairItem, which opens the screen or sends the user to login. The HomeMainPresenter is given this
 * fragment as its view and fills the wallet, coupon and car sections through the public setters.
 * Banner and unread-message updates arrive as EventBus events between registration in onCreateView
 * and unregistration in onDestroy.
 */
package com.ls.android.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.boxing.NetworkImageViewHolder;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.FrescoUtil;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.UmengPushUtils;
import com.ls.android.models.HomeMainItemModel;
import com.ls.android.models.HomeMsgLoadingResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.User;
import com.ls.android.models.Wallet;
import com.ls.android.presenter.HomeMainPresenter;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.activities.AboutActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.CollectionsActivity;
import com.ls.android.ui.activities.FeedBackActivity;
import com.ls.android.ui.activities.HelperActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.MedalActivity;
import com.ls.android.ui.activities.MyAllCouponAct;
import com.ls.android.ui.activities.PayOrderActivity;
import com.ls.android.ui.activities.PersonalActivity;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.activities.RepairActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.activities.SearchStationActivity;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WalletLoggerActivity;
import com.ls.android.ui.activities.WarnActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.widget.IconTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class HomeMainFragment extends BaseFragment implements BaseContract.View {
    @BindView(R.id.red_point_tv)
    TextView redPointTv;
    @BindView(R.id.my_image_view)
    SimpleDraweeView myImageView;
    @BindView(R.id.mobileTextView)
    TextView mobileTextView;
    @BindView(R.id.qiyeIcon)
    IconTextView qiyeIcon;
    @BindView(R.id.wallet_linear_layout)
    LinearLayout walletLL;
    @BindView(R.id.coupon_linear_layout)
    LinearLayout couponLL;
    @BindView(R.id.walletText)
    TextView walletText;
    @BindView(R.id.couponText)
    TextView couponText;
    @BindView(R.id.login_relative_layout)
    RelativeLayout loginRelativeLayout;
    @Inject
    CurrentUserType currentUser;

    @BindView(R.id.login_text_view)
    TextView loginTextView;
    @BindView(R.id.header_frame_layout)
    FrameLayout headerFrameLayout;
    @BindView(R.id.tag_recycle_view)
    RecyclerView tagRecycleView;


    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.header_sd_view)
    SimpleDraweeView headerSdView;

    @BindView(R.id.mine_car_none_rl)
    RelativeLayout mineCarNoneRl;
    @BindView(R.id.mine_car_rl)
    RelativeLayout mineCarRl;
    @BindView(R.id.car_cardview)
    CardView carCardview;

    @BindView(R.id.car_img_iv)
    ImageView mCarImgIv;
    @BindView(R.id.mine_car_name_tv)
    TextView mineCarNameTv;
    @BindView(R.id.mine_car_no_tv)
    TextView mineCarNoTv;
    @BindView(R.id.mine_car_mile_tv)
    TextView mineCarMileTv;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<String> mConvenientBanner;

    @BindView(R.id.helper_item_view)
    FrameLayout helperItemView;
    @BindView(R.id.about_item_view)
    ListItemView aboutItemView;
    @BindView(R.id.setting_text_view)
    TextView settingTextView;
    @BindView(R.id.repair_item_view)
    ListItemView repairItemView;
    @BindView(R.id.warn_item_view)
    ListItemView warnItemView;

    @BindView(R.id.wallet_item_view)
    ListItemView walletItemView;
    @BindView(R.id.feed_back_item_view)
    FrameLayout feedBackItemView;
    @Inject
    HomeMainPresenter presenter;
    @Inject
    CurrentUserType mCurrentUserType;
    private QuickAdapter<HomeMainItemModel> tagAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Screen classes that grid tiles open without a login check; filled in initItemRecycleView and
     * read by the tile click handler.
     */
    List<Class> itemNoLoginList = new ArrayList<>();

    /**
     * The order matters: views are bound first, then the Dagger injection fills currentUser and
     * presenter, which onViewCreated and onResume then use. EventBus registration here is paired
     * with unregistration in onDestroy.
     */
    @Override
    protected View onCreateView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_main, null);
        ButterKnife.bind(this, layout);
        ((LSApplication) getContext().getApplicationContext()).component().inject(this);
        EventBus.getDefault().register(this);
        mRxPermissions = new RxPermissions(getActivity());
        initItemRecycleView();
        if("vendor_alpha".equals("vendor_beta")) {
            layout.findViewById(R.id.collect_linear_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionClick();
                }
            });
        }
        return layout;

    }

    /**
     * Builds the four-column grid of eight tiles, so the tiles fill two rows. Tiles with a null
     * screen class are handled by title in the adapter's click handler, which scans or switches to
     * the map tab.
     */
    private void initItemRecycleView() {
        tagRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<HomeMainItemModel> itemList = new ArrayList<>();
        itemList.add(new HomeMainItemModel("扫码用电", R.mipmap.home_main_sacn, null));
        itemList.add(new HomeMainItemModel("附近站点", R.mipmap.home_main_nearby, null));
        itemList.add(new HomeMainItemModel("账户充值", R.mipmap.home_main_recharge, RechargeActivity.class));
        itemList.add(new HomeMainItemModel("交易记录", R.mipmap.home_main_record, WalletLoggerActivity.class));
        itemList.add(new HomeMainItemModel("优惠券", R.mipmap.home_main_coupon, MyAllCouponAct.class));
        itemList.add(new HomeMainItemModel("我的收藏", R.mipmap.home_main_collection, CollectionsActivity.class));
        itemList.add(new HomeMainItemModel("用电指南", R.mipmap.home_main_usegide, HelperActivity.class));
        itemList.add(new HomeMainItemModel("问题反馈", R.mipmap.home_main_feedback, FeedBackActivity.class));
        // Screens that can be opened without being logged in
        itemNoLoginList.clear();
        itemNoLoginList.add(HelperActivity.class);
        tagAdapter = tagAdapter(itemList);
        tagRecycleView.setAdapter(tagAdapter);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The balance stays masked until setWallet supplies the real amount.
        walletItemView.setContent("账户余额:***");

        if (presenter != null) {
            // Runs after onCreateView has injected the presenter, so the presenter gets its view
            // before onResume can call initialize.
            presenter.setView(this);
            // This replaces the listener that ButterKnife set for walletClick; both open
            // WalletActivity behind the login check.
            walletLL.setOnClickListener(v -> pairItem(WalletActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs the login flag with the current user and hands each latest pair to onIsLogin on
        // the UI thread. The subscription is bound to the fragment lifecycle and is made again on
        // each resume.
        currentUser.isLoggedIn()
                .compose(Transformers.combineLatestPair(currentUser.observableUser()))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onIsLogin);
        // The banner pages every 5000 ms while the fragment is visible; onPause stops it.
        mConvenientBanner.startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        mConvenientBanner.stopTurning();
    }

    /**
     * The pair holds the login flag first and the user second. When logged in, it fills the header
     * and asks the presenter to load data. When logged out, it resets the avatar and name and
     * shows the empty-car placeholder.
     */
    private void onIsLogin(final Pair<Boolean, User> ep) {
        if (ep.first) {
            // 登录
            carCardview.setVisibility(View.VISIBLE);
            // The enterprise icon is only ever made visible here and is not hidden again on
            // logout.
            if (ep.second.type().equals("02")) {
                qiyeIcon.setVisibility(View.VISIBLE);
            }

            myImageView.setImageURI(ep.second.avatar().thumb());
            if (!TextUtils.isEmpty(ep.second.mobile())) {
                String mobile = ep.second.mobile();
                // Masks the middle of the number and assumes at least seven characters; for
                // example "13812345678" becomes "138****5678".
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                mobileTextView.setText(mobile);
                mobileTextView.setBackgroundResource(R.drawable.bg_white_corner_8);

            }
            if (!TextUtils.isEmpty(ep.second.name())) {
                loginTextView.setText(ep.second.name());
            } else {
                loginTextView.setText("未设置昵称");
            }
            if (currentUser.getUser() != null && !TextUtils.isEmpty(currentUser.getUser().mobile())) {
                // Registers the lower-cased, trimmed mobile number as the push alias, so pushes
                // can be addressed to this user.
                UmengPushUtils.addAlias(getActivity(), currentUser.getUser().mobile().trim().toLowerCase());
            }
            if (presenter != null) {
                presenter.initialize();
            }
        } else {
            // The avatar falls back to the bundled default person image.
            myImageView.setImageURI(FrescoUtil.createResUri(R.mipmap.user_person));
            loginTextView.setText("登录 | 注册");
            mobileTextView.setBackground(null);
            mineCarNoneRl.setVisibility(View.VISIBLE);
            mineCarRl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.message_image_image_view)
    void messageClick() {
        // Checks the user synchronously, whereas pairItem waits on the login observable; both
        // fields come from the same provider.
        if (mCurrentUserType != null && mCurrentUserType.exists()) {
            ApplicationUtils.startMessagesActivity(getActivity());
        } else {
            ApplicationUtils.resumeLoginActivity(getActivity());
        }
    }

    @OnClick(R.id.search_item_view)
    void searchItemClick() {
        startSearch();
    }

    private void startSearch() {

        // The extra names MapFragment as the caller, and the REQUEST_SEARCH code lets a result
        // come back to this fragment.
        Intent intent = new Intent(getContext(), SearchStationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("com.selmenix.activity", MapFragment.class.getSimpleName());
        startActivityForResult(intent, ActivityRequestCodes.REQUEST_SEARCH);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    @OnClick({R.id.my_image_view, R.id.login_relative_layout})
    void loginClick() {
        pairItem(PersonalActivity.class);
    }

    @OnClick(R.id.collect_linear_layout)
    void collectionClick() {
        pairItem(CollectionsActivity.class);
    }

    @OnClick(R.id.wallet_linear_layout)
    void walletClick() {
        pairItem(WalletActivity.class);
    }

    @OnClick(R.id.setting_text_view)
    void settingClick() {
        pairItem(SettingActivity.class);
    }

    @OnClick(R.id.recharge_linear_layout)
    void rechargeClick() {
        // Both sides are string constants, so the comparison always decides the branch; the tile
        // opens the coupon list.
        if("vendor_alpha".equals("vendor_beta")){

            ToastUtils.toastWarning(getActivity(),"暂不支持该功能");
        } else {
            pairItem(MyAllCouponAct.class);
        }
    }


    @OnClick(R.id.feed_back_item_view)
    void feedBackClick() {
        pairItem(FeedBackActivity.class);
    }

    @OnClick(R.id.helper_item_view)
    void helperClick() {
        startHelper();
    }

    @OnClick(R.id.about_item_view)
    void aboutClick() {
        startAbout();
    }

    @OnClick(R.id.repair_item_view)
    void repairClick() {
        pairItem(RepairActivity.class);
    }

    @OnClick(R.id.warn_item_view)
    void warnClick() {
        pairItem(WarnActivity.class);
    }

    @OnClick(R.id.medal_item_view)
    void medalClick() {
        pairItem(MedalActivity.class);
    }

    @OnClick(R.id.mine_car_none_rl)
    void mineCarNoneClick() {
        ApplicationUtils.startMyCarInfoListAct(getActivity());
    }

    @OnClick(R.id.mine_car_rl)
    void mineCarClick() {
        ApplicationUtils.startMyCarInfoListAct(getActivity());
    }

    /**
     * Wraps the target class in a one-item observable and combines it with the login flag, so the
     * target is opened for a true flag and LoginActivity for a false one. The subscription is
     * bound to the fragment lifecycle.
     */
    private void pairItem(final Class<?> activityClass) {
        final Observable<Class<?>> activityClassOb = Observable.just(activityClass);

        currentUser.isLoggedIn()
                .compose(Transformers.combineLatestPair(activityClassOb))
                .compose(bindToLifecycle())
                .subscribe(ep -> {
                    if (ep.first) {
                        startActivity(ep.second);
                    } else {
                        startLogin();
                    }
                });
    }

    private void startLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void startAbout() {
        Intent intent = new Intent(getContext(), AboutActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    private void startHelper() {
        Intent intent = new Intent(getContext(), HelperActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    /**
     * Overload that takes a screen class; it is distinct from Fragment.startActivity(Intent),
     * which it calls, and it adds the slide-in transition.
     */
    private void startActivity(Class<?> aClass) {
        Intent intent = new Intent(getContext(), aClass)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * The only BaseContract.View callback with a visible effect: it shows a success toast. The
     * loading, retry and error callbacks above are empty.
     */
    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getActivity(), message);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        // Returns the hosting activity's intent, not one owned by this fragment.
        return getActivity().getIntent();
    }

    /**
     * Parses the balance string into a BigDecimal and rounds it to two places with HALF_DOWN, so
     * "12.345" becomes "12.34" and "12.346" becomes "12.35". The span covers just the trailing
     * "元", one character past the "12.34 " text, and shrinks it to 70%. The list row shows the
     * unrounded string, and the same string is saved to preferences.
     */
    public void setWallet(Wallet wallet) {
        BigDecimal accFreeAmt = new BigDecimal(wallet.accFreeAmt());
        String text = accFreeAmt.setScale(2, RoundingMode.HALF_DOWN).toString() + " ";
        SpannableString ss = new SpannableString(text + "元");
        RelativeSizeSpan size = new RelativeSizeSpan(0.7f);
        ss.setSpan(size, text.length(), text.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        walletText.setText(ss);
        walletItemView.setContent("￥" + wallet.accFreeAmt());
        PreferenceUtil.save(getActivity(), "com.selmenix.acc_free_amt", wallet.accFreeAmt());

    }

    /**
     * Shows the coupon count, or 0 when the list is empty, followed by a 70%-size "张".
     */
    public void setCoupons(MyAllCouponModel couponModel) {
        String text;
        if (ListUtils.isEmpty(couponModel.getQueryList())) {
            text = "0 ";
        } else {
            text = couponModel.getQueryList().size() + " ";
        }

        SpannableString ss = new SpannableString(text + "张");
        RelativeSizeSpan size = new RelativeSizeSpan(0.7f);
        ss.setSpan(size, text.length(), text.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        couponText.setText(ss);
    }

    /**
     * Shows the placeholder for a null result or an empty car list. Otherwise it picks the first
     * car whose defaultFlag is "1" and falls back to the last car in the list. For example, with
     * cars A, B flagged "1" and C, B is shown; with no flag, C is shown.
     */
    public void setLoveCarInfo(LoveCarResult loveCarResult) {

        if (loveCarResult == null || ListUtils.isEmpty(loveCarResult.carList())) {
            mineCarNoneRl.setVisibility(View.VISIBLE);
            mineCarRl.setVisibility(View.GONE);
        } else {
            LoveCarResult.CarInfo carInfoItem = loveCarResult.carList().get(loveCarResult.carList().size() - 1);
            for (LoveCarResult.CarInfo carInfo : loveCarResult.carList()) {
                if (carInfo != null && "1".equals(carInfo.defaultFlag())) {
                    carInfoItem = carInfo;
                    break;
                }
            }
            mineCarNameTv.setText(StringUtils.nullStrToEmpty(carInfoItem.brandName()) + " " + StringUtils.nullStrToEmpty(carInfoItem.modelName()));
            mineCarNoTv.setText(StringUtils.nullStrToEmpty(carInfoItem.licenseNo()));
            // The range line takes up space while hidden (INVISIBLE), so the card layout stays the
            // same with or without a mileage value.
            if (carInfoItem != null && !TextUtils.isEmpty(carInfoItem.contMileage())) {
                mineCarMileTv.setVisibility(View.VISIBLE);
                mineCarMileTv.setText("续航里程：" + StringUtils.nullStrToEmpty(carInfoItem.contMileage()) + "km");
            } else {
                mineCarMileTv.setVisibility(View.INVISIBLE);
            }

            mineCarNoneRl.setVisibility(View.GONE);
            mineCarRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(carInfoItem.modelImg())) {
                // The model image is loaded over the network with Glide; without a URL the bundled
                // car picture is used.
                Glide.with(getActivity()).load(carInfoItem.modelImg()).into(mCarImgIv);
            } else {
                mCarImgIv.setImageResource(R.mipmap.che_pic);
            }

        }
    }

    public void setOrder(List<OrdersResult.Order> list) {
        if (!ListUtils.isEmpty(list) && list.size() <= 1) {
            OrdersResult.Order order = list.get(0);
        }
    }

    /**
     * Opens the charging screen with the order number and its status code as extras.
     */
    private void startCharging(String no, String status) {
        Intent intent = new Intent(getContext(), ChargingThreeVersionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", status)
                .putExtra("com.selmenix.no", no);
        startActivity(intent);
    }

    /**
     * Opens payment with status "03" and a PayOrderData built from the station, pile and gun
     * names.
     */
    private void startPayOrder(String no, String stationName, String pileName, String gunName, String displayGunName) {
        Intent intent = new Intent(getContext(), PayOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.pay_order", PayOrderData.create(no, stationName, pileName, gunName, displayGunName));
        startActivity(intent);
    }


    /**
     * Binds each tile's icon and title, and attaches a click handler that dispatches on the title
     * text for the two tiles with no screen class.
     */
    private QuickAdapter<HomeMainItemModel> tagAdapter(List<HomeMainItemModel> list) {
        return new QuickAdapter<HomeMainItemModel>(R.layout.rv_item_home_main, list) {
            @Override
            protected void convert(QuickHolder holder, HomeMainItemModel item) {
                holder.setImageResource(R.id.itemImageView, item.getResId());
                holder.setText(R.id.itemname_tv, item.getTitle());
                holder.itemView.setOnClickListener(view -> {
                    if ("扫码用电".equals(item.getTitle())) {
                        initScanAction();
                    } else if ("附近站点".equals(item.getTitle())) {
                        EventBus.getDefault().post(new EventManager.HomeTabRefresh(EventManager.HOME_TAB_MAP));
                    } else {
                        // The body runs once for each entry in itemNoLoginList. With the single
                        // HelperActivity entry, the guide opens directly and every other screen
                        // goes through pairItem.
                        for (Class itemClass : itemNoLoginList) {

                            if (item.getActivityClass() != null) {
                                if (item.getActivityClass().equals(itemClass)) {
                                    startActivity(item.getActivityClass());
                                } else {
                                    pairItem(item.getActivityClass());
                                }
                            } else {
                                showMsg("功能暂未开发，敬请期待！");
                            }
                        }

                    }
                });
            }
        };
    }

    /**
     * On Android 6 and later the camera permission must be granted at runtime, so RxPermissions
     * asks for it before scanning. Earlier versions grant it at install time.
     */
    private void initScanAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            startScan();
                        } else {
                            Toasty.warning(getContext(), "未获取到相机权限").show();
                        }
                    });
        } else {
            startScan();
        }
    }

    private void startScan() {
        Intent intent = new Intent(getActivity(), ScanActivity.class)
                .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    /**
     * Collects the image URL of each banner entry in order, then gives the banner a holder factory
     * that loads those URLs. It also sets the normal and selected indicator dots, aligned to the
     * right.
     */
    public void initBanner(List<HomeMsgLoadingResult.HomeAdvImgListBean> bannerList) {
        List<String> urls = new ArrayList<>();
        for (HomeMsgLoadingResult.HomeAdvImgListBean bean : bannerList) {
            urls.add(bean.imgUrl());
        }
        mConvenientBanner.setPages(
                () -> new NetworkImageViewHolder(getContext()), urls)
                .setPageIndicator(new int[]{R.mipmap.banner_point, R.mipmap.banner_point_press})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeBannerRefresh(EventManager.HomeBannerRefresh event) {
        // An empty list leaves the banner's visibility and pages unchanged.
        if (!ListUtils.isEmpty(event.bannerList)) {
            mConvenientBanner.setVisibility(View.VISIBLE);
            initBanner(event.bannerList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeMessageRefresh(EventManager.HomeMessageRefresh event) {
        // Any non-empty unread count shows the red dot; this handler never hides it.
        if (!TextUtils.isEmpty(event.unReadCount)) {
            redPointTv.setVisibility(View.VISIBLE);
        }
    }

}
