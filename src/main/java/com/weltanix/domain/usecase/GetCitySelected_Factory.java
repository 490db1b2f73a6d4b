/*
 * Builds GetCitySelected objects from four providers: the executor and post-execution schedulers,
 * a logger and the highlight repository. The constructor or create stores the providers. Each get
 * call reads every provider once and passes the values through newInstance, so a new use case is
 * produced every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCitySelected_Factory implements Factory<GetCitySelected> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  /**
   * Keeps the providers as given, with no null check. A missing provider fails only when get calls
   * it.
   */
  public GetCitySelected_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
  }

  @Override
  public GetCitySelected get() {
    // The providers are asked left to right in this order. If one throws, the later ones are
    // skipped and no use case is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), highlightRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetCitySelected_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider) {
    return new GetCitySelected_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, highlightRepositoryProvider);
  }

  /**
   * Creates the use case from four resolved values without using providers. The executor scheduler
   * must come first and the post-execution scheduler second, since both have the same type.
   */
  public static GetCitySelected newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, HighlightDataRepository highlightRepository) {
    return new GetCitySelected(executorScheduler, postExecutionScheduler, logger, highlightRepository);
  }
}
