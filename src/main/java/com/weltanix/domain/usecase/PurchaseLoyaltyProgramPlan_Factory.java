/*
 * Builds PurchaseLoyaltyProgramPlan use cases for Dagger from ten javax.inject.Provider fields.
 * These cover two RxJava schedulers, a logger, user, auth, loyalty program and credit card
 * repositories, phone and location controllers, and a GetIndoorSale use case. The auth repository
 * comes right after the user repository here, which differs from the order-cart factories. get()
 * reads every provider and passes the values to newInstance, which calls the constructor. create
 * wraps the constructor, and newInstance accepts ready instances directly.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PurchaseLoyaltyProgramPlan_Factory implements Factory<PurchaseLoyaltyProgramPlan> {
  /**
   * The two scheduler providers share the type Provider<Scheduler>. Swapping them in the
   * constructor, create, get or newInstance would still compile, but the use case would get its
   * schedulers reversed.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * This dependency exists only in this factory, unlike the order-cart factories. The other
   * repositories have distinct types, so putting any of them in the wrong place is a compile error
   * rather than a silent mix-up.
   */
  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  /**
   * A GetIndoorSale use case is injected here too, so every get() also resolves that provider.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public PurchaseLoyaltyProgramPlan_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    // The references are stored without being called or checked. A missing provider shows up as a
    // NullPointerException at the first get().
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loyaltyProgramRepositoryProvider = loyaltyProgramRepositoryProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public PurchaseLoyaltyProgramPlan get() {
    // The ten providers are called once each, from left to right in declaration order, and a new
    // instance is built on every call. If, for example, loyaltyProgramRepositoryProvider throws,
    // the phone, location, credit card and GetIndoorSale providers are never called.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), loyaltyProgramRepositoryProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), creditCardRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  public static PurchaseLoyaltyProgramPlan_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    // Gives the same factory as the public constructor.
    return new PurchaseLoyaltyProgramPlan_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, authRepositoryProvider, loyaltyProgramRepositoryProvider, phoneControllerProvider, locationControllerProvider, creditCardRepositoryProvider, getIndoorSaleProvider);
  }

  public static PurchaseLoyaltyProgramPlan newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      AuthDataRepository authRepository, LoyaltyProgramDataRepository loyaltyProgramRepository,
      PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController,
      CreditCardDataRepository creditCardRepository, GetIndoorSale getIndoorSale) {
    // The arguments match the PurchaseLoyaltyProgramPlan constructor by position, with auth second
    // among the repositories.
    return new PurchaseLoyaltyProgramPlan(executorScheduler, postExecutionScheduler, logger, userRepository, authRepository, loyaltyProgramRepository, phoneController, locationController, creditCardRepository, getIndoorSale);
  }
}
