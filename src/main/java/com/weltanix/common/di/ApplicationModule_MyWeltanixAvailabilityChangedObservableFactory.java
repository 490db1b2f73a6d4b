package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_MyWeltanixAvailabilityChangedObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_MyWeltanixAvailabilityChangedObservableFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return myWeltanixAvailabilityChangedObservable(module);
  }

  public static ApplicationModule_MyWeltanixAvailabilityChangedObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_MyWeltanixAvailabilityChangedObservableFactory(module);
  }

  public static Observable<Unit> myWeltanixAvailabilityChangedObservable(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.myWeltanixAvailabilityChangedObservable());
  }
}
