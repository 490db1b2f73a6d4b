/*
 * Supplies ClearAllCarts use cases built from two schedulers, a logger and the order repository.
 * The factory stores providers only. get() resolves them at call time and delegates to
 * newInstance, which invokes the ClearAllCarts constructor. The factory holds no state besides the
 * four provider references, and every call returns a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearAllCarts_Factory implements Factory<ClearAllCarts> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The single repository dependency. The same OrderDataRepository type also feeds
   * CheckPaymentNeeded, ClearCartCoupon, ClearIndoorSaleCode, ClearSnacksCart and ClearTicketsCart
   * in this package; whether they share one instance depends on its binding.
   */
  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ClearAllCarts_Factory(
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
  public ClearAllCarts get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static ClearAllCarts_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ClearAllCarts_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  public static ClearAllCarts newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new ClearAllCarts(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
