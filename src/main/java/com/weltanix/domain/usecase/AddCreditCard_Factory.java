/*
 * Builds AddCreditCard objects through dagger's Factory interface from providers for two
 * Schedulers, a Logger and a CreditCardDataRepository. The providers are stored at construction,
 * resolved on each get, and passed to newInstance, which calls the use case constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddCreditCard_Factory implements Factory<AddCreditCard> {
  /**
   * The executor and post-execution providers share one type, so mixing up their positions in the
   * constructor or in create would still compile.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public AddCreditCard_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public AddCreditCard get() {
    // Every call resolves all four providers and returns a new AddCreditCard, so the factory
    // itself keeps no instance between calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static AddCreditCard_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new AddCreditCard_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  public static AddCreditCard newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new AddCreditCard(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
