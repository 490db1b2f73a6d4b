package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_FavoriteCinesChangeObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_FavoriteCinesChangeObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return favoriteCinesChangeObservable(module);
  }

  public static ApplicationModule_FavoriteCinesChangeObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_FavoriteCinesChangeObservableFactory(module);
  }

  public static Observable<Unit> favoriteCinesChangeObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.favoriteCinesChangeObservable());
  }
}
