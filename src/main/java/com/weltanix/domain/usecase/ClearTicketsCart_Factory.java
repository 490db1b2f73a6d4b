/*
 * Builds ClearTicketsCart use cases from two schedulers, a logger, the order repository and an
 * AddPreBooking use case. The constructor keeps the five providers, and get() reads them in that
 * order and passes the values through newInstance to the ClearTicketsCart constructor. Because one
 * dependency is itself a use case, each get() may also build an AddPreBooking through its
 * provider, depending on how that provider is bound.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearTicketsCart_Factory implements Factory<ClearTicketsCart> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * A nested use case rather than a repository; any Provider<AddPreBooking> fits, so its lifetime
   * relative to each ClearTicketsCart is set by that binding.
   */
  private final Provider<AddPreBooking> addPreBookingProvider;

  public ClearTicketsCart_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<AddPreBooking> addPreBookingProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.addPreBookingProvider = addPreBookingProvider;
  }

  @Override
  public ClearTicketsCart get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get(),
        addPreBookingProvider.get());
  }

  public static ClearTicketsCart_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<AddPreBooking> addPreBookingProvider) {
    return new ClearTicketsCart_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider,
        addPreBookingProvider);
  }

  /**
   * Passing an AddPreBooking directly lets one instance be reused by several ClearTicketsCart
   * objects built this way.
   */
  public static ClearTicketsCart newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository,
      AddPreBooking addPreBooking) {
    return new ClearTicketsCart(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository,
        addPreBooking);
  }
}
