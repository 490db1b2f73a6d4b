/*
 * Builds IncreaseSnackbarCartProductQuantityWithCoupon objects for dependency injection from nine
 * Providers held in final fields. Each call to get() takes one value from every Provider and hands
 * all nine to newInstance in constructor order. newInstance then calls the constructor, and
 * nothing is cached, so every get() yields a new object. The static create method wraps the
 * factory constructor for wiring code, while newInstance serves callers that already hold the
 * concrete dependencies.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implementing Factory lets this class stand in wherever a javax.inject Provider of the use case
 * is expected, because Factory extends that interface.
 */
public final class IncreaseSnackbarCartProductQuantityWithCoupon_Factory implements Factory<IncreaseSnackbarCartProductQuantityWithCoupon> {
  /**
   * The executor and post-execution schedulers share the type Scheduler, so only their position in
   * each argument list keeps them apart, and swapping them would still compile.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * Stores the Providers without calling them or checking for null, so a null Provider only shows
   * up as a NullPointerException on the first get().
   */
  public IncreaseSnackbarCartProductQuantityWithCoupon_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IncreaseSnackbarCartProductQuantityWithCoupon get() {
    // Java evaluates these nine get() calls left to right, so the executor scheduler is requested
    // first and the auth repository last; whether a value is shared across calls is up to each
    // Provider, not this method.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), getIndoorSaleProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, and its parameters must keep the same order as the
   * fields so each Provider lands in its matching slot.
   */
  public static IncreaseSnackbarCartProductQuantityWithCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new IncreaseSnackbarCartProductQuantityWithCoupon_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, userRepositoryProvider, getIndoorSaleProvider, phoneControllerProvider, locationControllerProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready dependencies without any Provider; its parameter order
   * mirrors the use case constructor and is what get() relies on.
   */
  public static IncreaseSnackbarCartProductQuantityWithCoupon newInstance(
      Scheduler executorScheduler, Scheduler postExecutionScheduler, Logger logger,
      OrderDataRepository orderRepository, UserDataRepository userRepository,
      GetIndoorSale getIndoorSale, PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController, AuthDataRepository authRepository) {
    return new IncreaseSnackbarCartProductQuantityWithCoupon(executorScheduler, postExecutionScheduler, logger, orderRepository, userRepository, getIndoorSale, phoneController, locationController, authRepository);
  }
}
