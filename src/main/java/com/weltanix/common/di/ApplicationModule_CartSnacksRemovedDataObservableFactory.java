package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_CartSnacksRemovedDataObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartSnacksRemovedDataObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return cartSnacksRemovedDataObservable(module);
  }

  public static ApplicationModule_CartSnacksRemovedDataObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartSnacksRemovedDataObservableFactory(module);
  }

  public static Observable<Unit> cartSnacksRemovedDataObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartSnacksRemovedDataObservable());
  }
}
