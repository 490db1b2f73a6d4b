/*
 * Yields ValidateOrderTickets objects for Dagger by pairing the scheduler and logger providers
 * with an OrderDataRepository provider. The providers are kept unchanged. get() resolves all four
 * in declared order, and newInstance forwards them to the ValidateOrderTickets constructor,
 * building a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateOrderTickets_Factory implements Factory<ValidateOrderTickets> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on each get() rather than at construction, so building the factory never touches the
   * repository.
   */
  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ValidateOrderTickets_Factory(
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
  public ValidateOrderTickets get() {
    // Any exception from a provider propagates from this call and leaves nothing constructed.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static ValidateOrderTickets_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ValidateOrderTickets_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  public static ValidateOrderTickets newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    // The two Scheduler arguments share a type, so the compiler does not check their order. Keep
    // the executor scheduler first.
    return new ValidateOrderTickets(
        executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
