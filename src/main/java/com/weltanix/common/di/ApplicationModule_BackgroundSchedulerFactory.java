package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_BackgroundSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_BackgroundSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return backgroundScheduler(module);
  }

  public static ApplicationModule_BackgroundSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_BackgroundSchedulerFactory(module);
  }

  public static Scheduler backgroundScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.backgroundScheduler());
  }
}
