/*
 * Builds GetCartTicketsQuantity objects from four providers: the executor and post-execution
 * schedulers, a logger and the order repository. The providers are held from construction onward.
 * Every get call reads each provider once and passes the values to newInstance, so a new use case
 * comes back each time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartTicketsQuantity_Factory implements Factory<GetCartTicketsQuantity> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * Records the providers without calling them. A null entry is accepted here and fails only when
   * get is invoked.
   */
  public GetCartTicketsQuantity_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetCartTicketsQuantity get() {
    // The providers are asked in argument order. Since both schedulers are of type Scheduler,
    // mixing up the first two positions would still compile but give the use case each scheduler
    // in the wrong role.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetCartTicketsQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartTicketsQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Builds the use case from plain values when no providers are at hand.
   */
  public static GetCartTicketsQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartTicketsQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
