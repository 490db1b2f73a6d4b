/*
 * Builds RegisterConfirmationCode use cases for Dagger from providers for two RxJava schedulers, a
 * logger and the auth repository. get() resolves them in order and calls newInstance, which runs
 * the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterConfirmationCode_Factory implements Factory<RegisterConfirmationCode> {
  /**
   * The two scheduler providers share one type, so their order is the only thing that tells them
   * apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  public RegisterConfirmationCode_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    // The providers are stored without being called. A null provider fails at get(), not here.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegisterConfirmationCode get() {
    // Each call calls the four providers once and returns a new RegisterConfirmationCode. If a
    // provider throws, no instance is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get());
  }

  public static RegisterConfirmationCode_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new RegisterConfirmationCode_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider);
  }

  public static RegisterConfirmationCode newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository) {
    // The arguments are passed by position to the RegisterConfirmationCode constructor.
    return new RegisterConfirmationCode(executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
