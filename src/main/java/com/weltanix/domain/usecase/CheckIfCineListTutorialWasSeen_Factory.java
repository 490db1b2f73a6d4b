/*
 * Supplies CheckIfCineListTutorialWasSeen objects through Dagger's Factory interface from
 * scheduler, logger and user repository providers. Each get() resolves the four providers and
 * passes the values to newInstance, which calls the use case constructor. A separate instance is
 * returned on every call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckIfCineListTutorialWasSeen_Factory implements Factory<CheckIfCineListTutorialWasSeen> {
  /**
   * The two scheduler providers cannot be told apart by type, so the executor must stay the first
   * argument in each parameter list.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public CheckIfCineListTutorialWasSeen_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckIfCineListTutorialWasSeen get() {
    // Each get() queries the four providers in order, once each, and does not reuse results from
    // earlier calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards its arguments unchanged.
   */
  public static CheckIfCineListTutorialWasSeen_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new CheckIfCineListTutorialWasSeen_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case from already-resolved values; get() passes through here as well.
   */
  public static CheckIfCineListTutorialWasSeen newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new CheckIfCineListTutorialWasSeen(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
