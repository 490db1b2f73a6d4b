package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_CartSnacksRemovedDataEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartSnacksRemovedDataEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return cartSnacksRemovedDataEmitter(module);
  }

  public static ApplicationModule_CartSnacksRemovedDataEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartSnacksRemovedDataEmitterFactory(module);
  }

  public static PublishSubject<Unit> cartSnacksRemovedDataEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartSnacksRemovedDataEmitter());
  }
}
