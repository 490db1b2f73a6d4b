/*
 * Produces DeleteCreditCard objects for Dagger from four providers held in final fields. Creating
 * the factory resolves nothing. Each get call reads the executor scheduler, the post-execution
 * scheduler, the logger and the credit card repository, then passes them through newInstance into
 * the DeleteCreditCard constructor, so every call returns a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteCreditCard_Factory implements Factory<DeleteCreditCard> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Typed exactly like the field above, so a swapped pair of scheduler providers would compile and
   * go unnoticed here.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public DeleteCreditCard_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public DeleteCreditCard get() {
    // Calls all four providers on every invocation and passes whatever they return, null included,
    // straight to newInstance.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static DeleteCreditCard_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new DeleteCreditCard_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  /**
   * Builds a DeleteCreditCard directly from resolved values, without providers.
   */
  public static DeleteCreditCard newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new DeleteCreditCard(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
