package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class ApplicationModule_CineChangeObservableFactory implements Factory<Observable<Integer>> {
  private final ApplicationModule module;

  public ApplicationModule_CineChangeObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Integer> get() {
    return cineChangeObservable(module);
  }

  public static ApplicationModule_CineChangeObservableFactory create(ApplicationModule module) {
    return new ApplicationModule_CineChangeObservableFactory(module);
  }

  public static Observable<Integer> cineChangeObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cineChangeObservable());
  }
}
