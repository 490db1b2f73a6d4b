/*
 * Builds GetCine objects from five providers: the executor and post-execution schedulers, a
 * logger, and the cine and user repositories. The constructor or create holds the providers. Each
 * call to get reads every provider once and passes the values to newInstance, so every call
 * creates a separate use case.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCine_Factory implements Factory<GetCine> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Keeps the providers without invoking them. A null provider is not refused and fails only once
   * get runs.
   */
  public GetCine_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.cineRepositoryProvider = cineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCine get() {
    // Providers are called left to right in constructor order: both schedulers, then the logger,
    // then the cine repository, then the user repository. If any call throws, the remaining
    // providers are not touched.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), cineRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, bound to the same five providers.
   */
  public static GetCine_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCine_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, cineRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case from already resolved values. The two Scheduler arguments are
   * distinguished only by their position.
   */
  public static GetCine newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CineDataRepository cineRepository,
      UserDataRepository userRepository) {
    return new GetCine(executorScheduler, postExecutionScheduler, logger, cineRepository, userRepository);
  }
}
