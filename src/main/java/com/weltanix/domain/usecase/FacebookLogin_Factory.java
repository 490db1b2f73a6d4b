/*
 * Creates FacebookLogin objects for Dagger from five providers: executor and post-execution
 * schedulers, a logger, an auth repository and a user repository. Storing the providers resolves
 * nothing. On each get the five are read in declaration order and passed to newInstance, which
 * calls the FacebookLogin constructor, so every call yields a new object whose dependencies are
 * whatever the providers return at that time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FacebookLogin_Factory implements Factory<FacebookLogin> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Shares its type with the field above; because the two scheduler providers are interchangeable
   * to the compiler, their order in the constructor and in create must match newInstance.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public FacebookLogin_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FacebookLogin get() {
    // The auth repository is passed before the user repository here, and the same order holds in
    // create and newInstance.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FacebookLogin_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new FacebookLogin_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds a FacebookLogin from already resolved values, for example in tests, without any
   * providers.
   */
  public static FacebookLogin newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository,
      UserDataRepository userRepository) {
    return new FacebookLogin(executorScheduler, postExecutionScheduler, logger, authRepository, userRepository);
  }
}
