/*
 * Creates GetCreditCards instances from four stored providers: executor and post-execution
 * schedulers, a logger and a credit card repository. get() resolves them in that order and calls
 * newInstance, which invokes the GetCreditCards constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Usable wherever a Provider of GetCreditCards is required, since Dagger's Factory extends
 * javax.inject.Provider.
 */
public final class GetCreditCards_Factory implements Factory<GetCreditCards> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public GetCreditCards_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public GetCreditCards get() {
    // Does not memoize its result, so each call yields a distinct GetCreditCards.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static GetCreditCards_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new GetCreditCards_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  /**
   * Exposes construction from plain values, for callers that already hold the dependencies.
   */
  public static GetCreditCards newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new GetCreditCards(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
