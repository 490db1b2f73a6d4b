/*
 * Creates ValidateBirthDate use cases for Dagger injection from only two RxJava schedulers and a
 * logger, with no repository. get resolves the three providers and passes them through newInstance
 * to the ValidateBirthDate constructor, producing a new instance per call. create and newInstance
 * are static shortcuts for building the factory or the use case.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateBirthDate_Factory implements Factory<ValidateBirthDate> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateBirthDate_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateBirthDate get() {
    // Scheduler order matters here: executor first, then post-execution, since both share a type.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get());
  }

  public static ValidateBirthDate_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider) {
    return new ValidateBirthDate_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider);
  }

  public static ValidateBirthDate newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger) {
    return new ValidateBirthDate(executorScheduler, postExecutionScheduler, logger);
  }
}
