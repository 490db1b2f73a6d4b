/*
 * Supplies ChangeEmailAccount objects through Dagger's Factory interface from scheduler, logger
 * and auth repository providers. get() reads each provider once and forwards the four values to
 * newInstance. No instance is stored, so each call returns a new ChangeEmailAccount.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChangeEmailAccount_Factory implements Factory<ChangeEmailAccount> {
  /**
   * The executor and post-execution providers are told apart only by position, because both have
   * the type Provider<Scheduler>.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  public ChangeEmailAccount_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangeEmailAccount get() {
    // If a provider is null or throws, the failure surfaces here and not at construction time,
    // because the constructor only stores the references.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static ChangeEmailAccount_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new ChangeEmailAccount_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved, so no provider is involved on this
   * path.
   */
  public static ChangeEmailAccount newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository) {
    return new ChangeEmailAccount(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
