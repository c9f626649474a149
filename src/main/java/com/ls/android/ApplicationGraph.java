/*
 * Declares what the application's Dagger graph offers. Most methods are members-injection methods
 * that fill the @Inject fields of the application, activities, fragments, views and helpers passed
 * in. Two provision methods hand out the shared Environment and the application Context.
 * ApplicationComponent extends this interface, so its generated implementation serves every method
 * from ApplicationModule's singletons. A class with no matching inject method cannot be filled
 * through the graph, and each target must call its own inject method before reading injected
 * fields.
 */
package com.ls.android;

import android.content.Context;

import com.ls.android.libs.Environment;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.utils.ApplicationLifecycleUtil;
import com.ls.android.ui.activities.AddInvoiceActivity;
import com.ls.android.ui.activities.AddStationCommentActivity;
import com.ls.android.ui.activities.ChargingActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.FeedBackActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.activities.PreviewOrderActivity;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.activities.SearchStationActivity;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.StationDetailActivity;
import com.ls.android.ui.activities.StationsActivity;
import com.ls.android.ui.activities.StationsTwoVersionActivity;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WithdrawalsActivity;
import com.ls.android.ui.activities.WithdrawalsDetailActivity;
import com.ls.android.ui.fragments.CrowdFundingStepOneFrag;
import com.ls.android.ui.fragments.CrowdFundingStepTwoFrag;
import com.ls.android.ui.fragments.CrowdFundingSubmitFrag;
import com.ls.android.ui.fragments.HomeFragment;
import com.ls.android.ui.fragments.HomeMainFragment;
import com.ls.android.ui.fragments.LabFragment;
import com.ls.android.ui.fragments.MapFragment;
import com.ls.android.ui.fragments.MineFragment;
import com.ls.android.ui.fragments.MyAllCouponFrag;
import com.ls.android.ui.fragments.MyRouteLineFrag;
import com.ls.android.ui.fragments.MySelectCouponFrag;
import com.ls.android.ui.fragments.MySelectCouponPayOrderFrag;
import com.ls.android.ui.fragments.OrdersFragment;
import com.ls.android.ui.fragments.OrdersFragment_;
import com.ls.android.ui.fragments.ReceivelCouponFrag;
import com.ls.android.ui.fragments.RouteLinePlanFrag;
import com.ls.android.ui.fragments.SelectPoiFrag;
import com.ls.android.ui.fragments.SelectRouteLineDetailFrag;
import com.ls.android.ui.fragments.StationDetailFragment;
import com.ls.android.ui.fragments.StationDetailOneFragment;
import com.ls.android.ui.fragments.TestFragment;
import com.ls.android.ui.fragments.UseCarCostFrag;
import com.ls.android.ui.fragments.UseCarCostStepThreeFrag;
import com.ls.android.ui.fragments.UseCarCostStepTwoFrag;
import com.ls.android.widget.IconTextView;
import com.ls.android.widget.LSWebView;

/**
 * Application-wide dependencies and the classes they are injected into.
 */
public interface ApplicationGraph {
    /**
     * Injects the LSApplication itself. The component it calls must already be built, which needs
     * an ApplicationModule constructed with that same application.
     */
    void inject(LSApplication application);

    void inject(BoxingFrescoLoader loader);
    void inject(ApplicationLifecycleUtil util);

    /**
     * Provision method that returns the singleton Environment built by provideEnvironment, for
     * code that holds the graph but has no injected fields.
     */
    Environment environment();
    @ApplicationContext
    Context context();

    /**
     * Dagger resolves members injection by the static parameter type, so each activity needs its
     * own overload. A subclass passed here gets only the fields declared in the named class and
     * its superclasses.
     */
    void inject(AddInvoiceActivity activity);
    void inject(AddStationCommentActivity activity);
    void inject(ChargingActivity activity);
    void inject(ChargingThreeVersionActivity activity);
    void inject(FeedBackActivity activity);
    void inject(LoginActivity activity);
    void inject(MessagesActivity activity);
    void inject(PreviewOrderActivity activity);
    void inject(PreviewOrderPayTogetherActivity activity);
    void inject(PreviewOrderThirdVersionActivity activity);
    void inject(ScanActivity activity);
    void inject(SearchStationActivity activity);
    void inject(SettingActivity activity);
    void inject(StationDetailActivity activity);
    void inject(StationsActivity activity);
    void inject(StationsTwoVersionActivity activity);
    void inject(WalletActivity activity);
    void inject(WithdrawalsActivity activity);
    void inject(WithdrawalsDetailActivity activity);


    /**
     * Fragments draw on the same singletons, so they share the Environment, user and API client
     * with the activities.
     */
    void inject(CrowdFundingStepOneFrag fragment);
    void inject(CrowdFundingStepTwoFrag fragment);
    void inject(CrowdFundingSubmitFrag fragment);

    void inject(HomeFragment fragment);
    void inject(HomeMainFragment fragment);
    void inject(LabFragment fragment);
    void inject(MapFragment fragment);
    void inject(MineFragment fragment);
    void inject(MyAllCouponFrag fragment);
    void inject(MyRouteLineFrag fragment);
    void inject(MySelectCouponFrag fragment);
    void inject(MySelectCouponPayOrderFrag fragment);
    void inject(OrdersFragment fragment);
    /**
     * OrdersFragment_ has its own overload because an object is injected only for the type of the
     * overload it is passed through.
     */
    void inject(OrdersFragment_ fragment);
    void inject(ReceivelCouponFrag fragment);
    void inject(RouteLinePlanFrag fragment);
    void inject(SelectPoiFrag fragment);
    void inject(SelectRouteLineDetailFrag fragment);
    void inject(StationDetailFragment fragment);
    void inject(StationDetailOneFragment fragment);
    void inject(TestFragment fragment);
    void inject(UseCarCostFrag fragment);
    void inject(UseCarCostStepThreeFrag fragment);
    void inject(UseCarCostStepTwoFrag fragment);

    /**
     * Custom views are injected the same way and must be passed in explicitly, because the
     * framework creates views without Dagger.
     */
    void inject(IconTextView iconTextView);

    /**
     * The web view gets its graph objects only through this call.
     */
    void inject(LSWebView ls);
}
