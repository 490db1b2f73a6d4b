/*
 * Creates ValidateCPF use cases for Dagger injection using providers for the executor scheduler,
 * the post-execution scheduler and a logger; no repository is involved. Each get resolves the
 * three providers and constructs a new ValidateCPF through newInstance. create builds the factory
 * from providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateCPF_Factory implements Factory<ValidateCPF> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateCPF_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateCPF get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidateCPF_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidateCPF_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that hold resolved values. The argument order mirrors the
   * constructor, and the two schedulers must not be swapped.
   */
  public static ValidateCPF newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateCPF(executorScheduler, postExecutionScheduler, logger);
  }
}
