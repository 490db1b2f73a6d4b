/*
 * Supplies ConfirmEmailToChange use cases built from two schedulers, a logger and the auth
 * repository. The factory stores four providers and resolves them only when get() is called. It
 * passes the resolved values through newInstance to the ConfirmEmailToChange constructor, so every
 * request yields a fresh use case, while any sharing of the repository follows its own provider.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfirmEmailToChange_Factory implements Factory<ConfirmEmailToChange> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the cart factories in this package, which take the order repository, this factory's
   * only data dependency is an AuthDataRepository.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  public ConfirmEmailToChange_Factory(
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
  public ConfirmEmailToChange get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        authRepositoryProvider.get());
  }

  public static ConfirmEmailToChange_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new ConfirmEmailToChange_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        authRepositoryProvider);
  }

  /**
   * Argument order here must mirror the ConfirmEmailToChange constructor; the two Scheduler
   * parameters would still compile if swapped.
   */
  public static ConfirmEmailToChange newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      AuthDataRepository authRepository) {
    return new ConfirmEmailToChange(
        executorScheduler,
        postExecutionScheduler,
        logger,
        authRepository);
  }
}
