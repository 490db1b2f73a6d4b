/*
 * Supplies CheckIsUserLoggedIn objects through Dagger's Factory interface from two scheduler
 * providers, a logger provider and an auth repository provider. get() resolves each provider once
 * and forwards the values to newInstance, which calls the use case constructor. Since nothing is
 * cached, each call creates a new CheckIsUserLoggedIn.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckIsUserLoggedIn_Factory implements Factory<CheckIsUserLoggedIn> {
  /**
   * This field and postExecutionSchedulerProvider have identical types, so passing them in swapped
   * order would still compile.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  public CheckIsUserLoggedIn_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckIsUserLoggedIn get() {
    // The providers are resolved left to right; if one throws, the exception propagates and no use
    // case is created.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static creation path with the constructor's parameter order, applying no checks.
   */
  public static CheckIsUserLoggedIn_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new CheckIsUserLoggedIn_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from plain values, with no providers involved.
   */
  public static CheckIsUserLoggedIn newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository) {
    return new CheckIsUserLoggedIn(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
