/*
 * Provides GetSessionTicketPrice use cases to dependency injection. Four providers are kept in
 * final fields: two schedulers, a logger and a session time repository. get() resolves each one on
 * every call and forwards the results to newInstance(), which constructs a new
 * GetSessionTicketPrice, so no instance is reused across calls.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSessionTicketPrice_Factory implements Factory<GetSessionTicketPrice> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Each get() asks this provider again, so whether repository state is shared between
   * GetSessionTicketPrice instances depends on how that binding is scoped.
   */
  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  public GetSessionTicketPrice_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.sessionTimeRepositoryProvider = sessionTimeRepositoryProvider;
  }

  @Override
  public GetSessionTicketPrice get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. Since nothing is resolved yet, a null or failing provider goes
   * unnoticed until get() is called.
   */
  public static GetSessionTicketPrice_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider) {
    return new GetSessionTicketPrice_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeRepositoryProvider);
  }

  public static GetSessionTicketPrice newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeRepository) {
    return new GetSessionTicketPrice(executorScheduler, postExecutionScheduler, logger, sessionTimeRepository);
  }
}
