package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_PartnerCartTicketsDataEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_PartnerCartTicketsDataEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return partnerCartTicketsDataEmitter(module);
  }

  public static ApplicationModule_PartnerCartTicketsDataEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_PartnerCartTicketsDataEmitterFactory(module);
  }

  public static PublishSubject<Unit> partnerCartTicketsDataEmitter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.partnerCartTicketsDataEmitter());
  }
}
