/*
 * Assembles GetClubPointsCatalog, which depends on a user repository alongside the club points
 * repository, two schedulers and a logger. The five providers are captured at construction and
 * resolved together in get(), whose result comes from newInstance. The use case constructor fixes
 * the parameter order that every method here follows.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetClubPointsCatalog_Factory implements Factory<GetClubPointsCatalog> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

  /**
   * Fifth and last dependency. Adding or removing one means changing the constructor, create, get
   * and newInstance together so their argument lists stay aligned.
   */
  private final Provider<UserDataRepository> userRepositoryProvider;

  public GetClubPointsCatalog_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.clubPointsRepositoryProvider = clubPointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetClubPointsCatalog get() {
    // Calls all five providers in sequence before construction begins. If any provider throws, no
    // GetClubPointsCatalog is created and the exception propagates to the caller of get().
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), clubPointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same five providers.
   */
  public static GetClubPointsCatalog_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<ClubPointsDataRepository> clubPointsRepositoryProvider, Provider<UserDataRepository> userRepositoryProvider) {
    return new GetClubPointsCatalog_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, clubPointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts already-resolved dependencies, bypassing the providers entirely.
   */
  public static GetClubPointsCatalog newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      ClubPointsDataRepository clubPointsRepository, UserDataRepository userRepository) {
    return new GetClubPointsCatalog(executorScheduler, postExecutionScheduler, logger, clubPointsRepository, userRepository);
  }
}
