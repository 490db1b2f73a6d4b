/*
 * Builds GetClearTicketCart instances from four injected providers: two schedulers, a logger and
 * an order repository. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() pulls one value from every provider and hands them to
 * newInstance, which performs the construction.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used anywhere a Provider of GetClearTicketCart is
 * expected.
 */
public final class GetClearTicketCart_Factory implements Factory<GetClearTicketCart> {
  /**
   * Both scheduler providers share the type Scheduler, so only argument position tells them apart.
   * Swapping them would compile and silently swap the two schedulers.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetClearTicketCart_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetClearTicketCart get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static GetClearTicketCart_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetClearTicketCart_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static GetClearTicketCart newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetClearTicketCart(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
