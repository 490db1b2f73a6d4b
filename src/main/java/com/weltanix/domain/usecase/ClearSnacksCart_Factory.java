/*
 * Creates ClearSnacksCart use cases from two schedulers, a logger and the order repository. The
 * constructor records the providers, and get() asks each for a value in parameter order. It passes
 * the four results to newInstance, which calls the ClearSnacksCart constructor with them. The
 * factory adds no logic of its own beyond that routing.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearSnacksCart_Factory implements Factory<ClearSnacksCart> {
  /**
   * This field and the next have the same type; only their position tells them apart in every call
   * here.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ClearSnacksCart_Factory(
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
  public ClearSnacksCart get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static ClearSnacksCart_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ClearSnacksCart_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  /**
   * Called by get(), and open to any caller with the four values in hand.
   */
  public static ClearSnacksCart newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new ClearSnacksCart(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
