package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ApplicationModule_PartnerCartTicketsDataObservableFactory implements Factory<Observable<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_PartnerCartTicketsDataObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Unit> get() {
    return partnerCartTicketsDataObservable(module);
  }

  public static ApplicationModule_PartnerCartTicketsDataObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_PartnerCartTicketsDataObservableFactory(module);
  }

  public static Observable<Unit> partnerCartTicketsDataObservable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.partnerCartTicketsDataObservable());
  }
}
