package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ApplicationModule_CineChangeEmitterFactory implements Factory<PublishSubject<Integer>> {
  private final ApplicationModule module;

  public ApplicationModule_CineChangeEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Integer> get() {
    return cineChangeEmitter(module);
  }

  public static ApplicationModule_CineChangeEmitterFactory create(ApplicationModule module) {
    return new ApplicationModule_CineChangeEmitterFactory(module);
  }

  public static PublishSubject<Integer> cineChangeEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cineChangeEmitter());
  }
}
