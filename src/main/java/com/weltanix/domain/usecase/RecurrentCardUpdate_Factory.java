/*
 * Builds RecurrentCardUpdate use cases for Dagger from providers for two RxJava schedulers, a
 * logger and the credit card repository. get() calls each provider once and builds a new instance
 * through newInstance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RecurrentCardUpdate_Factory implements Factory<RecurrentCardUpdate> {
  /**
   * Only position separates this scheduler from the post-execution one, because both are
   * Provider<Scheduler>.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public RecurrentCardUpdate_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    // No provider is called or null-checked here. Problems appear only when get() runs.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public RecurrentCardUpdate get() {
    // The providers are resolved left to right, and each call gives a new RecurrentCardUpdate. An
    // exception stops the construction partway through.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static RecurrentCardUpdate_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    // Builds the same factory that the public constructor would.
    return new RecurrentCardUpdate_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  public static RecurrentCardUpdate newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    // The arguments follow the RecurrentCardUpdate constructor by position.
    return new RecurrentCardUpdate(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
