/*
 * Produces LinkGoogleAccount use cases from Providers of two schedulers, a logger and the user
 * repository. A get() call asks each Provider once, then hands the four values to newInstance in
 * constructor order, returning a new object every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LinkGoogleAccount_Factory implements Factory<LinkGoogleAccount> {
  /**
   * Its sibling postExecutionSchedulerProvider has the same Scheduler type, so the two must keep
   * their positions in every argument list.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public LinkGoogleAccount_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LinkGoogleAccount get() {
    // If any Provider throws, the exception propagates before the constructor runs, so no
    // half-built use case is returned.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point for wiring code.
   */
  public static LinkGoogleAccount_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new LinkGoogleAccount_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  public static LinkGoogleAccount newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new LinkGoogleAccount(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
