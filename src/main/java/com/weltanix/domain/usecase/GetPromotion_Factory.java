/*
 * Creates GetPromotion use cases from four providers: two schedulers, a logger and a promotion
 * repository. get() resolves the providers in order and forwards the results to newInstance(),
 * which calls the GetPromotion constructor. Nothing is cached, so each get() gives a new instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.PromotionDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetPromotion_Factory implements Factory<GetPromotion> {
  /**
   * This provider has the same type as postExecutionSchedulerProvider. Keeping the two in the same
   * position in every argument list is what routes each scheduler to the right constructor
   * parameter.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromotionDataRepository> promotionRepositoryProvider;

  public GetPromotion_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PromotionDataRepository> promotionRepositoryProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public GetPromotion get() {
    // A null provider field surfaces here as a NullPointerException, since the constructor stores
    // providers without checking them.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), promotionRepositoryProvider.get());
  }

  public static GetPromotion_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PromotionDataRepository> promotionRepositoryProvider) {
    return new GetPromotion_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, promotionRepositoryProvider);
  }

  public static GetPromotion newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      PromotionDataRepository promotionRepository) {
    return new GetPromotion(executorScheduler, postExecutionScheduler, logger, promotionRepository);
  }
}
