/*
 * Supplies CheckCourtesyTicketAvailabilityUC objects through Dagger's Factory interface from five
 * providers: two schedulers, a logger, an auth repository and a loyalty program repository. get()
 * resolves every provider once, in declaration order, and passes the values to newInstance. A new
 * use case is built on every call, since the factory keeps no instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckCourtesyTicketAvailabilityUC_Factory implements Factory<CheckCourtesyTicketAvailabilityUC> {
  /**
   * The executor and post-execution providers are both Provider<Scheduler>, so only their order
   * protects their roles.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The auth repository is listed before the loyalty program repository in the constructor, in
   * create and in newInstance; their types differ, so a swap would fail to compile.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

  public CheckCourtesyTicketAvailabilityUC_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    // The constructor only stores references, so a null provider is not detected until get() calls
    // it.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loyaltyProgramDataRepositoryProvider = loyaltyProgramDataRepositoryProvider;
  }

  @Override
  public CheckCourtesyTicketAvailabilityUC get() {
    // The providers are resolved left to right; an exception from any of them means the use case
    // constructor is never called.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), loyaltyProgramDataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same five parameters in the same order.
   */
  public static CheckCourtesyTicketAvailabilityUC_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    return new CheckCourtesyTicketAvailabilityUC_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, authRepositoryProvider, loyaltyProgramDataRepositoryProvider);
  }

  /**
   * Builds the use case directly from values the caller already holds, with no providers involved.
   */
  public static CheckCourtesyTicketAvailabilityUC newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, AuthDataRepository authRepository,
      LoyaltyProgramDataRepository loyaltyProgramDataRepository) {
    return new CheckCourtesyTicketAvailabilityUC(executorScheduler, postExecutionScheduler, logger, authRepository, loyaltyProgramDataRepository);
  }
}
