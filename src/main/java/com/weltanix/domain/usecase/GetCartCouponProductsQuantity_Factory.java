/*
 * Supplies GetCartCouponProductsQuantity objects to Dagger from four providers: executor
 * scheduler, post-execution scheduler, logger and order repository. The constructor and create
 * only keep them. Each get resolves the four in that order and hands them to newInstance, which
 * calls the use case constructor, so a new object comes back every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartCouponProductsQuantity_Factory implements Factory<GetCartCouponProductsQuantity> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Has the same type as executorSchedulerProvider; a swap between the two would compile without
   * error, so argument order must match the use case constructor.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetCartCouponProductsQuantity_Factory(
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
  public GetCartCouponProductsQuantity get() {
    // Providers are queried fresh each call, so any change in what a provider supplies shows up in
    // the next instance built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same four providers in the same order.
   */
  public static GetCartCouponProductsQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartCouponProductsQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static GetCartCouponProductsQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartCouponProductsQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
