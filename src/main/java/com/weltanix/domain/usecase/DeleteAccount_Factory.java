/*
 * Builds DeleteAccount objects for Dagger from four providers: two schedulers, a logger and a user
 * repository. Construction only stores the providers. Each get call resolves all four and passes
 * them, in constructor order, to newInstance, which returns a new DeleteAccount every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Shares the Scheduler type with executorSchedulerProvider; the compiler cannot catch the two
   * being swapped, so their order must match the DeleteAccount constructor.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public DeleteAccount_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAccount get() {
    // Resolves the providers on every call rather than caching them, so a provider bound to give
    // fresh objects yields fresh ones per DeleteAccount.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static DeleteAccount_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new DeleteAccount_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Used by get and usable directly, for example in tests, with plain objects in place of
   * providers.
   */
  public static DeleteAccount newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new DeleteAccount(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
