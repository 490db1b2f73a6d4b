package com.weltanix.common.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowModule_ProvideActivityFactory implements Factory<Activity> {
  private final FlowModule module;

  public FlowModule_ProvideActivityFactory(FlowModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FlowModule_ProvideActivityFactory create(FlowModule module) {
    return new FlowModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
