/*
 * Creates ChooseSeats use cases wired with two schedulers, a logger and the tickets repository.
 * Providers are captured at construction and read only inside get(), which forwards their four
 * values to newInstance. newInstance in turn calls the ChooseSeats constructor, so no instance is
 * cached here and two get() calls return two distinct objects.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChooseSeats_Factory implements Factory<ChooseSeats> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The only dependency beyond schedulers and logging; binding another TicketsDataRepository
   * changes what ChooseSeats works with without touching this class.
   */
  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  public ChooseSeats_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public ChooseSeats get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        ticketsRepositoryProvider.get());
  }

  public static ChooseSeats_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    return new ChooseSeats_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        ticketsRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely: a caller passing its own schedulers, for instance one
   * scheduler for both slots, gets a ChooseSeats built from exactly those.
   */
  public static ChooseSeats newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      TicketsDataRepository ticketsRepository) {
    return new ChooseSeats(
        executorScheduler,
        postExecutionScheduler,
        logger,
        ticketsRepository);
  }
}
