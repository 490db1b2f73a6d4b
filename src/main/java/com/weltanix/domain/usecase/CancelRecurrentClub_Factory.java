/*
 * Supplies CancelRecurrentClub objects through Dagger's Factory interface. The factory holds four
 * providers: two schedulers, a logger and a credit card repository. Calling get() resolves each
 * provider once and passes the values to newInstance, so each call creates a separate use case
 * instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelRecurrentClub_Factory implements Factory<CancelRecurrentClub> {
  /**
   * Both scheduler providers are plain Provider<Scheduler>, so the compiler cannot catch them
   * being passed in swapped order.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The provider field is named for the repository, but newInstance calls the parameter
   * creditCardRepository; the two names refer to the same value.
   */
  private final Provider<CreditCardDataRepository> creditCardDataRepositoryProvider;

  public CancelRecurrentClub_Factory(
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
  public CancelRecurrentClub get() {
    // Arguments are resolved left to right, from the executor scheduler to the credit card
    // repository, each time get() runs.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardDataRepositoryProvider.get());
  }

  /**
   * Static factory with the constructor's exact parameter order; no checks are applied to its
   * arguments.
   */
  public static CancelRecurrentClub_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardDataRepositoryProvider) {
    return new CancelRecurrentClub_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardDataRepositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved values; this is the one place where the
   * CancelRecurrentClub constructor is called.
   */
  public static CancelRecurrentClub newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new CancelRecurrentClub(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
