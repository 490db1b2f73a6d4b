/*
 * Makes ClearIndoorSaleCode use cases for Dagger, each holding two schedulers, a logger and the
 * order repository. The four providers stay unread until get(), which takes one value from each
 * and forwards them via newInstance to the constructor. Nothing is cached, so the lifetime of each
 * dependency is whatever its provider grants.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearIndoorSaleCode_Factory implements Factory<ClearIndoorSaleCode> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Read once per get(). A provider that returns a scoped repository gives every
   * ClearIndoorSaleCode the same instance, while an unscoped one gives each its own.
   */
  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ClearIndoorSaleCode_Factory(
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
  public ClearIndoorSaleCode get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the four providers in the same order.
   */
  public static ClearIndoorSaleCode_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ClearIndoorSaleCode_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  public static ClearIndoorSaleCode newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new ClearIndoorSaleCode(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
