/*
 * Builds AcceptTermsAndConditionsUC objects through dagger's Factory interface from four
 * providers: two Scheduler providers, a Logger provider and a LoyaltyProgramDataRepository
 * provider. The constructor and the static create only store the providers, so nothing is resolved
 * until get is called. get pulls one value from each provider and passes them to newInstance,
 * which calls the use case constructor. Callers that already hold the four dependencies can call
 * newInstance directly and skip the providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AcceptTermsAndConditionsUC_Factory implements Factory<AcceptTermsAndConditionsUC> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * the executor one from the post-execution one, and swapping them would still compile.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider;

  public AcceptTermsAndConditionsUC_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.loyaltyProgramRepositoryProvider = loyaltyProgramRepositoryProvider;
  }

  @Override
  public AcceptTermsAndConditionsUC get() {
    // Each call asks every provider again and constructs a new use case; whether the dependencies
    // are shared between calls depends on how those providers are bound.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), loyaltyProgramRepositoryProvider.get());
  }

  public static AcceptTermsAndConditionsUC_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider) {
    return new AcceptTermsAndConditionsUC_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, loyaltyProgramRepositoryProvider);
  }

  public static AcceptTermsAndConditionsUC newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      LoyaltyProgramDataRepository loyaltyProgramRepository) {
    return new AcceptTermsAndConditionsUC(executorScheduler, postExecutionScheduler, logger, loyaltyProgramRepository);
  }
}
