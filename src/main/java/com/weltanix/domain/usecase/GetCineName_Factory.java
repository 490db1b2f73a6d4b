/*
 * Builds GetCineName objects from five providers: two RxJava schedulers, a logger, and the cine
 * and user repositories. The constructor or create stores the providers. Each get call reads every
 * provider once and passes the values to newInstance, so no instance is reused between calls.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCineName_Factory implements Factory<GetCineName> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Assigns the five providers without calling or null-checking them. A null provider only
   * surfaces as a NullPointerException inside get.
   */
  public GetCineName_Factory(Provider<Scheduler> executorSchedulerProvider,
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
  public GetCineName get() {
    // Provider values are taken left to right, matching newInstance's order: both schedulers, then
    // the logger, then the cine repository, then the user repository. If a provider throws, the
    // rest are not asked.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), cineRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static path to the same factory the constructor creates.
   */
  public static GetCineName_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCineName_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, cineRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Creates the use case from five ready values without providers. The two Schedulers share a
   * type, so their order is the only thing that tells them apart.
   */
  public static GetCineName newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CineDataRepository cineRepository,
      UserDataRepository userRepository) {
    return new GetCineName(executorScheduler, postExecutionScheduler, logger, cineRepository, userRepository);
  }
}
