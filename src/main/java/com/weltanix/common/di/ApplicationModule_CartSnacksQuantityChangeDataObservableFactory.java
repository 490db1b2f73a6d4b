package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_CartSnacksQuantityChangeDataObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartSnacksQuantityChangeDataObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return cartSnacksQuantityChangeDataObservable(module);
  }

  public static ApplicationModule_CartSnacksQuantityChangeDataObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartSnacksQuantityChangeDataObservableFactory(module);
  }

  public static Observable<Unit> cartSnacksQuantityChangeDataObservable(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartSnacksQuantityChangeDataObservable());
  }
}
