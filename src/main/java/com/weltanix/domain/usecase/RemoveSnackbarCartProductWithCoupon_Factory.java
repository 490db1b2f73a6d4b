/*
 * Assembles RemoveSnackbarCartProductWithCoupon use cases from nine dependencies: two schedulers,
 * a logger, the order, user and auth repositories, the GetIndoorSale use case, and the
 * phone-information and user-location device controllers. The constructor or create captures the
 * nine providers. They are read only inside get, once per provider per call, and newInstance then
 * passes the nine values to the constructor in the same order.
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

public final class RemoveSnackbarCartProductWithCoupon_Factory implements Factory<RemoveSnackbarCartProductWithCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Provider of another use case rather than a repository. get asks it for a GetIndoorSale on
   * every call, so two results may or may not share one, depending on how it was bound.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  /**
   * Last of the nine constructor parameters, after the two device controllers. Every method in
   * this class keeps the auth repository in that final slot.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  public RemoveSnackbarCartProductWithCoupon_Factory(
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
  public RemoveSnackbarCartProductWithCoupon get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get(),
        userRepositoryProvider.get(),
        getIndoorSaleProvider.get(),
        phoneControllerProvider.get(),
        locationControllerProvider.get(),
        authRepositoryProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor, offered as a static method
   * so callers need not use new.
   */
  public static RemoveSnackbarCartProductWithCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new RemoveSnackbarCartProductWithCoupon_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        getIndoorSaleProvider,
        phoneControllerProvider,
        locationControllerProvider,
        authRepositoryProvider);
  }

  /**
   * Builds the use case from resolved objects. The two Scheduler parameters share one type, so a
   * wrong order between them would still compile.
   */
  public static RemoveSnackbarCartProductWithCoupon newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository,
      UserDataRepository userRepository,
      GetIndoorSale getIndoorSale,
      PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController,
      AuthDataRepository authRepository) {
    return new RemoveSnackbarCartProductWithCoupon(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository,
        userRepository,
        getIndoorSale,
        phoneController,
        locationController,
        authRepository);
  }
}
