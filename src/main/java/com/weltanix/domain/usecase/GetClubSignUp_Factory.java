/*
 * Yields GetClubSignUp use cases backed by a tickets repository, a pair of schedulers and a
 * logger. The constructor or create captures the providers, which are not touched until get().
 * get() resolves all four and passes them to newInstance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetClubSignUp_Factory implements Factory<GetClubSignUp> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The use case receives a tickets repository, which is resolved lazily in get() like the other
   * providers.
   */
  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  public GetClubSignUp_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public GetClubSignUp get() {
    // Creates a new GetClubSignUp per call, with the executor scheduler first and the
    // post-execution scheduler second.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static GetClubSignUp_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    return new GetClubSignUp_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider);
  }

  /**
   * Usable directly when the four dependencies are already available as values.
   */
  public static GetClubSignUp newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository) {
    return new GetClubSignUp(executorScheduler, postExecutionScheduler, logger, ticketsRepository);
  }
}
