/*
 * Builds GetChosenSeats objects from the executor and post-execution schedulers, a logger and the
 * tickets repository. The constructor or create stores these four providers. Every get call reads
 * each provider once and forwards the values through newInstance, making a new use case on each
 * call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetChosenSeats_Factory implements Factory<GetChosenSeats> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  /**
   * Keeps the providers as passed. No null check is made, so a missing provider is noticed only at
   * the first get.
   */
  public GetChosenSeats_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public GetChosenSeats get() {
    // Arguments are evaluated left to right, so the providers are called in this order. A failure
    // in one prevents the later calls and the construction.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same four providers.
   */
  public static GetChosenSeats_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    return new GetChosenSeats_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider);
  }

  /**
   * Builds the use case from values the caller already resolved, without providers.
   */
  public static GetChosenSeats newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository) {
    return new GetChosenSeats(executorScheduler, postExecutionScheduler, logger, ticketsRepository);
  }
}
