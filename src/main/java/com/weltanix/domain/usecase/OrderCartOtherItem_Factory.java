/*
 * Builds OrderCartOtherItem use cases for Dagger by holding one javax.inject.Provider for each of
 * its ten constructor dependencies: two RxJava schedulers, a logger, user, order, credit card and
 * auth repositories, phone and location controllers, and a GetIndoorSale use case. get() pulls a
 * value from every provider and passes them to newInstance, which calls the constructor. create is
 * a static way to build the factory from providers. newInstance lets callers skip the providers
 * and pass finished objects.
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

public final class OrderCartOtherItem_Factory implements Factory<OrderCartOtherItem> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their position tells them
   * apart. Swapping executorSchedulerProvider and postExecutionSchedulerProvider in any argument
   * list still compiles, but the use case would get its schedulers the wrong way round.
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
   * Another use case from this package is injected here, so every get() also asks this provider
   * for a GetIndoorSale before the order use case exists.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public OrderCartOtherItem_Factory(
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
    // The constructor only stores references and calls no provider, so nothing is resolved yet. A
    // null provider is not rejected here; it fails with a NullPointerException on the first get().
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
  public OrderCartOtherItem get() {
    // Java evaluates arguments left to right, so the ten providers are called in declaration
    // order, each one once. A new OrderCartOtherItem is built on every call. If any provider
    // throws, the later providers are not called and no instance is returned.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), creditCardRepositoryProvider.get(), authRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static OrderCartOtherItem_Factory create(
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
    // Gives exactly the same factory as the public constructor.
    return new OrderCartOtherItem_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, orderRepositoryProvider, phoneControllerProvider, locationControllerProvider, creditCardRepositoryProvider, authRepositoryProvider, getIndoorSaleProvider);
  }

  public static OrderCartOtherItem newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      OrderDataRepository orderRepository, PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController,
      CreditCardDataRepository creditCardRepository, AuthDataRepository authRepository,
      GetIndoorSale getIndoorSale) {
    // The arguments go to the constructor by position, so their order must match its parameter
    // list.
    return new OrderCartOtherItem(executorScheduler, postExecutionScheduler, logger, userRepository, orderRepository, phoneController, locationController, creditCardRepository, authRepository, getIndoorSale);
  }
}
