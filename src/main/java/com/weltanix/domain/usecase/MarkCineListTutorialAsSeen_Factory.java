/*
 * Creates MarkCineListTutorialAsSeen use cases from Providers of two schedulers, a logger and the
 * user repository. Each get() resolves all four Providers and passes the values through
 * newInstance to the constructor, returning a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarkCineListTutorialAsSeen_Factory implements Factory<MarkCineListTutorialAsSeen> {
  /**
   * Holds the same type as postExecutionSchedulerProvider, so the pair must stay in the same order
   * in every parameter list.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public MarkCineListTutorialAsSeen_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MarkCineListTutorialAsSeen get() {
    // Provider calls run left to right, so the user repository is requested after the schedulers
    // and the logger.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static MarkCineListTutorialAsSeen_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new MarkCineListTutorialAsSeen_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers with concrete schedulers, logger and repository build the use case without
   * Providers.
   */
  public static MarkCineListTutorialAsSeen newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new MarkCineListTutorialAsSeen(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
