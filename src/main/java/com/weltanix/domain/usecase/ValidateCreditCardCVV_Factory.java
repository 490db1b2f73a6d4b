/*
 * Creates ValidateCreditCardCVV objects on demand for Dagger. Three providers are stored at
 * construction, and get() resolves one Scheduler for execution, another for post-execution and a
 * Logger, then forwards them through newInstance. No instance is cached here.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateCreditCardCVV_Factory implements Factory<ValidateCreditCardCVV> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateCreditCardCVV_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateCreditCardCVV get() {
    // The provider values are fetched in parameter order on every call. Whether two calls share a
    // Scheduler or Logger depends on those providers, not on this class.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  public static ValidateCreditCardCVV_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateCreditCardCVV_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  /**
   * Can be called directly with resolved values, bypassing the providers entirely.
   */
  public static ValidateCreditCardCVV newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateCreditCardCVV(executorScheduler, postExecutionScheduler, logger);
  }
}
