/*
 * Creates GetSessionTime use cases from two schedulers, a logger and a session time repository,
 * each held as a provider. The constructor or create() only stores the providers. get() resolves
 * all four and passes them via newInstance() to the GetSessionTime constructor, yielding a fresh
 * GetSessionTime on every call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSessionTime_Factory implements Factory<GetSessionTime> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Resolved second in get(). Because it has the same Provider<Scheduler> type as the executor
   * provider, its position must match the constructor's second parameter, or the schedulers are
   * silently swapped.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  public GetSessionTime_Factory(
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
  public GetSessionTime get() {
    // The arguments are evaluated left to right, so the providers are queried in declaration order
    // each time this runs.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeRepositoryProvider.get());
  }

  public static GetSessionTime_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider) {
    return new GetSessionTime_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeRepositoryProvider);
  }

  public static GetSessionTime newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeRepository) {
    return new GetSessionTime(executorScheduler, postExecutionScheduler, logger, sessionTimeRepository);
  }
}
