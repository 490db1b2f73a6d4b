/*
 * Creates UpdateAccount use cases for Dagger injection, wiring in two RxJava schedulers, a logger
 * and the authentication data repository. The providers are stored by the constructor or by the
 * static create. get resolves each one and calls newInstance, which constructs the use case, so
 * every get yields a separate UpdateAccount.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateAccount_Factory implements Factory<UpdateAccount> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the neighbouring update factories, which take a user repository, this one depends on
   * the auth repository.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  public UpdateAccount_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateAccount get() {
    // The scheduler arguments come first and in the constructor's order. Because both are
    // Scheduler, a swap would still compile.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  public static UpdateAccount_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new UpdateAccount_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  public static UpdateAccount newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository) {
    return new UpdateAccount(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
