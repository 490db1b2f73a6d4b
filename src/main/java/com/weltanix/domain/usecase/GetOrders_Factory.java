/*
 * Supplies GetOrders instances to the injection graph from four stored providers, ending with the
 * same OrderDataRepository type that GetOrder_Factory uses. Each get() reads all providers once
 * and passes the results through newInstance to the use case constructor in order; create just
 * invokes the public constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetOrders_Factory implements Factory<GetOrders> {
  /**
   * Same type as postExecutionSchedulerProvider, so only position tells the executor scheduler
   * apart from the post-execution one.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetOrders_Factory(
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
  public GetOrders get() {
    // Returns a new GetOrders each time; if a provider throws, later providers are not read and
    // nothing is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetOrders_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetOrders_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static GetOrders newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetOrders(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
