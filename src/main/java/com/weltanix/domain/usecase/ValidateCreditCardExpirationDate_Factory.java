/*
 * Produces ValidateCreditCardExpirationDate use cases for Dagger. Providers for the two RxJava
 * schedulers and the logger are held unchanged. Each get() draws one value from each provider and
 * calls newInstance, which invokes the use case constructor and yields a fresh object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateCreditCardExpirationDate_Factory implements Factory<ValidateCreditCardExpirationDate> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateCreditCardExpirationDate_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateCreditCardExpirationDate get() {
    // A provider that throws stops the build here, and no ValidateCreditCardExpirationDate is
    // returned.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  public static ValidateCreditCardExpirationDate_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateCreditCardExpirationDate_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateCreditCardExpirationDate newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    // Argument order mirrors the constructor. The executor and post-execution schedulers are both
    // of type Scheduler, so the compiler cannot catch them being swapped.
    return new ValidateCreditCardExpirationDate(executorScheduler, postExecutionScheduler, logger);
  }
}
