/*
 * Builds ValidateIndoorSaleDiscount for Dagger from four providers: an executor scheduler, a
 * post-execution scheduler, a logger and an IndoorSaleDiscountDataRepository. Construction and
 * create only record them. get() resolves each provider once, in that order, and passes the values
 * through newInstance to the use case constructor. Nothing is cached, so each call returns a
 * distinct instance, while whether the repository itself is shared depends on its provider.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateIndoorSaleDiscount_Factory implements Factory<ValidateIndoorSaleDiscount> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Held as a provider rather than an instance, so the repository is only obtained when get()
   * runs.
   */
  private final Provider<IndoorSaleDiscountDataRepository> indoorSaleDiscountRepositoryProvider;

  public ValidateIndoorSaleDiscount_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<IndoorSaleDiscountDataRepository> indoorSaleDiscountRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.indoorSaleDiscountRepositoryProvider = indoorSaleDiscountRepositoryProvider;
  }

  @Override
  public ValidateIndoorSaleDiscount get() {
    // A provider that throws stops the build, so no use case is returned from that call.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        indoorSaleDiscountRepositoryProvider.get());
  }

  public static ValidateIndoorSaleDiscount_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<IndoorSaleDiscountDataRepository> indoorSaleDiscountRepositoryProvider) {
    return new ValidateIndoorSaleDiscount_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        indoorSaleDiscountRepositoryProvider);
  }

  public static ValidateIndoorSaleDiscount newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      IndoorSaleDiscountDataRepository indoorSaleDiscountRepository) {
    // Argument order follows the constructor, with the repository kept fourth.
    return new ValidateIndoorSaleDiscount(
        executorScheduler, postExecutionScheduler, logger, indoorSaleDiscountRepository);
  }
}
