/*
 * Gives the Dagger graph the RxJava Scheduler from ApplicationModule.provideScheduler(), calling
 * the module once per get().
 */
package com.ls.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

public final class ApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null scheduler throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  /**
   * Returns the module's result without the null check.
   */
  public static Scheduler proxyProvideScheduler(ApplicationModule instance) {
    return instance.provideScheduler();
  }
}
