/*
 * Builds ValidatePassword use cases for Dagger. Each of the three providers matches one
 * constructor argument, and every call to get reads one value from each provider and passes them
 * to newInstance in constructor order. create only wraps the providers, so nothing is resolved
 * until get runs.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidatePassword_Factory implements Factory<ValidatePassword> {
  /**
   * Both scheduler providers have the same type, so only their position in the constructor decides
   * which one becomes the executor scheduler.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidatePassword_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidatePassword get() {
    // A new ValidatePassword is built on every get; swapping the two scheduler arguments would
    // still compile.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidatePassword_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidatePassword_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidatePassword newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidatePassword(executorScheduler, postExecutionScheduler, logger);
  }
}
