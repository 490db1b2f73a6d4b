/*
 * Creates ResetPassword use cases from two schedulers, a logger and the auth repository. get asks
 * each provider for a value on every call and forwards the four values through newInstance to the
 * constructor in the declared order.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The only repository this use case receives. It is passed fourth, after the logger.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  public ResetPassword_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPassword get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        authRepositoryProvider.get());
  }

  public static ResetPassword_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new ResetPassword_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        authRepositoryProvider);
  }

  /**
   * Builds ResetPassword directly from resolved objects. Keep the parameter order aligned with the
   * constructor, since both schedulers share one type.
   */
  public static ResetPassword newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      AuthDataRepository authRepository) {
    return new ResetPassword(
        executorScheduler,
        postExecutionScheduler,
        logger,
        authRepository);
  }
}
