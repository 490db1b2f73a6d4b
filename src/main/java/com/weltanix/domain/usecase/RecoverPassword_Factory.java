/*
 * Builds RecoverPassword use cases for Dagger from providers for two RxJava schedulers, a logger
 * and the auth repository. get() resolves each of them once and passes them to newInstance, which
 * calls the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RecoverPassword_Factory implements Factory<RecoverPassword> {
  /**
   * This provider and postExecutionSchedulerProvider have the same type, so swapping them compiles
   * but reverses the roles.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  public RecoverPassword_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    // The providers are only stored here and are first called by get().
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RecoverPassword get() {
    // Returns a new RecoverPassword on each call. A provider that throws stops the later ones from
    // being called.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  public static RecoverPassword_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new RecoverPassword_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  public static RecoverPassword newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository) {
    // The argument order must match the RecoverPassword constructor.
    return new RecoverPassword(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
