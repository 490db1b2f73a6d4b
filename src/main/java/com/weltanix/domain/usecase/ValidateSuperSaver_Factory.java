/*
 * Builds ValidateSuperSaver use cases for Dagger, which differ from the other validation factories
 * by also needing a TicketsDataRepository. The factory keeps four providers, and get resolves the
 * executor scheduler, post-execution scheduler, logger and tickets repository in that order and
 * passes them to newInstance. create stores the providers without resolving them, so the
 * repository is only obtained when a use case is requested.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateSuperSaver_Factory implements Factory<ValidateSuperSaver> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The fourth constructor argument; whether the repository is shared or new on each get depends
   * on how its provider is bound, not on this class.
   */
  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  public ValidateSuperSaver_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public ValidateSuperSaver get() {
    // Argument order must match the ValidateSuperSaver constructor: two schedulers first, then
    // logger, then repository.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static ValidateSuperSaver_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider) {
    return new ValidateSuperSaver_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without providers.
   */
  public static ValidateSuperSaver newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository) {
    return new ValidateSuperSaver(executorScheduler, postExecutionScheduler, logger, ticketsRepository);
  }
}
