/*
 * Supplies ChangePassword objects through Dagger's Factory interface from five providers: two
 * schedulers, a logger, an auth repository and a user repository. get() resolves each provider
 * once, in field order, and passes the values to newInstance, which calls the ChangePassword
 * constructor. Each call yields a separate instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChangePassword_Factory implements Factory<ChangePassword> {
  /**
   * Both scheduler providers have the same type; the constructor, create and newInstance all
   * expect the executor scheduler first.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The auth repository comes before the user repository in every parameter list here; both have
   * distinct types, so a mix-up would not compile.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public ChangePassword_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePassword get() {
    // The five providers are queried in declaration order; whether they hand back shared or fresh
    // objects depends on the providers, not on this factory.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores nothing beyond what the constructor stores.
   */
  public static ChangePassword_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new ChangePassword_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction from resolved values, and the path that get() uses as well.
   */
  public static ChangePassword newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository,
      UserDataRepository userRepository) {
    return new ChangePassword(executorScheduler, postExecutionScheduler, logger, authRepository, userRepository);
  }
}
