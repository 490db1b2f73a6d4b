/*
 * Supplies GetLastSnackbarOrderProducts instances for dependency injection from seven providers:
 * two schedulers, a logger, three data repositories and a GetIndoorSale use case. Each get call
 * pulls a value from every provider and passes them in a fixed order to newInstance, which calls
 * the constructor. create wraps a set of providers in a new factory. newInstance lets code that
 * already holds the dependencies build the object directly. Nothing is cached here, so whether
 * dependencies are shared depends on the providers passed in.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetLastSnackbarOrderProducts_Factory implements Factory<GetLastSnackbarOrderProducts> {
  /**
   * Two providers have the same Scheduler type and are told apart only by position: first the
   * executor scheduler, then the post-execution one. Swapping them at construction compiles fine
   * but swaps their roles.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarDataRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public GetLastSnackbarOrderProducts_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarDataRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.snackbarDataRepositoryProvider = snackbarDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public GetLastSnackbarOrderProducts get() {
    // Providers are resolved in argument order on every call. A provider that creates a new object
    // per call therefore gives each use case instance its own dependency.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), snackbarDataRepositoryProvider.get(), userRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static GetLastSnackbarOrderProducts_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarDataRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    // Argument order must match the constructor exactly, because the two Scheduler providers
    // cannot be distinguished by type.
    return new GetLastSnackbarOrderProducts_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, snackbarDataRepositoryProvider, userRepositoryProvider, getIndoorSaleProvider);
  }

  /**
   * Forwards its arguments unchanged to the constructor without any null check of its own.
   */
  public static GetLastSnackbarOrderProducts newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      SnackbarDataRepository snackbarDataRepository, UserDataRepository userRepository,
      GetIndoorSale getIndoorSale) {
    return new GetLastSnackbarOrderProducts(executorScheduler, postExecutionScheduler, logger, orderRepository, snackbarDataRepository, userRepository, getIndoorSale);
  }
}
