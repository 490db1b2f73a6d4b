/*
 * Builds GetCartCoupon objects for Dagger from four providers: two schedulers, a logger and an
 * order repository. Building the factory resolves nothing. Each get call reads all four providers
 * in declaration order and passes them to newInstance, which returns a new GetCartCoupon each
 * time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartCoupon_Factory implements Factory<GetCartCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Same Scheduler type as the field above; position alone keeps executor and post-execution
   * schedulers from being mixed up.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetCartCoupon_Factory(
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
  public GetCartCoupon get() {
    // Every provider is called once per get, and the returned values are passed unchecked to
    // newInstance.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetCartCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartCoupon_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, skipping providers entirely.
   */
  public static GetCartCoupon newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartCoupon(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
