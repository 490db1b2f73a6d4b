/*
 * Supplies GetAppConfig objects to Dagger from four providers: two schedulers, a logger and a
 * HighlightDataRepository. The constructor and create only store them. get resolves each provider
 * in declaration order and passes the values to newInstance, which constructs the use case, so
 * each get returns a new GetAppConfig.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAppConfig_Factory implements Factory<GetAppConfig> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The only repository this use case receives is of type HighlightDataRepository; there is no
   * separate configuration repository among its inputs.
   */
  private final Provider<HighlightDataRepository> highlightDataRepositoryProvider;

  public GetAppConfig_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.highlightDataRepositoryProvider = highlightDataRepositoryProvider;
  }

  @Override
  public GetAppConfig get() {
    // All four providers are queried on every call; no value is cached between calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), highlightDataRepositoryProvider.get());
  }

  public static GetAppConfig_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return new GetAppConfig_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, highlightDataRepositoryProvider);
  }

  /**
   * Same arguments as get passes, in the same order; callable directly with plain objects.
   */
  public static GetAppConfig newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      HighlightDataRepository highlightDataRepository) {
    return new GetAppConfig(executorScheduler, postExecutionScheduler, logger, highlightDataRepository);
  }
}
