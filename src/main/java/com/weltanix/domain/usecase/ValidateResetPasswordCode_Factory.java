/*
 * Produces ValidateResetPasswordCode use cases from three held providers. get pulls a scheduler
 * for running work, a scheduler for delivering results and a logger, then delegates to
 * newInstance, which calls the use case constructor with them in that order. create is the static
 * way to obtain the factory, and newInstance builds a use case directly when the values are
 * already at hand.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateResetPasswordCode_Factory implements Factory<ValidateResetPasswordCode> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Matched to the second constructor parameter; passing the executor provider here by mistake
   * would still type-check.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateResetPasswordCode_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateResetPasswordCode get() {
    // Each call builds a fresh use case; nothing is cached between calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidateResetPasswordCode_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidateResetPasswordCode_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateResetPasswordCode newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateResetPasswordCode(executorScheduler, postExecutionScheduler, logger);
  }
}
