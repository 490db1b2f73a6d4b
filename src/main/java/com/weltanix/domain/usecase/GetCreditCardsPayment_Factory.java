/*
 * Produces GetCreditCardsPayment use cases from providers of two schedulers, a logger and a credit
 * card repository. Nothing is resolved when the factory is created. get() pulls each dependency,
 * and newInstance performs the construction.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCreditCardsPayment_Factory implements Factory<GetCreditCardsPayment> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The same repository type that GetCreditCards uses; the two factories differ only in which use
   * case they build.
   */
  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public GetCreditCardsPayment_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public GetCreditCardsPayment get() {
    // Returns a newly constructed GetCreditCardsPayment per call. Exceptions thrown by a provider
    // propagate from here.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static GetCreditCardsPayment_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new GetCreditCardsPayment_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  /**
   * Pass-through to the use case constructor with the four dependencies in fixed order.
   */
  public static GetCreditCardsPayment newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new GetCreditCardsPayment(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
