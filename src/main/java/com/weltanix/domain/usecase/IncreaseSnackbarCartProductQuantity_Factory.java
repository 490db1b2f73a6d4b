/*
 * Supplies IncreaseSnackbarCartProductQuantity instances for dependency injection from seven
 * Providers kept in final fields. Each get() asks every Provider once, in constructor order, and
 * passes the results to newInstance, which calls the constructor, so every call returns a new
 * object. create wraps the factory constructor, and newInstance lets code that holds concrete
 * dependencies skip Providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IncreaseSnackbarCartProductQuantity_Factory implements Factory<IncreaseSnackbarCartProductQuantity> {
  /**
   * This field and postExecutionSchedulerProvider both hold Scheduler Providers, so the compiler
   * cannot tell them apart; their order in each argument list is what gives each its role.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  /**
   * No Provider is called here, so building the factory has no side effects; a null argument is
   * stored as is and fails only when get() dereferences it.
   */
  public IncreaseSnackbarCartProductQuantity_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public IncreaseSnackbarCartProductQuantity get() {
    // The seven Provider calls run left to right and all finish before the constructor is entered,
    // so an exception from any Provider leaves no partly built use case.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), snackbarRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static IncreaseSnackbarCartProductQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new IncreaseSnackbarCartProductQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, userRepositoryProvider, snackbarRepositoryProvider, getIndoorSaleProvider);
  }

  /**
   * Parameter order must match the constructor it calls, including the snackbar repository sitting
   * between the user repository and GetIndoorSale.
   */
  public static IncreaseSnackbarCartProductQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      UserDataRepository userRepository, SnackbarDataRepository snackbarRepository,
      GetIndoorSale getIndoorSale) {
    return new IncreaseSnackbarCartProductQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository, userRepository, snackbarRepository, getIndoorSale);
  }
}
