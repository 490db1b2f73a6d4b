/*
 * Builds GetSeatMap use cases for dependency injection from six providers: two schedulers, a
 * logger, and tickets, order and session time repositories. Construction, directly or via
 * create(), only stores the providers. Each get() resolves all six, left to right, and hands them
 * to newInstance(). newInstance() passes them in the same order to the GetSeatMap constructor, so
 * every call produces a new GetSeatMap.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSeatMap_Factory implements Factory<GetSeatMap> {
  /**
   * The executor and post-execution providers share the type Provider<Scheduler>, so the compiler
   * cannot catch them being swapped. The three repository providers have distinct types and would
   * fail to compile if misordered.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider;

  public GetSeatMap_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider
  ) {
    // Plain assignments with no validation. The fields are final, so a factory's dependencies are
    // fixed once it is built.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionTimeDataRepositoryProvider = sessionTimeDataRepositoryProvider;
  }

  @Override
  public GetSeatMap get() {
    // Resolving happens per call, not at construction. A provider that fails only makes this get()
    // throw, and the factory's stored providers are unchanged for later calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get(), orderRepositoryProvider.get(), sessionTimeDataRepositoryProvider.get());
  }

  public static GetSeatMap_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider) {
    return new GetSeatMap_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider, orderRepositoryProvider, sessionTimeDataRepositoryProvider);
  }

  public static GetSeatMap newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository,
      OrderDataRepository orderRepository, SessionTimeDataRepository sessionTimeDataRepository) {
    return new GetSeatMap(executorScheduler, postExecutionScheduler, logger, ticketsRepository, orderRepository, sessionTimeDataRepository);
  }
}
