/*
 * Builds ClearCartCoupon use cases from an executor scheduler, a post-execution scheduler, a
 * logger and the order repository. Construction merely keeps the providers. Each get() fetches one
 * value from every provider and passes them through newInstance to the ClearCartCoupon
 * constructor. A change in what a provider returns therefore takes effect on the next get()
 * without rebuilding this factory.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearCartCoupon_Factory implements Factory<ClearCartCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ClearCartCoupon_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * If any provider throws while being read, the exception leaves get() and no ClearCartCoupon is
   * made; values already fetched from earlier providers are discarded.
   */
  @Override
  public ClearCartCoupon get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static ClearCartCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ClearCartCoupon_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  /**
   * Static and free of providers, so any caller can call it with plain objects in the same
   * four-argument order.
   */
  public static ClearCartCoupon newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new ClearCartCoupon(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
