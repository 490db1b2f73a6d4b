/*
 * Supplies GetMovieCategories instances to the injection graph from four stored providers, ending
 * with a movie data repository. get() reads each provider once and forwards the values through
 * newInstance to the use case constructor in declaration order; create is a static shortcut to the
 * public constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.MovieDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMovieCategories_Factory implements Factory<GetMovieCategories> {
  /**
   * Executor and post-execution schedulers come from two providers of the same type, so their
   * order in create and in the constructor must be kept by hand.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MovieDataRepository> moviesRepositoryProvider;

  public GetMovieCategories_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MovieDataRepository> moviesRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public GetMovieCategories get() {
    // A new GetMovieCategories is built on every call; any sharing of its dependencies is decided
    // by the providers.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), moviesRepositoryProvider.get());
  }

  public static GetMovieCategories_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MovieDataRepository> moviesRepositoryProvider) {
    return new GetMovieCategories_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, moviesRepositoryProvider);
  }

  public static GetMovieCategories newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, MovieDataRepository moviesRepository) {
    return new GetMovieCategories(executorScheduler, postExecutionScheduler, logger, moviesRepository);
  }
}
