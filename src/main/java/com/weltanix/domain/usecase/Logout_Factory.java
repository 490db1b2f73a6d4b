/*
 * Builds Logout use cases from nine Providers: two schedulers, a logger and six repositories for
 * auth, user, cine, order, WeltanixMania and credit card data. Every get() asks each Provider
 * once, left to right in constructor order, and passes the values to newInstance, so each call
 * yields a fresh Logout. create wraps the factory constructor for wiring code, and newInstance
 * accepts concrete dependencies directly.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  /**
   * Shares its Scheduler type with postExecutionSchedulerProvider, so only position separates the
   * two.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The six repository fields have distinct types, so putting one of them in the wrong slot fails
   * to compile, unlike the two scheduler fields.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider;

  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  /**
   * Each field receives the argument of the same name; no Provider is called here and none is
   * checked for null.
   */
  public Logout_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cineRepositoryProvider = cineRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.weltanixManiaRepositoryProvider = weltanixManiaRepositoryProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public Logout get() {
    // The repositories go in as auth, user, cine, order, WeltanixMania, credit card, which differs
    // from the import order and must match the Logout constructor; an exception from any Provider
    // stops the call before Logout is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), cineRepositoryProvider.get(), orderRepositoryProvider.get(), weltanixManiaRepositoryProvider.get(), creditCardRepositoryProvider.get());
  }

  public static Logout_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new Logout_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider, userRepositoryProvider, cineRepositoryProvider, orderRepositoryProvider, weltanixManiaRepositoryProvider, creditCardRepositoryProvider);
  }

  /**
   * Direct construction path used by get(); callers holding all nine dependencies can call it
   * without Providers.
   */
  public static Logout newInstance(Scheduler executorScheduler, Scheduler postExecutionScheduler,
      Logger logger, AuthDataRepository authRepository, UserDataRepository userRepository,
      CineDataRepository cineRepository, OrderDataRepository orderRepository,
      WeltanixManiaDataRepository weltanixManiaRepository,
      CreditCardDataRepository creditCardRepository) {
    return new Logout(executorScheduler, postExecutionScheduler, logger, authRepository, userRepository, cineRepository, orderRepository, weltanixManiaRepository, creditCardRepository);
  }
}
