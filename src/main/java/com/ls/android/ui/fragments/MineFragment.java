/*
 * Shows the user's account page: a header with avatar, masked mobile number and name, the wallet
 * balance, the coupon count, one chosen car, and a three-column grid of feature shortcuts.
 * onCreateView binds the views, injects currentUser and presenter, and builds the grid.
 * onViewCreated hands the fragment to the presenter. Each onResume subscribes to login state plus
 * user, then either fills the header and calls presenter.initialize() or resets the page to its
 * logged-out look. Public setters such as setWallet, setCoupons and setLoveCarInfo render data
 * passed in, and most taps go through pairItem, which opens the target when logged in and the
 * login screen otherwise.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.FrescoUtil;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.UmengPushUtils;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MineItemModel;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.User;
import com.ls.android.models.Wallet;
import com.ls.android.presenter.MinePresenter;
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
import com.ls.android.ui.activities.RepairActivity;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WarnActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.widget.IconTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MineFragment extends BaseFragment implements BaseContract.View {
    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.setting_text_view) TextView settingTextView;

    @BindView(R.id.login_relative_layout) RelativeLayout loginRelativeLayout;
    @BindView(R.id.header_frame_layout) FrameLayout headerFrameLayout;
    @BindView(R.id.feed_back_item_view) FrameLayout feedBackItemView;
    @BindView(R.id.helper_item_view) FrameLayout helperItemView;
    @BindView(R.id.header_sd_view) SimpleDraweeView headerSdView;
    @BindView(R.id.login_text_view) TextView loginTextView;
    @BindView(R.id.mobileTextView) TextView mobileTextView;

    @BindView(R.id.car_cardview) CardView carCardview;
    @BindView(R.id.coupon_linear_layout) LinearLayout couponLL;
    @BindView(R.id.wallet_linear_layout) LinearLayout walletLL;
    @BindView(R.id.my_image_view) SimpleDraweeView myImageView;
    @BindView(R.id.qiyeIcon) IconTextView qiyeIcon;

    @BindView(R.id.walletText) TextView walletText;
    @BindView(R.id.couponText) TextView couponText;

    @BindView(R.id.wallet_item_view) ListItemView walletItemView;
    @BindView(R.id.repair_item_view) ListItemView repairItemView;
    @BindView(R.id.warn_item_view) ListItemView warnItemView;
    @BindView(R.id.about_item_view) ListItemView aboutItemView;

    @Inject CurrentUserType currentUser;

    @Inject MinePresenter presenter;

    @BindView(R.id.tag_recycle_view) RecyclerView tagRecycleView;


    @BindView(R.id.mine_car_rl)            RelativeLayout mineCarRl;
    @BindView(R.id.mine_car_name_tv)       TextView       mineCarNameTv;
    @BindView(R.id.mine_car_no_tv)         TextView       mineCarNoTv;
    @BindView(R.id.mine_car_mile_tv)       TextView       mineCarMileTv;
    @BindView(R.id.mine_car_none_rl)       RelativeLayout mineCarNoneRl;

    @BindView(R.id.car_img_iv)        ImageView      mCarImgIv;
    private QuickAdapter<MineItemModel> tagAdapter;
    /**
     * Activity classes that grid items may open with no login check; it is refilled by
     * initItemRecycleView and read by the grid's click handler.
     */
    List<Class> itemNoLoginList = new ArrayList<>();
    /**
     * Binding must come before initItemRecycleView, which uses tagRecycleView. Injection here
     * supplies currentUser and presenter before onViewCreated and onResume use them.
     */
    @Override protected View onCreateView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, layout);
        ((LSApplication) getContext().getApplicationContext()).component().inject(this);
        initItemRecycleView();
        // build-flavour check
        if ("vendor_a".equals("vendor_b")) {
            layout.findViewById(R.id.collect_linear_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionClick();
                }
            });
        }
        return layout;
    }

    private void initItemRecycleView(){
        // Three columns, so the four items below fill one row and one cell of the next.
        tagRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<MineItemModel> itemList = new ArrayList<>();
        // build-flavour checks without flavour-specific items
        if ("vendor_a".equals("vendor_c")){
        }else if ("vendor_a".equals("vendor_a")){
        }else if("vendor_a".equals("vendor_d")){
        }else if ("vendor_a".equals("vendor_e")){
        }
        itemList.add(new MineItemModel("我的收藏", getString(R.string.favor), CollectionsActivity.class));
        itemList.add(new MineItemModel("充电指南", getString(R.string.form), HelperActivity.class));
        itemList.add(new MineItemModel("节能勋章", getString(R.string.crown), MedalActivity.class));
        itemList.add(new MineItemModel("意见反馈", getString(R.string.comment), FeedBackActivity.class));
        // Cleared first so that a repeated call leaves no duplicate entries.
        itemNoLoginList.clear();
        itemNoLoginList.add(HelperActivity.class);
        tagAdapter = tagAdapter(itemList);
        tagRecycleView.setAdapter(tagAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placeholder content until setWallet replaces it; onIsLogin puts it back on logout.
        walletItemView.setContent("账户余额:***");
        // setView runs here, before onResume, so the presenter already has its view when onIsLogin
        // calls initialize(). The wallet shortcut is wired only when injection supplied a
        // presenter.
        if (presenter != null) {
            presenter.setView(this);

            walletLL.setOnClickListener(v -> pairItem(WalletActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume, so coming back from the login or profile screens
        // refreshes the header. bindToLifecycle ties the subscription to the fragment lifecycle,
        // and observeForUI is applied before onIsLogin touches the views.
        currentUser.isLoggedIn().compose(Transformers.combineLatestPair(currentUser.observableUser()))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onIsLogin);
    }

    /**
     * pair.first is the login flag and pair.second the current user. The logged-in branch reads
     * user fields without null checks, so a user must be present whenever the flag is true.
     */
    private void onIsLogin(Pair<Boolean, User> pair) {
        if (pair.first) {
            carCardview.setVisibility(View.VISIBLE);
            // User type "02" shows qiyeIcon; any other type hides it.
            if (pair.second.type().equals("02")) {
                qiyeIcon.setVisibility(View.VISIBLE);
            } else {
                qiyeIcon.setVisibility(View.GONE);
            }
            myImageView.setImageURI(pair.second.avatar().thumb());
            if (!TextUtils.isEmpty(pair.second.mobile())){
                String mobile = pair.second.mobile();
                // Keeps the first three characters and everything from index 7 on; for example,
                // 13812345678 becomes 138****5678. The string needs at least seven characters.
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                mobileTextView.setText(mobile);
            }
            if (!TextUtils.isEmpty(pair.second.name())) {
                loginTextView.setText(pair.second.name());
            } else {
                loginTextView.setText("未设置昵称");
            }
            // Registers the trimmed, lower-cased mobile of the stored user as a push alias through
            // UmengPushUtils. This reads currentUser.getUser() rather than pair.second.
            if (currentUser.getUser() != null && !TextUtils.isEmpty(currentUser.getUser().mobile())) {
                UmengPushUtils.addAlias(getActivity(), currentUser.getUser().mobile().trim().toLowerCase());
            }
            if (presenter != null) {
                // Runs for every logged-in emission, so the presenter loads its data again on each
                // resume.
                presenter.initialize();
            }
        } else {
            // Resets the user-specific views so that a previous session's data is not left on
            // screen, and switches the car card to its empty placeholder.
            myImageView.setImageURI(FrescoUtil.createResUri(R.mipmap.user_person));
            loginTextView.setText("登录 | 注册");
            mobileTextView.setText("");
            qiyeIcon.setVisibility(View.GONE);
            walletItemView.setContent("账户余额:***");
            walletText.setText("");
            mineCarNoneRl.setVisibility(View.VISIBLE);
            mineCarRl.setVisibility(View.GONE);
        }
    }

    /**
     * Both the name row and the avatar frame open the profile screen behind the login gate.
     */
    @OnClick({R.id.login_relative_layout, R.id.header_frame_layout}) void loginClick() {
        pairItem(PersonalActivity.class);
    }

    @OnClick(R.id.collect_linear_layout) void collectionClick() {
        pairItem(CollectionsActivity.class);
    }

    @OnClick(R.id.wallet_item_view) void walletClick() {
        pairItem(WalletActivity.class);
    }

    @OnClick(R.id.setting_text_view) void settingClick() {
        pairItem(SettingActivity.class);
    }

    @OnClick(R.id.coupon_linear_layout) void rechargeClick(){
        // build-flavour check
        if ("vendor_a".equals("vendor_b")){
            ToastUtils.toastWarning(getActivity(),"暂不支持该功能");
            return;
        }
        pairItem(MyAllCouponAct.class);
    }

    @OnClick(R.id.feed_back_item_view) void feedBackClick() {
        pairItem(FeedBackActivity.class);
    }

    @OnClick(R.id.helper_item_view) void helperClick() {
        startHelper();
    }

    @OnClick(R.id.about_item_view) void aboutClick() {
        startAbout();
    }

    @OnClick(R.id.repair_item_view) void repairClick() {
        pairItem(RepairActivity.class);
    }

    @OnClick(R.id.warn_item_view) void warnClick() {
        pairItem(WarnActivity.class);
    }

    @OnClick(R.id.rl_medal) void medalClick() {
        pairItem(MedalActivity.class);
    }

    /**
     * Both car panels open the car list screen directly, without pairItem, so no login check
     * applies here.
     */
    @OnClick(R.id.mine_car_none_rl) void mineCarNoneClick() {
        ApplicationUtils.startMyCarInfoListAct(getActivity());
    }

    @OnClick(R.id.mine_car_rl) void mineCarClick() {
        ApplicationUtils.startMyCarInfoListAct(getActivity());
    }

    /**
     * Pairs the login flag with the requested class through combineLatestPair. For each login
     * value received while the lifecycle binding is active, it opens that class or LoginActivity.
     */
    private void pairItem(Class activityClass) {
        Observable<Class> activityClassOb = Observable.just(activityClass);
        currentUser.isLoggedIn()
                .compose(Transformers.combineLatestPair(activityClassOb))
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                    if (pair.first) {
                        startActivity(pair.second);
                    } else {
                        startLogin();
                    }
                });
    }

    private void startLogin() {
        // If LoginActivity is already in the task, CLEAR_TOP removes the activities above it
        // before it is shown.
        Intent intent = new Intent(getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void startAbout() {
        Intent intent = new Intent(getContext(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    private void startHelper() {
        Intent intent = new Intent(getContext(), HelperActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    /**
     * Overload that takes a Class and calls Fragment.startActivity(Intent). Both pairItem and the
     * grid's direct path end here, with the slide-in-from-right transition.
     */
    private void startActivity(Class aClass) {
        Intent intent = new Intent(getContext(), aClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {

    }

    @Override public void showMsg(String message) {
        // The grid uses this for items that have no target class; it also serves the presenter
        // through BaseContract.View.
        ToastUtils.toastSuccessMessage(getActivity(), message);
    }

    @Override public Context context() {
        return getContext();
    }

    @Override public Intent intent() {
        // Returns the host activity's intent, since the fragment has none of its own.
        return getActivity().getIntent();
    }

    public void setWallet(Wallet wallet) {
        // Rounds to two places with half-down rounding, so an amount of 12.345 becomes "12.34 ".
        // The trailing space separates the number from the unit character appended next.
        BigDecimal b = new BigDecimal(wallet.accFreeAmt());
        String text = b.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString() + " ";
        SpannableString ss = new SpannableString(text + "元");
        RelativeSizeSpan ssp = new RelativeSizeSpan(0.7f);
        // With text "12.34 " (length 6), the span covers index 6 to 7, shrinking only the unit
        // character to 70% size.
        ss.setSpan(ssp, text.length(), text.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        walletText.setText(ss);

        // The list row shows the raw amount after the currency sign, without rounding, and the
        // same raw value is saved under the preference key.
        walletItemView.setContent("￥" + wallet.accFreeAmt());
        PreferenceUtil.save(getActivity(), "com.selmenix.acc_free_amt", wallet.accFreeAmt());
    }

    public void setCoupons(MyAllCouponModel coupons) {
        String text = "";
        // A null or empty list counts as zero coupons.
        if (ListUtils.isEmpty(coupons.getQueryList())){
            text = "0 ";
        }else {
            // Three coupons give "3 ", so the span below covers index 2 to 3, which is the unit
            // character.
            text = coupons.getQueryList().size() + " ";
        }
        SpannableString ss = new SpannableString(text + "张");
        RelativeSizeSpan ssp = new RelativeSizeSpan(0.7f);
        ss.setSpan(ssp, text.length(), text.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        couponText.setText(ss);
    }

    public void setLoveCarInfo(LoveCarResult loveCarResult) {
        // With no car data, the "add car" placeholder shows and the car panel is hidden.
        if (loveCarResult == null || ListUtils.isEmpty(loveCarResult.carList())) {
            mineCarNoneRl.setVisibility(View.VISIBLE);
            mineCarRl.setVisibility(View.GONE);
            return;
        }

        // Starts with the last car and replaces it with the first one whose defaultFlag is "1".
        // For cars [A, B, C], none flagged gives C, and B flagged gives B.
        LoveCarResult.CarInfo carInfoItem = loveCarResult.carList().get(loveCarResult.carList().size() - 1);
        for (LoveCarResult.CarInfo car : loveCarResult.carList()) {
            if (car != null && "1".equals(car.defaultFlag())) {
                carInfoItem = car;
                break;
            }
        }
        mineCarNameTv.setText(StringUtils.nullStrToEmpty(carInfoItem.brandName()) + " " +
                StringUtils.nullStrToEmpty(carInfoItem.modelName()));
        mineCarNoTv.setText(StringUtils.nullStrToEmpty(carInfoItem.licenseNo()));
        // INVISIBLE rather than GONE keeps the mileage line's space, so the layout does not shift.
        if (carInfoItem != null && !TextUtils.isEmpty(carInfoItem.contMileage())) {
            mineCarMileTv.setVisibility(View.VISIBLE);
            mineCarMileTv.setText("续航里程：" + StringUtils.nullStrToEmpty(carInfoItem.contMileage()) + "km");
        } else {
            mineCarMileTv.setVisibility(View.INVISIBLE);
        }
        mineCarNoneRl.setVisibility(View.GONE);
        mineCarRl.setVisibility(View.VISIBLE);
        // Loads the model image from its address with Glide, or falls back to the bundled car
        // picture when there is none.
        if (!TextUtils.isEmpty(carInfoItem.modelImg())){
            Glide.with(getActivity()).load(carInfoItem.modelImg()).into(mCarImgIv);
        }else {
            mCarImgIv.setImageResource(R.mipmap.che_pic);
        }
    }

    public void setOrder(List<OrdersResult.Order> list) {
        if (!ListUtils.isEmpty(list)) {
            if (list.size() > 1) {
            } else if (list.size() == 1) {
                OrdersResult.Order order = list.get(0);
            }
        }
    }

    private void startCharging(String no, String status) {
        Intent intent = new Intent(getContext(), ChargingThreeVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", status)
                .putExtra("com.selmenix.no", no);
        startActivity(intent);
    }

    private void startPayOrder(String no, String stationName, String pileName, String gunName, String displayGunName) {
        Intent intent = new Intent(getContext(), PayOrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.pay_order", PayOrderData.create(no, stationName, pileName, gunName, displayGunName));
        startActivity(intent);
    }

    /**
     * tag item 适配器
     */
    private QuickAdapter<MineItemModel> tagAdapter(List<MineItemModel> list) {
        // Each cell shows the item's icon-font text and its title; a tap decides how to open the
        // item's activity.
        return new QuickAdapter<MineItemModel>(R.layout.rv_item_mine, list) {
            @Override
            protected void convert(QuickHolder holder, MineItemModel item) {
                holder.setText(R.id.item_icontextview, item.getIconFontText());
                holder.setText(R.id.itemname_tv, item.getTitle());
                holder.itemView.setOnClickListener(view -> {
                    // Classes found in itemNoLoginList open directly through startActivity, and
                    // all others go through pairItem's login gate. With HelperActivity as the only
                    // entry, the guide opens even when logged out.
                    for(Class itemClass : itemNoLoginList){
                        if (item.getActivityClass() != null) {//有些因为暂时没做成放空
                            if (!item.getActivityClass().equals(itemClass)) {
                                pairItem(item.getActivityClass());
                            } else {
                                startActivity(item.getActivityClass());
                            }
                        } else {
                            showMsg("功能暂未开发，敬请期待！");
                        }
                    }
                });
            }
        };
    }

}
