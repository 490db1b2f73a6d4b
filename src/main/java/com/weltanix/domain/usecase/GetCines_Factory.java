/*
 * Builds GetCines objects from five providers: two RxJava schedulers, a logger, and the cine and
 * user repositories. The constructor or create records the providers. Every get call reads each
 * provider once and hands the values to newInstance, so a new use case is built per call with
 * nothing cached.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCines_Factory implements Factory<GetCines> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Stores the five providers without checking them. Passing null here only fails later, inside
   * get.
   */
  public GetCines_Factory(Provider<Scheduler> executorSchedulerProvider,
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
  public GetCines get() {
    // The providers are read in argument order, left to right. A provider that throws stops the
    // rest from being read and no use case is returned.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), cineRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same five providers.
   */
  public static GetCines_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCines_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, cineRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from plain values for callers without providers. Swapping the two
   * Scheduler arguments compiles but gives the use case each scheduler in the other's place.
   */
  public static GetCines newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CineDataRepository cineRepository,
      UserDataRepository userRepository) {
    return new GetCines(executorScheduler, postExecutionScheduler, logger, cineRepository, userRepository);
  }
}
