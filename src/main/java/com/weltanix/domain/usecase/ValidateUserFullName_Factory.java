/*
 * Creates ValidateUserFullName use cases for Dagger. It stores providers for two schedulers and a
 * logger; get asks each provider for a value at call time and forwards them to newInstance, which
 * calls the constructor directly. create returns a factory over given providers, so resolution is
 * deferred until the first get.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateUserFullName_Factory implements Factory<ValidateUserFullName> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Second scheduler slot; it has the same type as the first, so position alone decides its role.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateUserFullName_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateUserFullName get() {
    // Called once per request for a ValidateUserFullName, and each call returns a new object.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidateUserFullName_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidateUserFullName_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateUserFullName newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateUserFullName(executorScheduler, postExecutionScheduler, logger);
  }
}
