/*
 * Builds GetTermsAndPolicy use case objects from two RxJava schedulers, a Logger and a
 * HighlightDataRepository, each supplied through a javax.inject Provider. The providers are stored
 * at construction and only called in get(). get() resolves all four and passes them through
 * newInstance to the constructor, producing a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetTermsAndPolicy_Factory implements Factory<GetTermsAndPolicy> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The only repository the use case is given here.
   */
  private final Provider<HighlightDataRepository> highlightDataRepositoryProvider;

  public GetTermsAndPolicy_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.highlightDataRepositoryProvider = highlightDataRepositoryProvider;
  }

  @Override
  public GetTermsAndPolicy get() {
    // Executor scheduler first, post-execution second: both are Scheduler, so only position tells
    // them apart.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), highlightDataRepositoryProvider.get());
  }

  public static GetTermsAndPolicy_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return new GetTermsAndPolicy_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, highlightDataRepositoryProvider);
  }

  /**
   * Constructs the use case from values already in hand; get() delegates here after resolving the
   * providers.
   */
  public static GetTermsAndPolicy newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      HighlightDataRepository highlightDataRepository) {
    return new GetTermsAndPolicy(executorScheduler, postExecutionScheduler, logger, highlightDataRepository);
  }
}
