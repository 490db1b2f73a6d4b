/*
 * Wires the CheckMyWeltanixAvailability use case for Dagger. The constructor stores five
 * javax.inject providers. get() pulls one value from each and hands them to newInstance, and
 * create() is a static alias for the constructor. No provider is read until get() runs, so the
 * factory can be built before any scheduler, logger or repository is available, and each get()
 * sees whatever the providers return at that moment.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a CheckMyWeltanixAvailability from five providers. Every get() call constructs a new use
 * case, because newInstance always calls the constructor with new.
 */
public final class CheckMyWeltanixAvailability_Factory
    implements Factory<CheckMyWeltanixAvailability> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so the compiler cannot catch a
   * swap; only position separates the executor scheduler from the post-execution one in every
   * signature here.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyRepositoryProvider;

  public CheckMyWeltanixAvailability_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  /**
   * A null provider given to the constructor is not checked there; it surfaces here as a
   * NullPointerException on the first get().
   */
  @Override
  public CheckMyWeltanixAvailability get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        userRepositoryProvider.get(),
        loyaltyRepositoryProvider.get());
  }

  public static CheckMyWeltanixAvailability_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyRepositoryProvider) {
    return new CheckMyWeltanixAvailability_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        userRepositoryProvider,
        loyaltyRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller holding all five can skip the factory;
   * the arguments reach the constructor in the order they arrive.
   */
  public static CheckMyWeltanixAvailability newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      UserDataRepository userRepository,
      LoyaltyProgramDataRepository loyaltyRepository) {
    return new CheckMyWeltanixAvailability(
        executorScheduler,
        postExecutionScheduler,
        logger,
        userRepository,
        loyaltyRepository);
  }
}
