/*
 * Turns three providers into ValidateCreditCardNumber objects for Dagger. create or the
 * constructor records the providers, get() pulls a value from each, and newInstance calls the
 * constructor with them. Repeated get() calls build separate instances.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateCreditCardNumber_Factory implements Factory<ValidateCreditCardNumber> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateCreditCardNumber_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateCreditCardNumber get() {
    // A null provider is not detected until this call, where dereferencing it throws a
    // NullPointerException.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  public static ValidateCreditCardNumber_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateCreditCardNumber_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateCreditCardNumber newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    // Lets code that already holds a Scheduler pair and a Logger build the use case without
    // providers. Keep the two schedulers in executor, then post-execution, order.
    return new ValidateCreditCardNumber(executorScheduler, postExecutionScheduler, logger);
  }
}
