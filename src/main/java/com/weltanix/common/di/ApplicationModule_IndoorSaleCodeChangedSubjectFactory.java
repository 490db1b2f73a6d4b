package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ApplicationModule_IndoorSaleCodeChangedSubjectFactory implements Factory<PublishSubject<Unit>> {
  private final ApplicationModule module;

  public ApplicationModule_IndoorSaleCodeChangedSubjectFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return indoorSaleCodeChangedSubject(module);
  }

  public static ApplicationModule_IndoorSaleCodeChangedSubjectFactory create(
      ApplicationModule module) {
    return new ApplicationModule_IndoorSaleCodeChangedSubjectFactory(module);
  }

  public static PublishSubject<Unit> indoorSaleCodeChangedSubject(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.indoorSaleCodeChangedSubject());
  }
}
