/*
 * Builds GetCoupons from a coupons repository, a logger, two schedulers and another use case,
 * GetUserLoyaltyProgramSummary. The providers are stored at construction. get() resolves all five
 * and passes them through newInstance to the use case constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CouponsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCoupons_Factory implements Factory<GetCoupons> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CouponsDataRepository> repositoryProvider;

  /**
   * Provides a use case rather than a repository. Its instance is obtained from the provider on
   * every get(), so whether GetCoupons objects share one depends on how that provider is bound.
   */
  private final Provider<GetUserLoyaltyProgramSummary> loyaltyProgramPlanSummaryProvider;

  public GetCoupons_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CouponsDataRepository> repositoryProvider,
      Provider<GetUserLoyaltyProgramSummary> loyaltyProgramPlanSummaryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loyaltyProgramPlanSummaryProvider = loyaltyProgramPlanSummaryProvider;
  }

  @Override
  public GetCoupons get() {
    // The nested use case is resolved last, after the repository, matching its position in the
    // GetCoupons constructor.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), repositoryProvider.get(), loyaltyProgramPlanSummaryProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static GetCoupons_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<CouponsDataRepository> repositoryProvider, Provider<GetUserLoyaltyProgramSummary> loyaltyProgramPlanSummaryProvider) {
    return new GetCoupons_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, repositoryProvider, loyaltyProgramPlanSummaryProvider);
  }

  /**
   * Takes an already-built GetUserLoyaltyProgramSummary, letting a caller supply one without a
   * provider.
   */
  public static GetCoupons newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CouponsDataRepository repository,
      GetUserLoyaltyProgramSummary loyaltyProgramPlanSummary) {
    return new GetCoupons(executorScheduler, postExecutionScheduler, logger, repository, loyaltyProgramPlanSummary);
  }
}
