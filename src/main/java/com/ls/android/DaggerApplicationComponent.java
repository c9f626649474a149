/*
 * Builds the application's object graph from one ApplicationModule and fills in the activities,
 * fragments, views and helpers that ask for it. The Builder takes the module and build() creates
 * the component, whose constructor wires one memoizing provider per binding, so each bound object
 * is made at most once per component, on its first get(). Data flows from SharedPreferences
 * through the stored preference wrappers into the current user, then the request interceptor, the
 * OkHttp client, Retrofit, the API service and the API client, and finally into Environment, which
 * most presenters receive. Each public inject method hands off to a private helper that reads the
 * cached providers and writes the target's fields through its members injector. Presenters are the
 * exception: they are constructed fresh on every injection.
 */
package com.ls.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.Build;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.Font;
import com.ls.android.libs.Koala;
import com.ls.android.libs.Logout;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.libs.boxing.BoxingFrescoLoader_MembersInjector;
import com.ls.android.libs.preferences.IntPreferenceType;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.libs.preferences.StringPreferenceType;
import com.ls.android.libs.utils.ApplicationLifecycleUtil;
import com.ls.android.libs.utils.ApplicationLifecycleUtil_MembersInjector;
import com.ls.android.presenter.CrowdFundingGatherOptionPresenter;
import com.ls.android.presenter.CrowdFundingSubmitPresenter;
import com.ls.android.presenter.HomeMainPresenter;
import com.ls.android.presenter.HomePresenter;
import com.ls.android.presenter.LabPresenter;
import com.ls.android.presenter.MinePresenter;
import com.ls.android.presenter.MyAllCouponPresenter;
import com.ls.android.presenter.MyRouteLinePresenter;
import com.ls.android.presenter.MySelectCouponPayOrderPresenter;
import com.ls.android.presenter.MySelectCouponPresenter;
import com.ls.android.presenter.NearPresenter;
import com.ls.android.presenter.ReceiveCouponPresenter;
import com.ls.android.presenter.RouteLinePlanPresenter;
import com.ls.android.presenter.StationPresenter;
import com.ls.android.presenter.TestPresenter;
import com.ls.android.presenter.UseCarCostPresenter;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.ApiService;
import com.ls.android.services.interceptors.ApiRequestInterceptor;
import com.ls.android.ui.activities.AddInvoiceActivity;
import com.ls.android.ui.activities.AddInvoiceActivity_MembersInjector;
import com.ls.android.ui.activities.AddStationCommentActivity;
import com.ls.android.ui.activities.AddStationCommentActivity_MembersInjector;
import com.ls.android.ui.activities.ChargingActivity;
import com.ls.android.ui.activities.ChargingActivity_MembersInjector;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity_MembersInjector;
import com.ls.android.ui.activities.FeedBackActivity;
import com.ls.android.ui.activities.FeedBackActivity_MembersInjector;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.LoginActivity_MembersInjector;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.activities.MessagesActivity_MembersInjector;
import com.ls.android.ui.activities.PreviewOrderActivity;
import com.ls.android.ui.activities.PreviewOrderActivity_MembersInjector;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity_MembersInjector;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity_MembersInjector;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.activities.ScanActivity_MembersInjector;
import com.ls.android.ui.activities.SearchStationActivity;
import com.ls.android.ui.activities.SearchStationActivity_MembersInjector;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.SettingActivity_MembersInjector;
import com.ls.android.ui.activities.StationDetailActivity;
import com.ls.android.ui.activities.StationDetailActivity_MembersInjector;
import com.ls.android.ui.activities.StationsActivity;
import com.ls.android.ui.activities.StationsTwoVersionActivity;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WalletActivity_MembersInjector;
import com.ls.android.ui.activities.WithdrawalsActivity;
import com.ls.android.ui.activities.WithdrawalsDetailActivity;
import com.ls.android.ui.fragments.CrowdFundingStepOneFrag;
import com.ls.android.ui.fragments.CrowdFundingStepOneFrag_MembersInjector;
import com.ls.android.ui.fragments.CrowdFundingStepTwoFrag;
import com.ls.android.ui.fragments.CrowdFundingStepTwoFrag_MembersInjector;
import com.ls.android.ui.fragments.CrowdFundingSubmitFrag;
import com.ls.android.ui.fragments.CrowdFundingSubmitFrag_MembersInjector;
import com.ls.android.ui.fragments.HomeFragment;
import com.ls.android.ui.fragments.HomeFragment_MembersInjector;
import com.ls.android.ui.fragments.HomeMainFragment;
import com.ls.android.ui.fragments.HomeMainFragment_MembersInjector;
import com.ls.android.ui.fragments.LabFragment;
import com.ls.android.ui.fragments.LabFragment_MembersInjector;
import com.ls.android.ui.fragments.MapFragment;
import com.ls.android.ui.fragments.MapFragment_MembersInjector;
import com.ls.android.ui.fragments.MineFragment;
import com.ls.android.ui.fragments.MineFragment_MembersInjector;
import com.ls.android.ui.fragments.MyAllCouponFrag;
import com.ls.android.ui.fragments.MyAllCouponFrag_MembersInjector;
import com.ls.android.ui.fragments.MyRouteLineFrag;
import com.ls.android.ui.fragments.MyRouteLineFrag_MembersInjector;
import com.ls.android.ui.fragments.MySelectCouponFrag;
import com.ls.android.ui.fragments.MySelectCouponFrag_MembersInjector;
import com.ls.android.ui.fragments.MySelectCouponPayOrderFrag;
import com.ls.android.ui.fragments.MySelectCouponPayOrderFrag_MembersInjector;
import com.ls.android.ui.fragments.OrdersFragment;
import com.ls.android.ui.fragments.OrdersFragment_;
import com.ls.android.ui.fragments.OrdersFragment_MembersInjector;
import com.ls.android.ui.fragments.ReceivelCouponFrag;
import com.ls.android.ui.fragments.ReceivelCouponFrag_MembersInjector;
import com.ls.android.ui.fragments.RouteLinePlanFrag;
import com.ls.android.ui.fragments.RouteLinePlanFrag_MembersInjector;
import com.ls.android.ui.fragments.SelectPoiFrag;
import com.ls.android.ui.fragments.SelectRouteLineDetailFrag;
import com.ls.android.ui.fragments.SelectRouteLineDetailFrag_MembersInjector;
import com.ls.android.ui.fragments.StationDetailFragment;
import com.ls.android.ui.fragments.StationDetailFragment_MembersInjector;
import com.ls.android.ui.fragments.StationDetailOneFragment;
import com.ls.android.ui.fragments.StationDetailOneFragment_MembersInjector;
import com.ls.android.ui.fragments.TestFragment;
import com.ls.android.ui.fragments.TestFragment_MembersInjector;
import com.ls.android.ui.fragments.UseCarCostFrag;
import com.ls.android.ui.fragments.UseCarCostFrag_MembersInjector;
import com.ls.android.ui.fragments.UseCarCostStepThreeFrag;
import com.ls.android.ui.fragments.UseCarCostStepThreeFrag_MembersInjector;
import com.ls.android.ui.fragments.UseCarCostStepTwoFrag;
import com.ls.android.widget.IconTextView;
import com.ls.android.widget.IconTextView_MembersInjector;
import com.ls.android.widget.LSWebView;
import com.ls.android.widget.LSWebView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Provider fields are assigned only inside initialize and never reassigned, so every object
 * injected for a given binding is the same instance for the life of this component. A second
 * component built from the builder would have its own separate set of instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Read only by injectLSWebView, which calls provideLSWebViewClient directly rather than through
   * a cached provider.
   */
  private ApplicationModule applicationModule;
  private Provider<Gson> provideGsonProvider;
  private Provider<Environment> provideEnvironmentProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  /**
   * Web endpoint string, read only when building the client for LSWebView.
   */
  private Provider<String> provideWebEndpointProvider;
  private Provider<Font> provideFontProvider;
  private Provider<Build> provideBuildProvider;
  private Provider<ApiEndpoint> provideApiEndpointProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<PackageInfo> providePackageInfoProvider;
  private Provider<IntPreferenceType> provideActivitySamplePreferenceProvider;
  /**
   * Several fields share the StringPreferenceType type and differ only in the factory assigned to
   * them in initialize, so swapping two of those assignments would still compile but would wire
   * the wrong stored value into its consumers.
   */
  private Provider<StringPreferenceType> provideApiEndpointPreferenceProvider;
  private Provider<CurrentUserType> provideCurrentUserProvider;
  private Provider<Logout> provideLogoutProvider;
  private Provider<ApiClientType> provideApiClientTypeProvider;
  private Provider<CurrentConfigType> provideCurrentConfigProvider;
  private Provider<Koala> provideKoalaProvider;
  private Provider<Scheduler> provideSchedulerProvider;
  private Provider<LongPreferenceType> provideLoginTimeTokenPreferenceProvider;
  private Provider<StringPreferenceType> provideRefreshTokenPreferenceProvider;
  /**
   * Root of every preference binding: each IntPreferenceType, LongPreferenceType and
   * StringPreferenceType provider below takes it as input, as does Environment.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;
  private Provider<StringPreferenceType> providePlacePreferenceProvider;
  private Provider<StringPreferenceType> provideUserPreferenceProvider;
  private Provider<ApiRequestInterceptor> provideApiRequestInterceptorProvider;
  private Provider<Retrofit> provideApiRetrofitProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<StringPreferenceType> provideConfigPreferenceProvider;
  private Provider<AssetManager> provideAssetManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that a module is
   * present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set the module with applicationModule(...) and then call build(). If the module is
   * skipped, build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they stand at the moment of
   * the call, so a provider must be assigned before any later line passes it on. Moving the
   * SharedPreferences assignment below the preference lines, for example, would hand them null. No
   * module method runs here: DoubleCheck defers each call to the first get(), caches the result,
   * and locks, so concurrent first calls still see one instance.
   */
  private void initialize(final Builder builder) {
    // The cached application context is shared by the request interceptor, the Koala binding,
    // context() and every presenter that takes a Context.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // Assigned before the eight preference wrappers and Environment, all of which receive this
    // provider.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));
    this.provideActivitySamplePreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideActivitySamplePreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    // The endpoint preference must exist before provideApiEndpointProvider on the next step, which
    // is derived from it.
    this.provideApiEndpointPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiEndpointPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    // One cached ApiEndpoint feeds the request interceptor, Retrofit, LSApplication and
    // LoginActivity, so all four see the same object.
    this.provideApiEndpointProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiEndpointFactory.create(
                builder.applicationModule, provideApiEndpointPreferenceProvider));
    // The single Gson instance is shared by the current user, Retrofit, the API client, the
    // current config, Environment, LSApplication and MessagesActivity.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    // No inputs; it is used only as the first argument when the OkHttp client is built.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.applicationModule));
    // The access token, refresh token, place, login time and user preferences are assigned
    // together because the current-user binding below needs all five.
    this.provideAccessTokenPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAccessTokenPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    this.provideRefreshTokenPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRefreshTokenPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    this.providePlacePreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePlacePreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    this.provideLoginTimeTokenPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoginTimeTokenPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    this.provideUserPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    // The current user combines five stored preferences with Gson, so every one of those providers
    // and Gson must already be assigned. Being cached, this one object is what every user-type
    // field in the app receives.
    this.provideCurrentUserProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentUserFactory.create(
                builder.applicationModule,
                provideAccessTokenPreferenceProvider,
                provideRefreshTokenPreferenceProvider,
                provideGsonProvider,
                providePlacePreferenceProvider,
                provideLoginTimeTokenPreferenceProvider,
                provideUserPreferenceProvider));
    // Logout depends only on the current user, and it must come before the request interceptor
    // that takes it.
    this.provideLogoutProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLogoutFactory.create(
                builder.applicationModule, provideCurrentUserProvider));
    // The interceptor needs the user, the endpoint, the context and logout, so it can only be
    // wired after all four of them.
    this.provideApiRequestInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiRequestInterceptorFactory.create(
                builder.applicationModule,
                provideCurrentUserProvider,
                provideApiEndpointProvider,
                provideApplicationContextProvider,
                provideLogoutProvider));
    // The client joins the logging interceptor and the request interceptor. This same cached
    // client backs Retrofit, the LSWebView client and BoxingFrescoLoader, so all three go through
    // both interceptors' code.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideHttpLoggingInterceptorProvider,
                provideApiRequestInterceptorProvider));
    // Retrofit is built once, from the cached endpoint, Gson and client.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiRetrofitFactory.create(
                builder.applicationModule, provideApiEndpointProvider, provideGsonProvider, provideOkHttpClientProvider));
    // The API service comes from the cached Retrofit, and the API client on the next step wraps
    // that service together with Gson.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                builder.applicationModule, provideApiRetrofitProvider));
    this.provideApiClientTypeProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiClientTypeFactory.create(
                builder.applicationModule, provideApiServiceProvider, provideGsonProvider));
    // The config preference must precede the current config, which reads it together with Gson.
    this.provideConfigPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConfigPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));
    this.provideCurrentConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentConfigFactory.create(
                builder.applicationModule,
                provideGsonProvider,
                provideConfigPreferenceProvider));
    // Built from the application context and the current user, and shared by
    // ApplicationLifecycleUtil and Environment.
    this.provideKoalaProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKoalaFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideCurrentUserProvider));
    // No inputs; it is consumed only by Environment.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));
    // Environment is the widest binding, with eight inputs: the activity sample preference,
    // SharedPreferences, the API client, the current user, the current config, Gson, Koala and the
    // scheduler. Because of these inputs, the first get() on it builds the whole network stack
    // along the way, so it has to be assigned after all of them.
    this.provideEnvironmentProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEnvironmentFactory.create(
                builder.applicationModule,
                provideActivitySamplePreferenceProvider,
                provideSharedPreferencesProvider,
                provideApiClientTypeProvider,
                provideCurrentUserProvider,
                provideCurrentConfigProvider,
                provideGsonProvider,
                provideKoalaProvider,
                provideSchedulerProvider));
    // Application leads to PackageInfo, which leads to Build. This chain is used only by
    // LSApplication.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.providePackageInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePackageInfoFactory.create(
                builder.applicationModule, provideApplicationProvider));
    this.provideBuildProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBuildFactory.create(
                builder.applicationModule, providePackageInfoProvider));
    // No inputs; read only when an LSWebView is injected.
    this.provideWebEndpointProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideWebEndpointFactory.create(builder.applicationModule));
    // Stored only for injectLSWebView. It takes no part in any factory, so its position among
    // these assignments has no effect on wiring.
    this.applicationModule = builder.applicationModule;
    // The asset manager exists only to build the Font that IconTextView receives.
    this.provideAssetManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAssetManagerFactory.create(builder.applicationModule));
    this.provideFontProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFontFactory.create(
                builder.applicationModule, provideAssetManagerProvider));
  }

  /**
   * Every call returns the same cached context.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * The first call here, or the first injection that needs Environment, builds Environment and
   * everything beneath it. Later calls return that same instance.
   */
  @Override
  public Environment environment() {
    return provideEnvironmentProvider.get();
  }

  @Override
  public void inject(ApplicationLifecycleUtil util) {
    injectApplicationLifecycleUtil(util);
  }

  @Override
  public void inject(LSApplication application) {
    injectLSApplication(application);
  }

  @Override
  public void inject(LSWebView view) {
    injectLSWebView(view);
  }

  @Override
  public void inject(IconTextView view) {
    injectIconTextView(view);
  }

  @Override
  public void inject(BoxingFrescoLoader boxingFrescoLoader) {
    injectBoxingFrescoLoader(boxingFrescoLoader);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    injectMapFragment(mapFragment);
  }

  @Override
  public void inject(StationsActivity activity) {}

  @Override
  public void inject(PreviewOrderActivity activity) {
    injectPreviewOrderActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(AddStationCommentActivity activity) {
    injectAddStationCommentActivity(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @Override
  public void inject(StationDetailActivity activity) {
    injectStationDetailActivity(activity);
  }

  @Override
  public void inject(LabFragment fragment) {
    injectLabFragment(fragment);
  }

  @Override
  public void inject(OrdersFragment_ fragment) {}

  @Override
  public void inject(TestFragment fragment) {
    injectTestFragment(fragment);
  }

  @Override
  public void inject(OrdersFragment fragment) {
    injectOrdersFragment(fragment);
  }

  @Override
  public void inject(CrowdFundingStepOneFrag fragment) {
    injectCrowdFundingStepOneFrag(fragment);
  }

  @Override
  public void inject(CrowdFundingStepTwoFrag fragment) {
    injectCrowdFundingStepTwoFrag(fragment);
  }

  @Override
  public void inject(CrowdFundingSubmitFrag fragment) {
    injectCrowdFundingSubmitFrag(fragment);
  }

  @Override
  public void inject(UseCarCostFrag fragment) {
    injectUseCarCostFrag(fragment);
  }

  @Override
  public void inject(RouteLinePlanFrag fragment) {
    injectRouteLinePlanFrag(fragment);
  }

  @Override
  public void inject(SelectRouteLineDetailFrag fragment) {
    injectSelectRouteLineDetailFrag(fragment);
  }

  @Override
  public void inject(MyRouteLineFrag fragment) {
    injectMyRouteLineFrag(fragment);
  }

  @Override
  public void inject(SelectPoiFrag fragment) {}

  @Override
  public void inject(UseCarCostStepTwoFrag fragment) {}

  @Override
  public void inject(UseCarCostStepThreeFrag fragment) {
    injectUseCarCostStepThreeFrag(fragment);
  }

  @Override
  public void inject(WithdrawalsActivity activity) {}

  @Override
  public void inject(AddInvoiceActivity activity) {
    injectAddInvoiceActivity(activity);
  }

  @Override
  public void inject(WithdrawalsDetailActivity activity) {}

  @Override
  public void inject(SearchStationActivity activity) {
    injectSearchStationActivity(activity);
  }

  @Override
  public void inject(StationDetailFragment fragment) {
    injectStationDetailFragment(fragment);
  }

  @Override
  public void inject(MessagesActivity activity) {
    injectMessagesActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(StationDetailOneFragment fragment) {
    injectStationDetailOneFragment(fragment);
  }

  @Override
  public void inject(MyAllCouponFrag fragment) {
    injectMyAllCouponFrag(fragment);
  }

  @Override
  public void inject(MySelectCouponFrag fragment) {
    injectMySelectCouponFrag(fragment);
  }

  @Override
  public void inject(ReceivelCouponFrag fragment) {
    injectReceivelCouponFrag(fragment);
  }

  @Override
  public void inject(PreviewOrderPayTogetherActivity activity) {
    injectPreviewOrderPayTogetherActivity(activity);
  }

  @Override
  public void inject(MySelectCouponPayOrderFrag fragment) {
    injectMySelectCouponPayOrderFrag(fragment);
  }

  @Override
  public void inject(ScanActivity activity) {
    injectScanActivity(activity);
  }

  @Override
  public void inject(StationsTwoVersionActivity activity) {}

  @Override
  public void inject(PreviewOrderThirdVersionActivity activity) {
    injectPreviewOrderThirdVersionActivity(activity);
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  @Override
  public void inject(ChargingThreeVersionActivity activity) {
    injectChargingThreeVersionActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ChargingActivity activity) {
    injectChargingActivity(activity);
  }

  @Override
  public void inject(HomeMainFragment fragment) {
    injectHomeMainFragment(fragment);
  }

  /**
   * Sets six fields. Every value comes from a cached provider, so this helper shares its user,
   * config, client, logout and login-time preference with every other object injected by this
   * component.
   */
  private ApplicationLifecycleUtil injectApplicationLifecycleUtil(
      ApplicationLifecycleUtil instance) {
    ApplicationLifecycleUtil_MembersInjector.injectKoala(instance, provideKoalaProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectClient(
        instance, provideApiClientTypeProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectConfig(
        instance, provideCurrentConfigProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectUser(instance, provideCurrentUserProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectLogout(instance, provideLogoutProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectTime(
        instance, provideLoginTimeTokenPreferenceProvider.get());
    return instance;
  }

  /**
   * Asking for Environment here makes LSApplication injection the point where the whole API stack
   * gets built, if nothing has built it earlier.
   */
  private LSApplication injectLSApplication(LSApplication instance) {
    LSApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    LSApplication_MembersInjector.injectBuild(instance, provideBuildProvider.get());
    LSApplication_MembersInjector.injectApiEndpoint(instance, provideApiEndpointProvider.get());
    LSApplication_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Unlike every other binding, the web view client comes from a direct module call, so each
   * injected LSWebView gets a new client. All of those clients still share the cached OkHttp
   * client and web endpoint. If the module returns null, checkNotNull throws a
   * NullPointerException carrying the message shown.
   */
  private LSWebView injectLSWebView(LSWebView instance) {
    LSWebView_MembersInjector.injectClient(
        instance,
        Preconditions.checkNotNull(
            applicationModule.provideLSWebViewClient(
                provideOkHttpClientProvider.get(), provideWebEndpointProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Every IconTextView receives the same cached Font instance.
   */
  private IconTextView injectIconTextView(IconTextView instance) {
    IconTextView_MembersInjector.injectFont(instance, provideFontProvider.get());
    return instance;
  }

  /**
   * The loader gets the shared OkHttp client, so its requests pass through the same logging and
   * request interceptors as the API calls.
   */
  private BoxingFrescoLoader injectBoxingFrescoLoader(BoxingFrescoLoader instance) {
    BoxingFrescoLoader_MembersInjector.injectOkHttpClient(
        instance, provideOkHttpClientProvider.get());
    return instance;
  }

  /**
   * A new MinePresenter is made on each call, so injecting the same fragment again replaces its
   * presenter. The Environment given to the presenter is still the shared one.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    MineFragment_MembersInjector.injectPresenter(
        instance, new MinePresenter(provideEnvironmentProvider.get()));
    return instance;
  }

  /**
   * Uses the nested StationPresenter.Presenter, which is likewise new per injection and built on
   * the shared Environment.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectPresenter(
        instance, new StationPresenter.Presenter(provideEnvironmentProvider.get()));
    MapFragment_MembersInjector.injectMCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Only the current user is injected here.
   */
  private PreviewOrderActivity injectPreviewOrderActivity(PreviewOrderActivity instance) {
    PreviewOrderActivity_MembersInjector.injectCurrentUser(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * SettingActivity receives the same Logout instance that the request interceptor and
   * ApplicationLifecycleUtil hold.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectLogout(instance, provideLogoutProvider.get());
    return instance;
  }

  /**
   * Only the cached current config is injected here.
   */
  private AddStationCommentActivity injectAddStationCommentActivity(
      AddStationCommentActivity instance) {
    AddStationCommentActivity_MembersInjector.injectCurrentConfig(
        instance, provideCurrentConfigProvider.get());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    FeedBackActivity_MembersInjector.injectConfig(instance, provideCurrentConfigProvider.get());
    return instance;
  }

  private StationDetailActivity injectStationDetailActivity(StationDetailActivity instance) {
    StationDetailActivity_MembersInjector.injectCurrentUser(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * LabFragment gets a fresh LabPresenter plus the shared current user.
   */
  private LabFragment injectLabFragment(LabFragment instance) {
    LabFragment_MembersInjector.injectPresenter(
        instance, new LabPresenter(provideEnvironmentProvider.get()));
    LabFragment_MembersInjector.injectMCurrentUserType(instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * TestPresenter takes both Environment and the application context.
   */
  private TestFragment injectTestFragment(TestFragment instance) {
    TestFragment_MembersInjector.injectPresenter(
        instance,
        new TestPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Step one and step two each get their own CrowdFundingGatherOptionPresenter, so the two
   * fragments never share a presenter instance through this component.
   */
  private CrowdFundingStepOneFrag injectCrowdFundingStepOneFrag(CrowdFundingStepOneFrag instance) {
    CrowdFundingStepOneFrag_MembersInjector.injectMPresenter(
        instance,
        new CrowdFundingGatherOptionPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  private CrowdFundingStepTwoFrag injectCrowdFundingStepTwoFrag(CrowdFundingStepTwoFrag instance) {
    CrowdFundingStepTwoFrag_MembersInjector.injectMPresenter(
        instance,
        new CrowdFundingGatherOptionPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * The submit step uses a different presenter class from the two gather steps.
   */
  private CrowdFundingSubmitFrag injectCrowdFundingSubmitFrag(CrowdFundingSubmitFrag instance) {
    CrowdFundingSubmitFrag_MembersInjector.injectMPresenter(
        instance,
        new CrowdFundingSubmitPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * UseCarCostFrag and UseCarCostStepThreeFrag each get a separate UseCarCostPresenter, even
   * though the class is the same.
   */
  private UseCarCostFrag injectUseCarCostFrag(UseCarCostFrag instance) {
    UseCarCostFrag_MembersInjector.injectMPresenter(
        instance,
        new UseCarCostPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * The presenter is written into the field that its members injector names for the route line
   * presenter.
   */
  private RouteLinePlanFrag injectRouteLinePlanFrag(RouteLinePlanFrag instance) {
    RouteLinePlanFrag_MembersInjector.injectMMyRouteLinePresenter(
        instance,
        new RouteLinePlanPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * A NearPresenter goes into this fragment's near-map presenter field.
   */
  private SelectRouteLineDetailFrag injectSelectRouteLineDetailFrag(
      SelectRouteLineDetailFrag instance) {
    SelectRouteLineDetailFrag_MembersInjector.injectMNearMapPresenter(
        instance,
        new NearPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * MyRouteLinePresenter is the only presenter built with no arguments, so it receives neither
   * Environment nor a context from this component.
   */
  private MyRouteLineFrag injectMyRouteLineFrag(MyRouteLineFrag instance) {
    MyRouteLineFrag_MembersInjector.injectMMyRouteLinePresenter(
        instance, new MyRouteLinePresenter());
    return instance;
  }

  private UseCarCostStepThreeFrag injectUseCarCostStepThreeFrag(
      UseCarCostStepThreeFrag instance) {
    UseCarCostStepThreeFrag_MembersInjector.injectMPresenter(
        instance,
        new UseCarCostPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    return instance;
  }

  /**
   * Only the shared Environment is injected here.
   */
  private AddInvoiceActivity injectAddInvoiceActivity(AddInvoiceActivity instance) {
    AddInvoiceActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private SearchStationActivity injectSearchStationActivity(SearchStationActivity instance) {
    SearchStationActivity_MembersInjector.injectMCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Receives both the current user and the current config, each the cached instance.
   */
  private StationDetailFragment injectStationDetailFragment(StationDetailFragment instance) {
    StationDetailFragment_MembersInjector.injectMCurrentUserType(
        instance, provideCurrentUserProvider.get());
    StationDetailFragment_MembersInjector.injectCurrentConfig(
        instance, provideCurrentConfigProvider.get());
    return instance;
  }

  /**
   * Gets the same Gson instance that the API stack uses.
   */
  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    MessagesActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Gets the same ApiEndpoint object that Retrofit and the request interceptor were built from.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectApiEndpoint(instance, provideApiEndpointProvider.get());
    return instance;
  }

  private StationDetailOneFragment injectStationDetailOneFragment(
      StationDetailOneFragment instance) {
    StationDetailOneFragment_MembersInjector.injectMCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * The fragment and its presenter both reach the same cached current user: the fragment directly,
   * and the presenter through Environment.
   */
  private MyAllCouponFrag injectMyAllCouponFrag(MyAllCouponFrag instance) {
    MyAllCouponFrag_MembersInjector.injectMPresenter(
        instance,
        new MyAllCouponPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    MyAllCouponFrag_MembersInjector.injectCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Same pattern as the all-coupon fragment: a fresh presenter plus the shared current user.
   */
  private MySelectCouponFrag injectMySelectCouponFrag(MySelectCouponFrag instance) {
    MySelectCouponFrag_MembersInjector.injectMPresenter(
        instance,
        new MySelectCouponPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    MySelectCouponFrag_MembersInjector.injectCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * The current user is passed both to the presenter's constructor and to the fragment's field,
   * and both hold the one cached instance.
   */
  private ReceivelCouponFrag injectReceivelCouponFrag(ReceivelCouponFrag instance) {
    ReceivelCouponFrag_MembersInjector.injectMPresenter(
        instance,
        new ReceiveCouponPresenter(
            provideEnvironmentProvider.get(), provideApplicationContextProvider.get(), provideCurrentUserProvider.get()));
    ReceivelCouponFrag_MembersInjector.injectCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Receives the current user and Environment.
   */
  private PreviewOrderPayTogetherActivity injectPreviewOrderPayTogetherActivity(
      PreviewOrderPayTogetherActivity instance) {
    PreviewOrderPayTogetherActivity_MembersInjector.injectCurrentUser(
        instance, provideCurrentUserProvider.get());
    PreviewOrderPayTogetherActivity_MembersInjector.injectMEnvironment(
        instance, provideEnvironmentProvider.get());
    return instance;
  }

  private MySelectCouponPayOrderFrag injectMySelectCouponPayOrderFrag(
      MySelectCouponPayOrderFrag instance) {
    // Builds a fresh pay-order coupon presenter; the fragment also gets the shared user.
    MySelectCouponPayOrderFrag_MembersInjector.injectMPresenter(
        instance,
        new MySelectCouponPayOrderPresenter(provideEnvironmentProvider.get(), provideApplicationContextProvider.get()));
    MySelectCouponPayOrderFrag_MembersInjector.injectCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Receives Environment and the current config.
   */
  private ScanActivity injectScanActivity(ScanActivity instance) {
    ScanActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    ScanActivity_MembersInjector.injectCurrentConfig(
        instance, provideCurrentConfigProvider.get());
    return instance;
  }

  /**
   * Three fields are set, all from cached providers: the current user, the current config and
   * Environment.
   */
  private PreviewOrderThirdVersionActivity injectPreviewOrderThirdVersionActivity(
      PreviewOrderThirdVersionActivity instance) {
    PreviewOrderThirdVersionActivity_MembersInjector.injectCurrentUser(
        instance, provideCurrentUserProvider.get());
    PreviewOrderThirdVersionActivity_MembersInjector.injectCurrentConfig(
        instance, provideCurrentConfigProvider.get());
    PreviewOrderThirdVersionActivity_MembersInjector.injectMEnvironment(
        instance, provideEnvironmentProvider.get());
    return instance;
  }

  private WalletActivity injectWalletActivity(WalletActivity instance) {
    WalletActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Config is injected before Environment, but both come from cached providers, so the order does
   * not change the values.
   */
  private ChargingThreeVersionActivity injectChargingThreeVersionActivity(
      ChargingThreeVersionActivity instance) {
    ChargingThreeVersionActivity_MembersInjector.injectConfig(
        instance, provideCurrentConfigProvider.get());
    ChargingThreeVersionActivity_MembersInjector.injectMEnvironment(
        instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * A fresh HomePresenter is built on the shared Environment.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(
        instance, new HomePresenter(provideEnvironmentProvider.get()));
    return instance;
  }

  private ChargingActivity injectChargingActivity(ChargingActivity instance) {
    ChargingActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * The current user is written twice, into two different fields, and both hold the same cached
   * instance. HomeMainPresenter is new on each call.
   */
  private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
    HomeMainFragment_MembersInjector.injectCurrentUser(
        instance, provideCurrentUserProvider.get());
    HomeMainFragment_MembersInjector.injectPresenter(
        instance, new HomeMainPresenter(provideEnvironmentProvider.get()));
    HomeMainFragment_MembersInjector.injectMCurrentUserType(
        instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Holds the module until build. The builder is not cleared by build, so calling build again
   * makes a second, independent component from the same module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The module is checked here rather than when it is set, so forgetting applicationModule(...)
     * fails at this point with an IllegalStateException that names ApplicationModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling this again replaces the stored
     * module for later builds.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
