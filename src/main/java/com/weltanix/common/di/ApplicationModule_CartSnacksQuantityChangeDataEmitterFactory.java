package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_CartSnacksQuantityChangeDataEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartSnacksQuantityChangeDataEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return cartSnacksQuantityChangeDataEmitter(module);
  }

  public static ApplicationModule_CartSnacksQuantityChangeDataEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartSnacksQuantityChangeDataEmitterFactory(module);
  }

  public static PublishSubject<Unit> cartSnacksQuantityChangeDataEmitter(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartSnacksQuantityChangeDataEmitter());
  }
}
