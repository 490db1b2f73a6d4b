/*
 * Resolves providers of two schedulers and a logger into a new ValidateGender on every get(),
 * using newInstance for the constructor call. Only the providers are kept as state.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateGender_Factory implements Factory<ValidateGender> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateGender_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateGender get() {
    // Providers are queried here, not at construction, so a null one fails with a
    // NullPointerException on this call.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ValidateGender_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateGender_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  /**
   * Swapping the two Scheduler arguments would still compile, since they share a type.
   */
  public static ValidateGender newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateGender(executorScheduler, postExecutionScheduler, logger);
  }
}
