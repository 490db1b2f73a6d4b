/*
 * Produces MarkIndoorSaleAsSuggested use cases from Providers of two schedulers, a logger and the
 * user repository. get() queries every Provider on each call and forwards the values to
 * newInstance, which calls the constructor, so this factory never hands out the same instance
 * twice.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarkIndoorSaleAsSuggested_Factory implements Factory<MarkIndoorSaleAsSuggested> {
  /**
   * Comes before postExecutionSchedulerProvider in every argument list, and since both are
   * Scheduler Providers a swap would compile silently.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Construction only stores the Providers; their values are first requested inside get().
   */
  public MarkIndoorSaleAsSuggested_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MarkIndoorSaleAsSuggested get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static MarkIndoorSaleAsSuggested_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    // Same result as calling the factory constructor directly.
    return new MarkIndoorSaleAsSuggested_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  public static MarkIndoorSaleAsSuggested newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new MarkIndoorSaleAsSuggested(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
