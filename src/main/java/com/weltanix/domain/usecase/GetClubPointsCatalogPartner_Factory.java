/*
 * Produces GetClubPointsCatalogPartner use cases from providers of two schedulers, a logger and a
 * club points repository. get() is the single path that resolves those providers, while create and
 * the public constructor just capture them. newInstance performs the actual construction with
 * already-resolved values.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetClubPointsCatalogPartner_Factory implements Factory<GetClubPointsCatalogPartner> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

  /**
   * Stores the providers without null checks, so a null provider surfaces only later, as a
   * NullPointerException when get() dereferences it.
   */
  public GetClubPointsCatalogPartner_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.clubPointsRepositoryProvider = clubPointsRepositoryProvider;
  }

  @Override
  public GetClubPointsCatalogPartner get() {
    // The argument order must match the use case constructor exactly. The first two arguments are
    // both Scheduler, so a mismatch would not be caught by the type checker.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), clubPointsRepositoryProvider.get());
  }

  public static GetClubPointsCatalogPartner_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<ClubPointsDataRepository> clubPointsRepositoryProvider) {
    return new GetClubPointsCatalogPartner_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, clubPointsRepositoryProvider);
  }

  /**
   * Pure pass-through to the constructor that adds no validation of its own.
   */
  public static GetClubPointsCatalogPartner newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      ClubPointsDataRepository clubPointsRepository) {
    return new GetClubPointsCatalogPartner(executorScheduler, postExecutionScheduler, logger, clubPointsRepository);
  }
}
