/*
 * Supplies GetLoyaltyProgramPlan instances to the injection graph from four stored providers, the
 * same dependency types that GetLoyaltyProgramPlanList_Factory takes. get() draws one value from
 * each provider and hands them to newInstance, which passes them in unchanged order to the use
 * case constructor; create is a static wrapper around the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetLoyaltyProgramPlan_Factory implements Factory<GetLoyaltyProgramPlan> {
  /**
   * This field and the next are both Provider<Scheduler>, so the compiler cannot catch them being
   * passed in the wrong order to the constructor or to create.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

  public GetLoyaltyProgramPlan_Factory(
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
  public GetLoyaltyProgramPlan get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), loyaltyProgramDataRepositoryProvider.get());
  }

  public static GetLoyaltyProgramPlan_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    return new GetLoyaltyProgramPlan_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, loyaltyProgramDataRepositoryProvider);
  }

  public static GetLoyaltyProgramPlan newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      LoyaltyProgramDataRepository loyaltyProgramDataRepository) {
    // Nothing here checks for null, so a null argument reaches the use case constructor as is.
    return new GetLoyaltyProgramPlan(executorScheduler, postExecutionScheduler, logger, loyaltyProgramDataRepository);
  }
}
