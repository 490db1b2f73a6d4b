package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_FavoriteCinesChangeEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_FavoriteCinesChangeEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return favoriteCinesChangeEmitter(module);
  }

  public static ApplicationModule_FavoriteCinesChangeEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_FavoriteCinesChangeEmitterFactory(module);
  }

  public static PublishSubject<Unit> favoriteCinesChangeEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.favoriteCinesChangeEmitter());
  }
}
