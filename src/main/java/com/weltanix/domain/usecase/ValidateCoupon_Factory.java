/*
 * Assembles ValidateCoupon from nine dependencies: two RxJava schedulers, a logger, user, order
 * and auth repositories, phone-information and user-location device controllers, and a
 * GetIndoorSale from this package. The constructor and create only store the providers. get()
 * pulls one value from each provider in declared order and forwards the values to newInstance,
 * which calls the ValidateCoupon constructor. No instance is kept between calls, so any sharing of
 * dependencies rests with the providers themselves.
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

public final class ValidateCoupon_Factory implements Factory<ValidateCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * GetIndoorSale comes from this package and is injected like the repositories, so building a
   * ValidateCoupon also resolves a GetIndoorSale through this provider.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  /**
   * Stores the providers without calling them, so no dependency is created when the factory itself
   * is constructed.
   */
  public ValidateCoupon_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public ValidateCoupon get() {
    // Each get() calls all nine providers once, in the order of the newInstance parameters. A
    // provider that throws aborts the build, and no ValidateCoupon is returned from that call.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        phoneControllerProvider.get(),
        locationControllerProvider.get(),
        authRepositoryProvider.get(),
        getIndoorSaleProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving the same entry point that every factory in this
   * package offers.
   */
  public static ValidateCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new ValidateCoupon_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        userRepositoryProvider,
        orderRepositoryProvider,
        phoneControllerProvider,
        locationControllerProvider,
        authRepositoryProvider,
        getIndoorSaleProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding instances can skip the providers.
   * The argument order must match the ValidateCoupon constructor, and because the two Scheduler
   * parameters share a type, swapping them would compile unnoticed.
   */
  public static ValidateCoupon newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      UserDataRepository userRepository,
      OrderDataRepository orderRepository,
      PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController,
      AuthDataRepository authRepository,
      GetIndoorSale getIndoorSale) {
    return new ValidateCoupon(
        executorScheduler,
        postExecutionScheduler,
        logger,
        userRepository,
        orderRepository,
        phoneController,
        locationController,
        authRepository,
        getIndoorSale);
  }
}
