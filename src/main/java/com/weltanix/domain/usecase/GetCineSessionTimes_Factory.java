/*
 * Builds GetCineSessionTimes objects from five providers: the executor and post-execution
 * schedulers, a logger, and the session time and user repositories. The providers are kept from
 * construction on. Each get call reads every provider once and hands the values through
 * newInstance to the use case constructor, returning a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCineSessionTimes_Factory implements Factory<GetCineSessionTimes> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Stores the providers unchanged. Neither null nor an unusable provider is detected until get
   * calls it.
   */
  public GetCineSessionTimes_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.sessionTimeRepositoryProvider = sessionTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCineSessionTimes get() {
    // The five providers are read in left-to-right order, matching the constructor's parameters.
    // The session time repository comes before the user repository. An exception from any provider
    // ends the call before the use case exists.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), sessionTimeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor for these five providers.
   */
  public static GetCineSessionTimes_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCineSessionTimes_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, sessionTimeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from values it already has. The parameter order must stay
   * aligned with the use case constructor, because the two schedulers can be swapped without a
   * compile error.
   */
  public static GetCineSessionTimes newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      SessionTimeDataRepository sessionTimeRepository, UserDataRepository userRepository) {
    return new GetCineSessionTimes(executorScheduler, postExecutionScheduler, logger, sessionTimeRepository, userRepository);
  }
}
