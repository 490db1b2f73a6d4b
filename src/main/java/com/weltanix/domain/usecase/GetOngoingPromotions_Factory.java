/*
 * Supplies GetOngoingPromotions instances to the injection graph from four stored providers, the
 * last a promotion data repository. get() reads each provider once and forwards the values through
 * newInstance to the use case constructor in the same order; create only delegates to the public
 * constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.PromotionDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetOngoingPromotions_Factory implements Factory<GetOngoingPromotions> {
  /**
   * Source of the executor scheduler; it and postExecutionSchedulerProvider are the same type, so
   * their constructor order is kept by position only.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromotionDataRepository> promotionRepositoryProvider;

  public GetOngoingPromotions_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PromotionDataRepository> promotionRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public GetOngoingPromotions get() {
    // Every call builds a new GetOngoingPromotions; whether its scheduler, logger and repository
    // are shared with earlier instances depends on how the providers are scoped.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), promotionRepositoryProvider.get());
  }

  public static GetOngoingPromotions_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PromotionDataRepository> promotionRepositoryProvider) {
    return new GetOngoingPromotions_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, promotionRepositoryProvider);
  }

  public static GetOngoingPromotions newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      PromotionDataRepository promotionRepository) {
    return new GetOngoingPromotions(executorScheduler, postExecutionScheduler, logger, promotionRepository);
  }
}
