/*
 * Builds AddIndoorSale objects through dagger's Factory interface from providers for two
 * Schedulers, a Logger and an OrderDataRepository. The providers are stored when the factory is
 * made and resolved only on get, which hands the results to newInstance for the constructor call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddIndoorSale_Factory implements Factory<AddIndoorSale> {
  /**
   * The two scheduler fields share the type Provider<Scheduler>, so only their position separates
   * the executor scheduler from the post-execution one.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public AddIndoorSale_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddIndoorSale get() {
    // Each call resolves all four providers again and constructs a new AddIndoorSale from them.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static AddIndoorSale_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new AddIndoorSale_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static AddIndoorSale newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new AddIndoorSale(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
