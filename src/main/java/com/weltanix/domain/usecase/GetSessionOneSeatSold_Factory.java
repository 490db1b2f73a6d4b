/*
 * Builds GetSessionOneSeatSold use cases from four providers: two schedulers, a logger and a
 * session time repository. The providers are stored at construction. Each get() resolves them in
 * argument order and passes the values through newInstance() to the GetSessionOneSeatSold
 * constructor, returning a new instance per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSessionOneSeatSold_Factory implements Factory<GetSessionOneSeatSold> {
  /**
   * This provider shares its type with postExecutionSchedulerProvider. The argument order in
   * create(), the constructor and newInstance() is the only thing that keeps the two schedulers
   * apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  public GetSessionOneSeatSold_Factory(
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
  public GetSessionOneSeatSold get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeRepositoryProvider.get());
  }

  public static GetSessionOneSeatSold_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider) {
    return new GetSessionOneSeatSold_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeRepositoryProvider);
  }

  /**
   * Needs no providers. Callers passing resolved values directly must keep the same parameter
   * order as the GetSessionOneSeatSold constructor.
   */
  public static GetSessionOneSeatSold newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeRepository) {
    return new GetSessionOneSeatSold(executorScheduler, postExecutionScheduler, logger, sessionTimeRepository);
  }
}
