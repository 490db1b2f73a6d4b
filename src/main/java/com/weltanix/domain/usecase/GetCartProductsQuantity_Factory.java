/*
 * Creates GetCartProductsQuantity objects for Dagger from four stored providers: executor
 * scheduler, post-execution scheduler, logger and order repository. Nothing is resolved until get
 * is called. get reads each provider in that order and passes the values to newInstance, which
 * invokes the use case constructor, so each call yields a new GetCartProductsQuantity.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartProductsQuantity_Factory implements Factory<GetCartProductsQuantity> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Shares the Scheduler type with the preceding field, so the compiler cannot catch the two being
   * swapped anywhere in this class.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetCartProductsQuantity_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetCartProductsQuantity get() {
    // All four dependencies are fetched again per call; whether they are the same objects as last
    // time depends on each provider's binding.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetCartProductsQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartProductsQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Direct construction with ready values, in the same argument order that get uses.
   */
  public static GetCartProductsQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartProductsQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
