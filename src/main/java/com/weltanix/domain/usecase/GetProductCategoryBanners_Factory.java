/*
 * Supplies GetProductCategoryBanners instances to dependency injection. Five providers are stored
 * at construction. Each get() resolves all five in argument order and hands the results to
 * newInstance(), which calls the use-case constructor. The factory keeps no state beyond the
 * providers, so every get() produces a separate GetProductCategoryBanners.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetProductCategoryBanners_Factory implements Factory<GetProductCategoryBanners> {
  /**
   * executorSchedulerProvider and postExecutionSchedulerProvider share the type
   * Provider<Scheduler>. Mixing up their order in create(), the constructor or newInstance()
   * compiles but hands the use case the wrong scheduler.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  public GetProductCategoryBanners_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
  }

  @Override
  public GetProductCategoryBanners get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order they
    // are listed, once per get() call.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), snackbarRepositoryProvider.get());
  }

  public static GetProductCategoryBanners_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider) {
    return new GetProductCategoryBanners_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, snackbarRepositoryProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold resolved
   * dependencies.
   */
  public static GetProductCategoryBanners newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      SnackbarDataRepository snackbarRepository) {
    return new GetProductCategoryBanners(executorScheduler, postExecutionScheduler, logger, userRepository, snackbarRepository);
  }
}
