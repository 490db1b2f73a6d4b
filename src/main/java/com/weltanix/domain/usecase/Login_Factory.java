/*
 * Supplies Login use cases built from two schedulers, a logger and an auth repository, each taken
 * from its own Provider. get() resolves all four Providers on every call and passes the values to
 * newInstance, which calls the constructor, so this factory shares no Login instance between
 * calls.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  /**
   * Both scheduler fields are Providers of Scheduler, and only their order in the constructor,
   * create and newInstance keeps each bound to its role.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * Stores references only; a null Provider fails with a NullPointerException when get() first
   * calls it.
   */
  public Login_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Login get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  public static Login_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new Login_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  public static Login newInstance(Scheduler executorScheduler, Scheduler postExecutionScheduler,
      Logger logger, AuthDataRepository authRepository) {
    return new Login(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
