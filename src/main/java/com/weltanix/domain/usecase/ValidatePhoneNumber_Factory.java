/*
 * Supplies ValidatePhoneNumber instances on request. The factory stores providers for the executor
 * scheduler, the post-execution scheduler and the logger. get resolves all three at call time and
 * hands them to newInstance, so each call yields a separate use case. The static create and
 * newInstance let callers either keep providers for later or build directly from ready values.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidatePhoneNumber_Factory implements Factory<ValidatePhoneNumber> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Same type as the executor provider; the argument order in the constructor and in get keeps the
   * two apart.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidatePhoneNumber_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidatePhoneNumber get() {
    // Resolution happens here, not at construction, so a provider that fails only fails when an
    // instance is requested.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidatePhoneNumber_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidatePhoneNumber_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidatePhoneNumber newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidatePhoneNumber(executorScheduler, postExecutionScheduler, logger);
  }
}
