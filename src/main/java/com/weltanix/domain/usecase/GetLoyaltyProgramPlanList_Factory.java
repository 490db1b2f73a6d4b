/*
 * Supplies GetLoyaltyProgramPlanList instances to the injection graph from four stored providers.
 * Each call to get() pulls one value from every provider and passes them to newInstance, which
 * forwards them in position order to the use case constructor. The static create method only wraps
 * the public constructor, so either route yields the same kind of factory.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetLoyaltyProgramPlanList_Factory implements Factory<GetLoyaltyProgramPlanList> {
  /**
   * Shares its type with postExecutionSchedulerProvider, so only argument position keeps the two
   * schedulers apart; swapping them at a call site still compiles.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

  public GetLoyaltyProgramPlanList_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.loyaltyProgramDataRepositoryProvider = loyaltyProgramDataRepositoryProvider;
  }

  @Override
  public GetLoyaltyProgramPlanList get() {
    // Providers are read once per call in parameter order; whether two calls share a scheduler,
    // logger or repository depends on those providers, not on this factory.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), loyaltyProgramDataRepositoryProvider.get());
  }

  public static GetLoyaltyProgramPlanList_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    return new GetLoyaltyProgramPlanList_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, loyaltyProgramDataRepositoryProvider);
  }

  public static GetLoyaltyProgramPlanList newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      LoyaltyProgramDataRepository loyaltyProgramDataRepository) {
    return new GetLoyaltyProgramPlanList(executorScheduler, postExecutionScheduler, logger, loyaltyProgramDataRepository);
  }
}
