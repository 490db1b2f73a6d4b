/*
 * Builds GetCartProducts objects from four providers: the executor and post-execution schedulers,
 * a logger and the order repository. The constructor or create keeps the providers. Every get call
 * reads each provider once and passes the values through newInstance, so each call yields a new
 * use case.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartProducts_Factory implements Factory<GetCartProducts> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * Keeps the providers as given and does not check them for null. A missing provider shows up
   * only when get calls it.
   */
  public GetCartProducts_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetCartProducts get() {
    // Providers are read left to right in the constructor's parameter order. Both scheduler values
    // are Schedulers, so swapping their positions here would compile without error.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetCartProducts_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartProducts_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers.
   */
  public static GetCartProducts newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartProducts(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
