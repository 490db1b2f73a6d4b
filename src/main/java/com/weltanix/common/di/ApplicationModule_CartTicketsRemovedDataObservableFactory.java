package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_CartTicketsRemovedDataObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartTicketsRemovedDataObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return cartTicketsRemovedDataObservable(module);
  }

  public static ApplicationModule_CartTicketsRemovedDataObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartTicketsRemovedDataObservableFactory(module);
  }

  public static Observable<Unit> cartTicketsRemovedDataObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartTicketsRemovedDataObservable());
  }
}
