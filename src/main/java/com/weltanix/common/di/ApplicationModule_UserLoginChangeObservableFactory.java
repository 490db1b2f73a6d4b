package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class ApplicationModule_UserLoginChangeObservableFactory implements Factory<Observable<Boolean>> {
  private final ApplicationModule module;

  public ApplicationModule_UserLoginChangeObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return userLoginChangeObservable(module);
  }

  public static ApplicationModule_UserLoginChangeObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_UserLoginChangeObservableFactory(module);
  }

  public static Observable<Boolean> userLoginChangeObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.userLoginChangeObservable());
  }
}
