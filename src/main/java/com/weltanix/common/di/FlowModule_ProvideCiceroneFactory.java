package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FlowModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final FlowModule module;

  public FlowModule_ProvideCiceroneFactory(FlowModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideCicerone(module);
  }

  public static FlowModule_ProvideCiceroneFactory create(FlowModule module) {
    return new FlowModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<Router> provideCicerone(FlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }
}
