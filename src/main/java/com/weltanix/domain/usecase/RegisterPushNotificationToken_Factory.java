/*
 * Supplies RegisterPushNotificationToken use cases built from two schedulers, a logger, and the
 * auth and user repositories. The providers are stored at construction and read only in get. get
 * passes their current values in a fixed order to newInstance, the single place that calls the use
 * case constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterPushNotificationToken_Factory implements Factory<RegisterPushNotificationToken> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get is first called.
   */
  public RegisterPushNotificationToken_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterPushNotificationToken get() {
    // The argument order must match newInstance. Both schedulers are plain Scheduler values, so
    // swapping the first two would still compile but would hand the executor scheduler in as the
    // post-execution one.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(),
        loggerProvider.get(), authDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RegisterPushNotificationToken_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    // Static alternative to the constructor, taking the same parameters in the same order and
    // reading none of the providers.
    return new RegisterPushNotificationToken_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authDataRepositoryProvider, userRepositoryProvider);
  }

  public static RegisterPushNotificationToken newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository,
      UserDataRepository userRepository) {
    return new RegisterPushNotificationToken(executorScheduler, postExecutionScheduler, logger, authRepository, userRepository);
  }
}
