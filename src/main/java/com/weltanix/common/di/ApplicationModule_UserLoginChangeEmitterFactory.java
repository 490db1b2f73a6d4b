package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ApplicationModule_UserLoginChangeEmitterFactory implements Factory<PublishSubject<Boolean>> {
  private final ApplicationModule module;

  public ApplicationModule_UserLoginChangeEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return userLoginChangeEmitter(module);
  }

  public static ApplicationModule_UserLoginChangeEmitterFactory create(ApplicationModule module) {
    return new ApplicationModule_UserLoginChangeEmitterFactory(module);
  }

  public static PublishSubject<Boolean> userLoginChangeEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.userLoginChangeEmitter());
  }
}
