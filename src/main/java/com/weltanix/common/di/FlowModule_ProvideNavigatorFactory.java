package com.weltanix.common.di;

import com.weltanix.presentation.common.navigator.FlowNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowModule_ProvideNavigatorFactory implements Factory<FlowNavigator> {
  private final FlowModule module;

  public FlowModule_ProvideNavigatorFactory(FlowModule module) {
    this.module = module;
  }

  @Override
  public FlowNavigator get() {
    return provideNavigator(module);
  }

  public static FlowModule_ProvideNavigatorFactory create(FlowModule module) {
    return new FlowModule_ProvideNavigatorFactory(module);
  }

  public static FlowNavigator provideNavigator(FlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
