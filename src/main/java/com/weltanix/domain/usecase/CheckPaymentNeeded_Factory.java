/*
 * Builds CheckPaymentNeeded use cases for Dagger from two schedulers, a logger and the order
 * repository. The constructor only keeps the four providers. get() reads each one in declaration
 * order and passes the values to newInstance, which calls the constructor. Each get() therefore
 * yields a separate use case object around whatever instances the providers return.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckPaymentNeeded_Factory implements Factory<CheckPaymentNeeded> {
  /**
   * The executor and post-execution schedulers have the same type, so a consistent parameter order
   * across the constructor, create and newInstance is the only thing keeping them apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public CheckPaymentNeeded_Factory(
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
  public CheckPaymentNeeded get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Returns exactly what the constructor would, with the same parameters in the same order.
   */
  public static CheckPaymentNeeded_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new CheckPaymentNeeded_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  public static CheckPaymentNeeded newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new CheckPaymentNeeded(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
