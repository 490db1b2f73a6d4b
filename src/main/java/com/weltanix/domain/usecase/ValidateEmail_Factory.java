/*
 * Builds ValidateEmail for Dagger from providers of two schedulers and a logger, which are
 * resolved on each get() and handed to newInstance. The factory keeps no built instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateEmail_Factory implements Factory<ValidateEmail> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateEmail_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateEmail get() {
    // Each call yields a new ValidateEmail. Whether the underlying Scheduler or Logger is shared
    // is decided by their providers.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get());
  }

  public static ValidateEmail_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateEmail_Factory(
        executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  /**
   * Parameter order must stay aligned with the ValidateEmail constructor, because the two
   * Scheduler arguments cannot be told apart by type.
   */
  public static ValidateEmail newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateEmail(executorScheduler, postExecutionScheduler, logger);
  }
}
