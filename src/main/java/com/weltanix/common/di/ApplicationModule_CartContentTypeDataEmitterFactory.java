package com.weltanix.common.di;

import com.weltanix.domain.model.CartContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ApplicationModule_CartContentTypeDataEmitterFactory implements Factory<BehaviorSubject<CartContentType>> {
  private final ApplicationModule module;

  public ApplicationModule_CartContentTypeDataEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<CartContentType> get() {
    return cartContentTypeDataEmitter(module);
  }

  public static ApplicationModule_CartContentTypeDataEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartContentTypeDataEmitterFactory(module);
  }

  public static BehaviorSubject<CartContentType> cartContentTypeDataEmitter(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartContentTypeDataEmitter());
  }
}
