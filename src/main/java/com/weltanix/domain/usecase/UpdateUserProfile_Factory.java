/*
 * Creates UpdateUserProfile use cases for Dagger injection. Providers for two RxJava schedulers, a
 * logger and the user data repository are stored at construction. get resolves them in field order
 * and delegates to newInstance, which calls the UpdateUserProfile constructor, so every get
 * returns a new instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateUserProfile_Factory implements Factory<UpdateUserProfile> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The terms and newsletter factories in this package inject the same repository type; only the
   * provider supplied decides which instance is used.
   */
  private final Provider<UserDataRepository> userRepositoryProvider;

  public UpdateUserProfile_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserProfile get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserProfile_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new UpdateUserProfile_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the use case without providers. Parameters must stay in constructor order,
   * and the two Scheduler values must not be interchanged.
   */
  public static UpdateUserProfile newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new UpdateUserProfile(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
