package com.weltanix.common.di;

import com.weltanix.domain.model.CartContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class ApplicationModule_CartContentTypeDataObservableFactory implements Factory<Observable<CartContentType>> {
  private final ApplicationModule module;

  public ApplicationModule_CartContentTypeDataObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<CartContentType> get() {
    return cartContentTypeDataObservable(module);
  }

  public static ApplicationModule_CartContentTypeDataObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_CartContentTypeDataObservableFactory(module);
  }

  public static Observable<CartContentType> cartContentTypeDataObservable(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cartContentTypeDataObservable());
  }
}
