/*
 * Creates UpdateTermsAndPolicy use cases for Dagger injection, combining two RxJava schedulers, a
 * logger and the user data repository. The constructor and the static create keep the four
 * providers. get resolves them and calls newInstance, which passes them unchanged to the use case
 * constructor; newInstance can also be called directly with resolved values.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateTermsAndPolicy_Factory implements Factory<UpdateTermsAndPolicy> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved once per get, so whether two use cases share a repository instance depends on the
   * provider's scoping.
   */
  private final Provider<UserDataRepository> userRepositoryProvider;

  public UpdateTermsAndPolicy_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateTermsAndPolicy get() {
    // The executor scheduler must precede the post-execution scheduler. The constructor cannot
    // detect a swap because both are Scheduler.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateTermsAndPolicy_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new UpdateTermsAndPolicy_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  public static UpdateTermsAndPolicy newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new UpdateTermsAndPolicy(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
