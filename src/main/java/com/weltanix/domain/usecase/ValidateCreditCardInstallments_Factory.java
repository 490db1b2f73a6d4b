/*
 * Wires ValidateCreditCardInstallments for Dagger by keeping three providers and resolving them
 * only when get() runs, then constructing the use case through newInstance. Each get() returns a
 * distinct instance, since nothing besides the providers is stored.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateCreditCardInstallments_Factory implements Factory<ValidateCreditCardInstallments> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateCreditCardInstallments_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateCreditCardInstallments get() {
    // Resolution is lazy: the providers are invoked on every call, in the order executor
    // scheduler, post-execution scheduler, logger.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments. It neither checks for null nor
   * calls any provider.
   */
  public static ValidateCreditCardInstallments_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateCreditCardInstallments_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateCreditCardInstallments newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateCreditCardInstallments(executorScheduler, postExecutionScheduler, logger);
  }
}
