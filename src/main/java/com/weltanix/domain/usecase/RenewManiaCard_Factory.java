/*
 * Builds RenewManiaCard use cases from eight providers: two schedulers, a logger, the
 * phone-information device controller, and the user, mania-card, auth and credit-card
 * repositories. The constructor and create store the providers. get resolves them one at a time,
 * in the order the RenewManiaCard constructor declares its parameters, and hands the results to
 * newInstance. The device controller comes fourth, ahead of every repository. Any dependency that
 * is added or removed must be changed at the same position in all four signatures.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RenewManiaCard_Factory implements Factory<RenewManiaCard> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Fourth argument everywhere in this class. Moving it means changing the constructor, create,
   * get and newInstance together, because RenewManiaCard receives its parameters by position.
   */
  private final Provider<PhoneInformationDeviceController>
      phoneControllerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<WeltanixManiaDataRepository> maniaCardRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public RenewManiaCard_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<WeltanixManiaDataRepository> maniaCardRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.maniaCardRepositoryProvider = maniaCardRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public RenewManiaCard get() {
    // Each call resolves all eight providers before constructing anything. A failure in any
    // provider stops construction and propagates out of get.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        phoneControllerProvider.get(),
        userRepositoryProvider.get(),
        maniaCardRepositoryProvider.get(),
        authRepositoryProvider.get(),
        creditCardRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same eight providers. It resolves nothing, so
   * calling it has no effect on the providers.
   */
  public static RenewManiaCard_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<WeltanixManiaDataRepository> maniaCardRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new RenewManiaCard_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        phoneControllerProvider,
        userRepositoryProvider,
        maniaCardRepositoryProvider,
        authRepositoryProvider,
        creditCardRepositoryProvider);
  }

  /**
   * Maps the eight resolved objects one to one onto the RenewManiaCard constructor. The two
   * Scheduler parameters share a type, so only their order keeps executor and post-execution
   * scheduling apart.
   */
  public static RenewManiaCard newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      PhoneInformationDeviceController phoneController,
      UserDataRepository userRepository,
      WeltanixManiaDataRepository maniaCardRepository,
      AuthDataRepository authRepository,
      CreditCardDataRepository creditCardRepository) {
    return new RenewManiaCard(
        executorScheduler,
        postExecutionScheduler,
        logger,
        phoneController,
        userRepository,
        maniaCardRepository,
        authRepository,
        creditCardRepository);
  }
}
