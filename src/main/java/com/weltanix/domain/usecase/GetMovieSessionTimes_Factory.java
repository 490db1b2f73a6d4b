/*
 * Supplies GetMovieSessionTimes instances to the injection graph from five stored providers,
 * pairing a session time repository with a user repository. get() reads every provider once per
 * call and passes the five values through newInstance to the use case constructor, keeping their
 * order; create just calls the public constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMovieSessionTimes_Factory implements Factory<GetMovieSessionTimes> {
  /**
   * Paired with postExecutionSchedulerProvider of identical type; the two are told apart solely by
   * parameter position.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public GetMovieSessionTimes_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.sessionTimeRepositoryProvider = sessionTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetMovieSessionTimes get() {
    // Evaluation is left to right, so if sessionTimeRepositoryProvider throws,
    // userRepositoryProvider is never read and no use case is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetMovieSessionTimes_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetMovieSessionTimes_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand, bypassing the providers; each call
   * constructs a new GetMovieSessionTimes.
   */
  public static GetMovieSessionTimes newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeRepository, UserDataRepository userRepository) {
    return new GetMovieSessionTimes(executorScheduler, postExecutionScheduler, logger, sessionTimeRepository, userRepository);
  }
}
