/*
 * Produces LinkFacebookAccount use cases from Providers of two schedulers, a logger and the user
 * repository. Each get() pulls one value from every Provider and passes them to newInstance in
 * constructor order, so nothing is reused between calls at this level.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LinkFacebookAccount_Factory implements Factory<LinkFacebookAccount> {
  /**
   * Kept apart from postExecutionSchedulerProvider only by argument position, since both are
   * Providers of Scheduler.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Only stores the Providers; none is invoked until get(), and null arguments are not rejected
   * here.
   */
  public LinkFacebookAccount_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LinkFacebookAccount get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static LinkFacebookAccount_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new LinkFacebookAccount_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; get() also routes through it,
   * so a change here affects both.
   */
  public static LinkFacebookAccount newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new LinkFacebookAccount(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
