/*
 * Supplies CheckMyWeltanixSnackRedeemAvailability instances from two schedulers, a logger, the
 * user repository and a CheckMyWeltanixAvailability use case, passed in that order to newInstance.
 * The providers are only stored at construction and read at get(). The nested availability use
 * case is therefore obtained through its own provider when the snack check is built. Any
 * Provider<CheckMyWeltanixAvailability> fits, including CheckMyWeltanixAvailability_Factory, since
 * a Dagger Factory is a Provider. create() and the constructor are interchangeable ways to build
 * this factory.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds CheckMyWeltanixSnackRedeemAvailability. Besides the user repository, it takes a whole
 * CheckMyWeltanixAvailability use case as a dependency.
 */
public final class CheckMyWeltanixSnackRedeemAvailability_Factory
    implements Factory<CheckMyWeltanixSnackRedeemAvailability> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Holds a provider for a whole use case rather than a repository; this factory passes no loyalty
   * repository directly, only the nested CheckMyWeltanixAvailability.
   */
  private final Provider<CheckMyWeltanixAvailability> checkMyWeltanixAvailabilityProvider;

  /**
   * Stores the providers without calling them, so building this factory never forces the nested
   * availability use case or any repository to be created.
   */
  public CheckMyWeltanixSnackRedeemAvailability_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CheckMyWeltanixAvailability> checkMyWeltanixAvailabilityProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkMyWeltanixAvailabilityProvider = checkMyWeltanixAvailabilityProvider;
  }

  /**
   * Every call reads all five providers again, including the one for the nested use case. Each
   * snack check therefore gets whatever CheckMyWeltanixAvailability that provider returns at that
   * moment.
   */
  @Override
  public CheckMyWeltanixSnackRedeemAvailability get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        userRepositoryProvider.get(),
        checkMyWeltanixAvailabilityProvider.get());
  }

  public static CheckMyWeltanixSnackRedeemAvailability_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CheckMyWeltanixAvailability> checkMyWeltanixAvailabilityProvider) {
    return new CheckMyWeltanixSnackRedeemAvailability_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        userRepositoryProvider,
        checkMyWeltanixAvailabilityProvider);
  }

  /**
   * Accepts an already built CheckMyWeltanixAvailability, so a caller can share one instance
   * across several snack checks or pass a different one; the two Scheduler arguments differ only
   * by position.
   */
  public static CheckMyWeltanixSnackRedeemAvailability newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      UserDataRepository userRepository,
      CheckMyWeltanixAvailability checkMyWeltanixAvailability) {
    return new CheckMyWeltanixSnackRedeemAvailability(
        executorScheduler,
        postExecutionScheduler,
        logger,
        userRepository,
        checkMyWeltanixAvailability);
  }
}
