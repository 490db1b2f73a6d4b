/*
 * Builds GetProductCategories use cases for dependency injection by holding one Provider per
 * constructor argument and resolving them all when get() is called. Callers wire the factory
 * through the constructor or create(), then call get(). get() pulls a value from each provider and
 * passes the values to newInstance(), which calls the use-case constructor. Nothing is cached
 * here, so each get() yields a new GetProductCategories. Whether its dependencies are shared
 * depends on what each provider returns.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetProductCategories_Factory implements Factory<GetProductCategories> {
  /**
   * Both scheduler providers have the same type, so only their position in each argument list
   * tells the executor scheduler from the post-execution one. Swapping them still compiles.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  /**
   * Two other use cases are injected as dependencies, so resolving these providers can build
   * further object graphs on every get().
   */
  private final Provider<AddIndoorSale> addIndoorSaleProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  /**
   * The providers are not null-checked. A null provider is stored here and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public GetProductCategories_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.addIndoorSaleProvider = addIndoorSaleProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public GetProductCategories get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), snackbarRepositoryProvider.get(), addIndoorSaleProvider.get(), getIndoorSaleProvider.get());
  }

  public static GetProductCategories_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new GetProductCategories_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, snackbarRepositoryProvider, addIndoorSaleProvider, getIndoorSaleProvider);
  }

  public static GetProductCategories newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      SnackbarDataRepository snackbarRepository, AddIndoorSale addIndoorSale,
      GetIndoorSale getIndoorSale) {
    return new GetProductCategories(executorScheduler, postExecutionScheduler, logger, userRepository, snackbarRepository, addIndoorSale, getIndoorSale);
  }
}
