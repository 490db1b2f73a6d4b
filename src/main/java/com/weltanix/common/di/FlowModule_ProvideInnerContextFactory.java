package com.weltanix.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowModule_ProvideInnerContextFactory implements Factory<Context> {
  private final FlowModule module;

  public FlowModule_ProvideInnerContextFactory(FlowModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInnerContext(module);
  }

  public static FlowModule_ProvideInnerContextFactory create(FlowModule module) {
    return new FlowModule_ProvideInnerContextFactory(module);
  }

  public static Context provideInnerContext(FlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInnerContext());
  }
}
