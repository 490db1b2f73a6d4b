package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_CartTicketsRemovedDataEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_CartTicketsRemovedDataEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return cartTicketsRemovedDataEmitter(module);
  }

  public static ApplicationModule_CartTicketsRemovedDataEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartTicketsRemovedDataEmitterFactory(module);
  }

  public static PublishSubject<Unit> cartTicketsRemovedDataEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartTicketsRemovedDataEmitter());
  }
}
