/*
 * Builds GetBinInCart objects for Dagger from four providers kept in final fields: executor
 * scheduler, post-execution scheduler, logger and order repository. Nothing is resolved when the
 * factory is built. Each get reads them in that order and passes the values to newInstance, which
 * returns a new GetBinInCart.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBinInCart_Factory implements Factory<GetBinInCart> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Same Scheduler type as the previous field; swapping the two would still compile, so order
   * matters in every argument list.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetBinInCart_Factory(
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
  public GetBinInCart get() {
    // Fetches every dependency again on each call instead of keeping the first values.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetBinInCart_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetBinInCart_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Direct route to the GetBinInCart constructor with ready values.
   */
  public static GetBinInCart newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetBinInCart(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
