/*
 * Supplies CheckAccountToDelete objects through Dagger's Factory interface from two scheduler
 * providers, a logger provider and a user repository provider. get() resolves the four providers
 * and passes the values to newInstance, which calls the use case constructor. Each call produces a
 * new instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckAccountToDelete_Factory implements Factory<CheckAccountToDelete> {
  /**
   * Swapping this field with postExecutionSchedulerProvider would still compile, since both are
   * Provider<Scheduler>, but each scheduler would take the other's role.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public CheckAccountToDelete_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckAccountToDelete get() {
    // All four providers are queried left to right each time, and the results are not cached
    // between calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creation path that takes the same providers, in the same order, as the constructor.
   */
  public static CheckAccountToDelete_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new CheckAccountToDelete_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from plain values; get() uses this method too, so both paths share one
   * constructor call.
   */
  public static CheckAccountToDelete newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new CheckAccountToDelete(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
