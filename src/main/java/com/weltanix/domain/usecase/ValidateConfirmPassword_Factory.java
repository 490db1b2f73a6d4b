/*
 * Supplies ValidateConfirmPassword instances to Dagger. The constructor and create only keep three
 * providers, and each get() asks every provider for a value and passes the values through
 * newInstance to the ValidateConfirmPassword constructor, so every call returns a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateConfirmPassword_Factory implements Factory<ValidateConfirmPassword> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateConfirmPassword_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateConfirmPassword get() {
    // Providers are asked here rather than in the constructor, so a null provider only surfaces as
    // a NullPointerException on the first get().
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  public static ValidateConfirmPassword_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateConfirmPassword_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateConfirmPassword newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    // Both Scheduler parameters share one type, so swapping the executor and post-execution
    // arguments would still compile.
    return new ValidateConfirmPassword(executorScheduler, postExecutionScheduler, logger);
  }
}
