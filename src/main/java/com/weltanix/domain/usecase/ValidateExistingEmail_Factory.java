/*
 * Supplies ValidateExistingEmail to Dagger, adding an AuthDataRepository to the executor
 * scheduler, post-execution scheduler and logger. The four providers are stored on construction
 * and resolved in that order on each get(). newInstance then passes the resolved values to the use
 * case constructor, so every call produces a new instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateExistingEmail_Factory implements Factory<ValidateExistingEmail> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The one dependency beyond the schedulers and logger. It is fetched from its provider like the
   * others rather than held directly.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  public ValidateExistingEmail_Factory(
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
  public ValidateExistingEmail get() {
    // If any of the four providers throws, the exception propagates from this call and no use case
    // is built.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        authRepositoryProvider.get());
  }

  public static ValidateExistingEmail_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new ValidateExistingEmail_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        authRepositoryProvider);
  }

  public static ValidateExistingEmail newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      AuthDataRepository authRepository) {
    // Callers with resolved values can build the use case directly. Only the two schedulers could
    // be swapped here without a compile error.
    return new ValidateExistingEmail(
        executorScheduler, postExecutionScheduler, logger, authRepository);
  }
}
