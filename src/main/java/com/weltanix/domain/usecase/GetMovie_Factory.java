/*
 * Supplies GetMovie instances to the injection graph from four stored providers, ending with a
 * movie data repository. get() reads each one and hands the values to newInstance, which calls the
 * GetMovie constructor in the same argument order; create wraps the public constructor without
 * further work.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.MovieDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMovie_Factory implements Factory<GetMovie> {
  /**
   * Same type as postExecutionSchedulerProvider; keep the two in constructor order, as a swap
   * would not be a compile error.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MovieDataRepository> movieRepositoryProvider;

  public GetMovie_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MovieDataRepository> movieRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public GetMovie get() {
    // One read per provider per call; no value is cached in this factory, so each call yields a
    // new GetMovie.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), movieRepositoryProvider.get());
  }

  public static GetMovie_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<MovieDataRepository> movieRepositoryProvider) {
    return new GetMovie_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, movieRepositoryProvider);
  }

  public static GetMovie newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, MovieDataRepository movieRepository) {
    return new GetMovie(executorScheduler, postExecutionScheduler, logger, movieRepository);
  }
}
