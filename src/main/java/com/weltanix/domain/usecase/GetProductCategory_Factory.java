/*
 * Constructs GetProductCategory use cases from seven injected providers. The constructor or
 * create() stores the providers. get() resolves each one and forwards the values to newInstance(),
 * which passes them unchanged, in the same order, to the GetProductCategory constructor. One
 * dependency is itself a use case, GetIndoorSale, resolved through its own provider on each call.
 * No instance is cached, so each get() yields a new GetProductCategory.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetProductCategory_Factory implements Factory<GetProductCategory> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The three repositories are distinct types, so the compiler catches a misordered repository
   * argument. The two scheduler providers are not distinct, and their order must be matched to the
   * constructor by hand.
   */
  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<OrderDataRepository> orderDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Each get() resolves this provider, so whether GetProductCategory shares a GetIndoorSale with
   * other use cases depends on how that binding is scoped.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public GetProductCategory_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public GetProductCategory get() {
    // Resolves all seven providers on every call. A provider that throws aborts the call before
    // any GetProductCategory is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), snackbarRepositoryProvider.get(), orderDataRepositoryProvider.get(), userDataRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static GetProductCategory_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new GetProductCategory_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, snackbarRepositoryProvider, orderDataRepositoryProvider, userDataRepositoryProvider, getIndoorSaleProvider);
  }

  public static GetProductCategory newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, SnackbarDataRepository snackbarRepository,
      OrderDataRepository orderDataRepository, UserDataRepository userDataRepository,
      GetIndoorSale getIndoorSale) {
    return new GetProductCategory(executorScheduler, postExecutionScheduler, logger, snackbarRepository, orderDataRepository, userDataRepository, getIndoorSale);
  }
}
