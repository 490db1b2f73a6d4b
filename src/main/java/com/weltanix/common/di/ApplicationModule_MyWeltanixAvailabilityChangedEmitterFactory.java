package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_MyWeltanixAvailabilityChangedEmitterFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_MyWeltanixAvailabilityChangedEmitterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return myWeltanixAvailabilityChangedEmitter(module);
  }

  public static ApplicationModule_MyWeltanixAvailabilityChangedEmitterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_MyWeltanixAvailabilityChangedEmitterFactory(module);
  }

  public static PublishSubject<Unit> myWeltanixAvailabilityChangedEmitter(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.myWeltanixAvailabilityChangedEmitter());
  }
}
