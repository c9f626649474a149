package com.ls.android;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.Build;
import com.ls.android.libs.Environment;
import com.ls.android.libs.utils.ApplicationLifecycleUtil;
import com.ls.xdt.eventbus.LSEventBusIndex;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import timber.log.Timber;

public class LSApplication extends Application {
  private ApplicationComponent component;

  @Inject Gson gson;
  @Inject Build build;
  @Inject ApiEndpoint apiEndpoint;
  @Inject Environment environment;

  @Override
  public void onCreate() {
    super.onCreate();

    if (Timber.treeCount() == 0) {
      Timber.plant(new Timber.DebugTree());
    }

    // The API base URL is read from the api_endpoint preference here, once per component.
    this.component = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
    component().inject(this);

    if (getApplicationInfo().nativeLibraryDir == null) {
      // No native libraries can be loaded here (e.g. on a JVM host), so SoLoader must not look for any.
      SoLoader.setInTestMode();
    }
    Fresco.initialize(this);

    try {
      EventBus.builder().addIndex(new LSEventBusIndex()).installDefaultEventBus();
    } catch (EventBusException e) {
      // The default bus outlives an application instance within one process (e.g. between tests).
      Timber.w(e, "EventBus default instance already installed");
    }

    final ApplicationLifecycleUtil lifecycleUtil = new ApplicationLifecycleUtil(this);
    registerActivityLifecycleCallbacks(lifecycleUtil);
    registerComponentCallbacks(lifecycleUtil);
  }

  public ApplicationComponent component() {
    return this.component;
  }
}
