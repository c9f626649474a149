/*
 * Dagger module that builds the app-wide singletons from one LSApplication. It supplies a private
 * SharedPreferences file and the typed preference wrappers over it, Gson, a shared OkHttpClient,
 * two Retrofit instances, the API service and client, the current user and config, tracking, a
 * location client and fonts. Data runs from the stored api_endpoint preference to ApiEndpoint,
 * then to the API Retrofit, ApiService, ApiClient and finally Environment, which also bundles the
 * user, config, Gson, tracking and scheduler. Every provider except provideLSWebViewClient is
 * @Singleton, so each of those objects is created once per component and shared by all injection
 * targets.
 */
package com.ls.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.AutoValueAdapterFactory;
import com.ls.android.libs.Build;
import com.ls.android.libs.CurrentConfig;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUser;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.DateTimeTypeConverter;
import com.ls.android.libs.Environment;
import com.ls.android.libs.Font;
import com.ls.android.libs.Koala;
import com.ls.android.libs.KoalaTrackingClient;
import com.ls.android.libs.Logout;
import com.ls.android.libs.preferences.IntPreference;
import com.ls.android.libs.preferences.IntPreferenceType;
import com.ls.android.libs.preferences.LongPreference;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.libs.preferences.StringPreference;
import com.ls.android.libs.preferences.StringPreferenceType;
import com.ls.android.libs.qualifiers.AccessTokenPreference;
import com.ls.android.libs.qualifiers.ActivitySamplePreference;
import com.ls.android.libs.qualifiers.ApiEndpointPreference;
import com.ls.android.libs.qualifiers.ApiRetrofit;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.qualifiers.ConfigPreference;
import com.ls.android.libs.qualifiers.LoginTimePreference;
import com.ls.android.libs.qualifiers.PlacePreference;
import com.ls.android.libs.qualifiers.RefreshTokenPreference;
import com.ls.android.libs.qualifiers.StationPreference;
import com.ls.android.libs.qualifiers.UserPreference;
import com.ls.android.libs.qualifiers.WebEndpoint;
import com.ls.android.libs.qualifiers.WebRetrofit;
import com.ls.android.services.ApiClient;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.ApiService;
import com.ls.android.services.LSWebViewClient;
import com.ls.android.services.interceptors.ApiRequestInterceptor;
import com.ls.android.services.interceptors.WebRequestInterceptor;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@dagger.Module
public final class ApplicationModule {
    private final LSApplication application;

    /**
     * The caller must pass the running LSApplication, because every provider that touches Android
     * resources depends on it.
     */
    public ApplicationModule(final LSApplication application) {
        this.application = application;
    }

    /**
     * Bundles shared services into one Environment through its builder. All arguments are
     * singletons from this module, so the Environment holds the same CurrentUserType,
     * ApiClientType, Gson and Scheduler that other targets receive directly.
     */
    @Provides
    @Singleton
    Environment provideEnvironment(@ActivitySamplePreference @NonNull
                                   final IntPreferenceType activitySamplePreference,
                                   @NonNull final SharedPreferences sharedPreferences,
                                   @NonNull final ApiClientType apiClientType,
                                   @NonNull final CurrentUserType currentUserType,
                                   @NonNull final CurrentConfigType currentConfigType,
                                   @NonNull final Gson gson,
                                   @NonNull Koala koala,
                                   @NonNull Scheduler scheduler) {
        return Environment.builder()
                .activitySamplePreference(activitySamplePreference)
                .sharedPreferences(sharedPreferences)
                .gson(gson)
                .koala(koala)
                .currentUser(currentUserType)
                .currentConfig(currentConfigType)
                .apiClient(apiClientType)
                .scheduler(scheduler)
                .build();
    }

    /**
     * Returns the same object as provideApplication. The qualifier keeps it apart from other
     * Context bindings, and ApplicationGraph.context() returns it.
     */
    @Provides
    @Singleton
    @ApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    /**
     * Unqualified Application binding, which providePackageInfo uses to query the package manager.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    /**
     * Integer preference under the key last_seen_activity_id, which reaches callers through
     * Environment.
     */
    @Provides
    @Singleton
    @NonNull
    @ActivitySamplePreference
    IntPreferenceType provideActivitySamplePreference(@NonNull final SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "last_seen_activity_id");
    }

    /**
     * One private file backs every typed preference below, so their keys must stay distinct. If
     * two wrappers reused a key, they would read and overwrite the same stored value.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return application.getSharedPreferences("com.selmenix.seraphim.cyc", Context.MODE_PRIVATE);
    }

    /**
     * Wraps this app's PackageInfo; WebRequestInterceptor receives this Build.
     */
    @Provides
    @Singleton
    @NonNull
    Build provideBuild(@NonNull final PackageInfo packageInfo) {
        return new Build(packageInfo);
    }

    /**
     * Looks up this app's own package with flags 0, so only the basic PackageInfo fields are
     * filled.
     */
    @Provides
    @Singleton
    PackageInfo providePackageInfo(@NonNull final Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // On NameNotFoundException the trace is printed and an unchecked exception is thrown.
            // Anything that needs PackageInfo, such as Build and WebRequestInterceptor, then fails
            // to be created.
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * serializeNulls writes null fields as JSON null instead of dropping them. Joda DateTime goes
     * through DateTimeTypeConverter, and AutoValueAdapterFactory is consulted for other types.
     * This one Gson serves both Retrofits, ApiClient, CurrentUser, CurrentConfig and Environment.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                .registerTypeAdapterFactory(new AutoValueAdapterFactory())
                .create();
    }

    /**
     * CurrentConfig receives the shared Gson and the string preference stored under key config.
     */
    @Provides
    @Singleton
    CurrentConfigType provideCurrentConfig(@NonNull final Gson gson,
                                           @NonNull @ConfigPreference final StringPreferenceType configPreference) {
        return new CurrentConfig(gson, configPreference);
    }

    /**
     * ApiClient wraps the Retrofit-generated ApiService and is the client that Environment
     * exposes.
     */
    @Provides
    @Singleton
    @NonNull
    ApiClientType provideApiClientType(@NonNull final ApiService apiService, @NonNull final Gson gson) {
        return new ApiClient(apiService, gson);
    }

    /**
     * One client carries both Retrofit instances and every LSWebViewClient, so all their requests
     * share these interceptors and one connection pool.
     */
    @Provides
    @Singleton
    @NonNull
    OkHttpClient provideOkHttpClient(@NonNull final HttpLoggingInterceptor httpLoggingInterceptor,
                                     @NonNull final ApiRequestInterceptor apiRequestInterceptor) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Runs as an application interceptor: once per call, before redirects and retries, on the
        // request as the app built it.
        builder.addInterceptor(apiRequestInterceptor);
        // Runs as a network interceptor, so Stetho sees each real network exchange, redirects
        // included.
        builder.addNetworkInterceptor(new StethoInterceptor());
        return builder.build();
    }

    /**
     * Reads the stored endpoint once. Because the binding is a singleton, a later change to the
     * preference does not reach ApiEndpoint, the Retrofit base URL or ApiRequestInterceptor until
     * a new component is built.
     */
    @Provides
    @Singleton
    ApiEndpoint provideApiEndpoint(@NonNull @ApiEndpointPreference final StringPreferenceType apiEndpointPreference) {
        return ApiEndpoint.from(apiEndpointPreference.get());
    }

    /**
     * Retrofit for the main API, based at apiEndpoint.url(); provideApiService creates ApiService
     * from it.
     */
    @ApiRetrofit
    @Provides
    @Singleton
    @NonNull
    Retrofit provideApiRetrofit(@NonNull final ApiEndpoint apiEndpoint,
                                @NonNull final Gson gson,
                                @NonNull final OkHttpClient okHttpClient) {
        return createRetrofit(apiEndpoint.url(), gson, okHttpClient);
    }

    @WebRetrofit
    @Provides
    @Singleton
    @NonNull
    Retrofit provideWebRetrofit(@NonNull @WebEndpoint final String web,
                                @NonNull final Gson gson,
                                @NonNull final OkHttpClient okHttpClient) {
        return createRetrofit(web, gson, okHttpClient);
    }

    @WebEndpoint
    @Provides
    @Singleton
    @NonNull
    String provideWebEndpoint() {
        return "";
    }

    /**
     * Shared Retrofit setup: the common client, the base URL, Gson for request and response
     * bodies, and the RxJava 1 call adapter, so ApiService methods can return rx types.
     */
    @NonNull
    private Retrofit createRetrofit(@NonNull final String url,
                                    @NonNull final Gson gson,
                                    @NonNull final OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The apiEndpoint and endpoint parameters resolve to the same singleton ApiEndpoint. The
     * interceptor therefore gets both its URL and the object itself, along with the user, context
     * and Logout.
     */
    @Provides
    @Singleton
    @NonNull
    ApiRequestInterceptor provideApiRequestInterceptor(@NonNull final CurrentUserType currentUserType,
                                                       @NonNull final ApiEndpoint apiEndpoint,
                                                       @ApplicationContext @NonNull final Context context,
                                                       @NonNull final Logout logout,
                                                       @NonNull final ApiEndpoint endpoint) {
        return new ApiRequestInterceptor(currentUserType, apiEndpoint.url(), context, logout, endpoint);
    }

    @Provides
    @Singleton
    @NonNull
    WebRequestInterceptor provideWebRequestInterceptor(@NonNull final CurrentUserType currentUserType,
                                                       @WebEndpoint @NonNull final String web,
                                                       @NonNull final Build build) {
        return new WebRequestInterceptor(currentUserType, web, build);
    }

    /**
     * Retrofit generates the ApiService implementation on the API Retrofit, so each call uses the
     * stored endpoint and the shared client.
     */
    @Provides
    @Singleton
    @NonNull
    ApiService provideApiService(@ApiRetrofit @NonNull final Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    @NonNull
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    Scheduler provideScheduler() {
        // RxJava's computation pool, handed to Environment as the shared scheduler.
        return Schedulers.computation();
    }

    @Provides
    @Singleton
    @NonNull
    AMapLocationClient provideAMapLocationClient() {
        // Bound to the application rather than an activity, so one location client lives as long
        // as the component.
        return new AMapLocationClient(application);
    }

    @Provides
    @Singleton
    AssetManager provideAssetManager() {
        return application.getAssets();
    }

    @Provides
    @Singleton
    Font provideFont(@NonNull final AssetManager assetManager) {
        // Font receives the application's singleton AssetManager.
        return new Font(assetManager);
    }

    @Provides
    @Singleton
    CurrentUserType provideCurrentUser(@NonNull
                                       @AccessTokenPreference
                                       final StringPreferenceType accessTokenPreference,
                                       @NonNull
                                       @RefreshTokenPreference
                                       final StringPreferenceType refreshTokenPreference,
                                       @NonNull final Gson gson,
                                       @NonNull @PlacePreference final StringPreferenceType place,
                                       @NonNull @LoginTimePreference final LongPreferenceType loginTime,
                                       @NonNull @UserPreference final StringPreferenceType user) {
        // Built from four preferences in the same file plus Gson: the tokens, place, login time
        // and user. Logout, Koala, both interceptors and Environment all share this instance.
        return new CurrentUser(accessTokenPreference, refreshTokenPreference, gson, place, loginTime, user);
    }

    @Provides
    @Singleton
    Koala provideKoala(@ApplicationContext @NonNull final Context context,
                       @NonNull final CurrentUserType currentUser) {
        // The tracking client gets the application context and the shared current user.
        return new Koala(new KoalaTrackingClient(context, currentUser));
    }

    @Provides
    @Singleton
    Logout provideLogout(@NonNull final CurrentUserType currentUser) {
        // Logout acts on the shared CurrentUserType and is passed to ApiRequestInterceptor.
        return new Logout(currentUser);
    }

    @Provides
    LSWebViewClient provideLSWebViewClient(@NonNull final OkHttpClient okHttpClient,
                                           @WebEndpoint final String web) {
        return new LSWebViewClient(okHttpClient, web);
    }

    @Provides
    @Singleton
    Resources provideResources(@ApplicationContext @NonNull final Context context) {
        // Taken from the application context and shared app-wide.
        return context.getResources();
    }

    @Provides
    @Singleton
    @NonNull
    @AccessTokenPreference
    StringPreferenceType provideAccessTokenPreference(@NonNull final SharedPreferences sharedPreferences) {
        // The access and refresh tokens use separate keys in the same private file, and
        // CurrentUser receives both wrappers.
        return new StringPreference(sharedPreferences, "access_token");
    }

    @Provides
    @Singleton
    @NonNull
    @RefreshTokenPreference
    StringPreferenceType provideRefreshTokenPreference(@NonNull final SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "refresh_token");
    }

    @Provides
    @Singleton
    @NonNull
    @LoginTimePreference
    LongPreferenceType provideLoginTimeTokenPreference(@NonNull final SharedPreferences sharedPreferences) {
        // Long preference under key login_time, given to CurrentUser.
        return new LongPreference(sharedPreferences, "login_time");
    }


    @Provides
    @Singleton
    @NonNull
    @UserPreference
    StringPreferenceType provideUserPreference(@NonNull final SharedPreferences sharedPreferences) {
        // String under key user, given to CurrentUser together with Gson.
        return new StringPreference(sharedPreferences, "user");
    }

    @Provides
    @Singleton
    @NonNull
    @ConfigPreference
    StringPreferenceType provideConfigPreference(@NonNull final SharedPreferences sharedPreferences) {
        // Key config backs CurrentConfig.
        return new StringPreference(sharedPreferences, "config");
    }

    @Provides
    @Singleton
    @NonNull
    @PlacePreference
    StringPreferenceType providePlacePreference(@NonNull final SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "place");
    }

    @Provides
    @Singleton
    @NonNull
    @StationPreference
    StringPreferenceType provideStationPreference(@NonNull final SharedPreferences sharedPreferences) {
        // Available only to targets that request @StationPreference.
        return new StringPreference(sharedPreferences, "station");
    }


    @Provides
    @Singleton
    @NonNull
    @ApiEndpointPreference
    StringPreferenceType provideApiEndpointPreference(@NonNull final SharedPreferences sharedPreferences) {
        // Unlike the other string preferences, this one also receives
        // ApiEndpoint.PRODUCTION.url(). provideApiEndpoint turns whatever get() returns into the
        // API's ApiEndpoint.
        return new StringPreference(sharedPreferences,
                "api_endpoint",
                ApiEndpoint.PRODUCTION.url());
    }
}
