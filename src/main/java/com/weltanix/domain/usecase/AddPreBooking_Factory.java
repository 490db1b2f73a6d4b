/*
 * Builds AddPreBooking objects through dagger's Factory interface from providers for two
 * Schedulers, a Logger and a TicketsDataRepository. The providers are stored when the factory is
 * made and resolved only on get, which passes them to newInstance for the constructor call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddPreBooking_Factory implements Factory<AddPreBooking> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Holds the TicketsDataRepository provider, whose value becomes the fourth argument of the
   * AddPreBooking constructor.
   */
  private final Provider<TicketsDataRepository> seatRepositoryProvider;

  public AddPreBooking_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> seatRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.seatRepositoryProvider = seatRepositoryProvider;
  }

  @Override
  public AddPreBooking get() {
    // Each call resolves the four providers in order and returns a new AddPreBooking; a provider
    // that throws stops the call before anything is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), seatRepositoryProvider.get());
  }

  public static AddPreBooking_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> seatRepositoryProvider) {
    return new AddPreBooking_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, seatRepositoryProvider);
  }

  public static AddPreBooking newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository seatRepository) {
    return new AddPreBooking(executorScheduler, postExecutionScheduler, logger, seatRepository);
  }
}
