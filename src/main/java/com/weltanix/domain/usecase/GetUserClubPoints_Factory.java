/*
 * Builds GetUserClubPoints use case objects from two RxJava schedulers, a Logger and a
 * ClubPointsDataRepository, each behind a javax.inject Provider. The factory only stores the
 * providers. get() resolves all four and passes them through newInstance to the constructor, so
 * each call gives a new use case object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserClubPoints_Factory implements Factory<GetUserClubPoints> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

  /**
   * No provider is invoked here; a null provider causes a NullPointerException only when get()
   * runs.
   */
  public GetUserClubPoints_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.clubPointsRepositoryProvider = clubPointsRepositoryProvider;
  }

  @Override
  public GetUserClubPoints get() {
    // The two Scheduler arguments share a type, so their positions, executor then post-execution,
    // are the only thing keeping them apart.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), clubPointsRepositoryProvider.get());
  }

  public static GetUserClubPoints_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider) {
    return new GetUserClubPoints_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, clubPointsRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses once the providers are resolved.
   */
  public static GetUserClubPoints newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      ClubPointsDataRepository clubPointsRepository) {
    return new GetUserClubPoints(executorScheduler, postExecutionScheduler, logger, clubPointsRepository);
  }
}
