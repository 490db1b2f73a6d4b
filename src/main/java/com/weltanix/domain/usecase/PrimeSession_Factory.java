/*
 * Builds PrimeSession use cases for Dagger from four javax.inject.Provider fields: two RxJava
 * schedulers, a logger and a session-time repository. get() calls each provider once, in order,
 * and builds a new instance through newInstance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PrimeSession_Factory implements Factory<PrimeSession> {
  /**
   * Both schedulers have the same type, so only their position keeps the executor and
   * post-execution roles apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider;

  public PrimeSession_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider) {
    // The providers are stored but not called. A null one fails at get().
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.sessionTimeDataRepositoryProvider = sessionTimeDataRepositoryProvider;
  }

  @Override
  public PrimeSession get() {
    // A new PrimeSession is built on every call. If a provider throws, the ones after it are not
    // called.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeDataRepositoryProvider.get());
  }

  public static PrimeSession_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider) {
    return new PrimeSession_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeDataRepositoryProvider);
  }

  public static PrimeSession newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeDataRepository) {
    // The argument order must match the PrimeSession constructor.
    return new PrimeSession(executorScheduler, postExecutionScheduler, logger, sessionTimeDataRepository);
  }
}
