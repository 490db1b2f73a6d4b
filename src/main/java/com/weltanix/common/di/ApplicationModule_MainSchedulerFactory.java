package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_MainSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_MainSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return mainScheduler(module);
  }

  public static ApplicationModule_MainSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_MainSchedulerFactory(module);
  }

  public static Scheduler mainScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mainScheduler());
  }
}
