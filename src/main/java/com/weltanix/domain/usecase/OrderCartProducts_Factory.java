/*
 * Builds OrderCartProducts use cases for Dagger from ten javax.inject.Provider fields. These cover
 * two RxJava schedulers, a logger, user, order, credit card and auth repositories, phone and
 * location controllers, and a GetIndoorSale use case. The dependency list and its order are the
 * same as the order-cart factory next to it. get() reads every provider and passes the values to
 * newInstance, which runs the constructor. create wraps the constructor, and newInstance takes
 * ready-made objects with no providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderCartProducts_Factory implements Factory<OrderCartProducts> {
  /**
   * This field and postExecutionSchedulerProvider share one type, so the compiler cannot catch it
   * if the two are swapped. Only argument position keeps the executor scheduler and the
   * post-execution scheduler apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * A GetIndoorSale use case is itself injected, so building OrderCartProducts depends on that
   * provider working as well.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public OrderCartProducts_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    // The providers are kept as given, without null checks or early resolution. Any failure shows
    // up only when get() calls them.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public OrderCartProducts get() {
    // Each call gets one value from each provider, left to right, and returns a new
    // OrderCartProducts. Whether the repositories and controllers inside are shared between calls
    // depends on the providers passed in, not on this class. An exception from any provider stops
    // the remaining calls.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), creditCardRepositoryProvider.get(), authRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static OrderCartProducts_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    // Static wrapper that gives the same result as calling the constructor directly.
    return new OrderCartProducts_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, orderRepositoryProvider, phoneControllerProvider, locationControllerProvider, creditCardRepositoryProvider, authRepositoryProvider, getIndoorSaleProvider);
  }

  public static OrderCartProducts newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      OrderDataRepository orderRepository, PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController,
      CreditCardDataRepository creditCardRepository, AuthDataRepository authRepository,
      GetIndoorSale getIndoorSale) {
    // The arguments are passed by position, and the two Scheduler parameters are the ones whose
    // order the compiler cannot check.
    return new OrderCartProducts(executorScheduler, postExecutionScheduler, logger, userRepository, orderRepository, phoneController, locationController, creditCardRepository, authRepository, getIndoorSale);
  }
}
