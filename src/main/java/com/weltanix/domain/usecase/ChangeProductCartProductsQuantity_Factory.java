/*
 * Supplies ChangeProductCartProductsQuantity objects through Dagger's Factory interface from
 * scheduler, logger and order repository providers. Each get() resolves all four providers and
 * passes the results to newInstance, which calls the use case constructor. No object is kept, so
 * every call returns a new use case.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChangeProductCartProductsQuantity_Factory implements Factory<ChangeProductCartProductsQuantity> {
  /**
   * This field and postExecutionSchedulerProvider share the type Provider<Scheduler>; argument
   * position is the only thing that keeps the two roles apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ChangeProductCartProductsQuantity_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ChangeProductCartProductsQuantity get() {
    // Each provider is called exactly once per get(), in order; if one throws, no use case is
    // created and the exception reaches the caller.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static factory method that mirrors the constructor's parameter order without validating any
   * argument.
   */
  public static ChangeProductCartProductsQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ChangeProductCartProductsQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Constructs the use case from already-resolved values, so no provider is consulted.
   */
  public static ChangeProductCartProductsQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new ChangeProductCartProductsQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
