/*
 * Produces GetCancelTotal objects for Dagger. Four providers are stored at construction: executor
 * scheduler, post-execution scheduler, logger and a CreditCardDataRepository. get resolves each in
 * that order and forwards the results through newInstance to the GetCancelTotal constructor,
 * returning a new instance per call. No other state is kept, so the factory only passes along what
 * its providers return.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCancelTotal_Factory implements Factory<GetCancelTotal> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Both scheduler providers have the same type; only their position in each argument list
   * distinguishes them.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CreditCardDataRepository> creditCardDataRepositoryProvider;

  public GetCancelTotal_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardDataRepositoryProvider = creditCardDataRepositoryProvider;
  }

  @Override
  public GetCancelTotal get() {
    // Calls each provider per invocation; the credit card repository passed in is whatever that
    // provider returns, with no null check here.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardDataRepositoryProvider.get());
  }

  public static GetCancelTotal_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardDataRepositoryProvider) {
    return new GetCancelTotal_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardDataRepositoryProvider);
  }

  /**
   * Used by get; also callable with plain objects to skip provider lookup.
   */
  public static GetCancelTotal newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardDataRepository) {
    return new GetCancelTotal(executorScheduler, postExecutionScheduler, logger, creditCardDataRepository);
  }
}
