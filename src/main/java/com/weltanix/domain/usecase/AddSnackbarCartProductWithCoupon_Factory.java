/*
 * Builds AddSnackbarCartProductWithCoupon objects through dagger's Factory interface from twelve
 * providers: two Schedulers, a Logger, order, snackbar, user and auth repositories,
 * phone-information and user-location device controllers, and three other use cases,
 * GetIndoorSale, HasSnackEloInCart and GetHasSnackInCart. The constructor and create only store
 * the providers. get resolves all twelve and passes them to newInstance, which calls the use case
 * constructor. Because some dependencies are themselves use cases, one get here may also cause
 * those use cases to be built by their own providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddSnackbarCartProductWithCoupon_Factory implements Factory<AddSnackbarCartProductWithCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * These three fields provide other use cases rather than repositories, so this use case is
   * composed from them instead of reaching only the data layer.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  private final Provider<HasSnackEloInCart> hasSnackEloInCartProvider;

  private final Provider<GetHasSnackInCart> getHasSnackInCartProvider;

  /**
   * The two device controller providers supply phone and location access, and these are the only
   * dependencies here outside the repository, use case, scheduler and logger types.
   */
  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * Providers are only assigned, never called, so a missing binding or null provider shows up only
   * when get runs.
   */
  public AddSnackbarCartProductWithCoupon_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider,
      Provider<GetHasSnackInCart> getHasSnackInCartProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
    this.hasSnackEloInCartProvider = hasSnackEloInCartProvider;
    this.getHasSnackInCartProvider = getHasSnackInCartProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AddSnackbarCartProductWithCoupon get() {
    // Java evaluates the twelve arguments left to right, so the providers are queried in field
    // order; if any of them throws, the later ones are not called and no use case is constructed.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), snackbarRepositoryProvider.get(), userRepositoryProvider.get(), getIndoorSaleProvider.get(), hasSnackEloInCartProvider.get(), getHasSnackInCartProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Builds the factory with the same twelve providers in the same order as the constructor, and
   * does nothing else.
   */
  public static AddSnackbarCartProductWithCoupon_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider,
      Provider<GetHasSnackInCart> getHasSnackInCartProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new AddSnackbarCartProductWithCoupon_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, snackbarRepositoryProvider, userRepositoryProvider, getIndoorSaleProvider, hasSnackEloInCartProvider, getHasSnackInCartProvider, phoneControllerProvider, locationControllerProvider, authRepositoryProvider);
  }

  public static AddSnackbarCartProductWithCoupon newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      SnackbarDataRepository snackbarRepository, UserDataRepository userRepository,
      GetIndoorSale getIndoorSale, HasSnackEloInCart hasSnackEloInCart,
      GetHasSnackInCart getHasSnackInCart, PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController, AuthDataRepository authRepository) {
    // Arguments are passed positionally in the use case constructor's order; the two Schedulers
    // share a type and the compiler cannot tell them apart, while the other ten parameter types
    // all differ.
    return new AddSnackbarCartProductWithCoupon(executorScheduler, postExecutionScheduler, logger, orderRepository, snackbarRepository, userRepository, getIndoorSale, hasSnackEloInCart, getHasSnackInCart, phoneController, locationController, authRepository);
  }
}
