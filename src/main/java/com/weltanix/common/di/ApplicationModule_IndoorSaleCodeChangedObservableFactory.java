package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_IndoorSaleCodeChangedObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_IndoorSaleCodeChangedObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return indoorSaleCodeChangedObservable(module);
  }

  public static ApplicationModule_IndoorSaleCodeChangedObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_IndoorSaleCodeChangedObservableFactory(module);
  }

  public static Observable<Unit> indoorSaleCodeChangedObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.indoorSaleCodeChangedObservable());
  }
}
