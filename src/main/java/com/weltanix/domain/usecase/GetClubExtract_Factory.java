/*
 * Supplies GetClubExtract objects wired with an executor scheduler, a post-execution scheduler, a
 * logger and a loyalty program repository. The four providers are held unresolved from
 * construction until get(), which fetches a value from each and delegates to newInstance.
 * Construction of the use case itself therefore lives in one place.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetClubExtract_Factory implements Factory<GetClubExtract> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved only inside get(), so a repository that is costly to create is not built just by
   * creating this factory.
   */
  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

  public GetClubExtract_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.loyaltyProgramDataRepositoryProvider = loyaltyProgramDataRepositoryProvider;
  }

  @Override
  public GetClubExtract get() {
    // Nothing is cached here: two calls return two distinct GetClubExtract objects, though the
    // values inside them are whatever the providers return.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), loyaltyProgramDataRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static GetClubExtract_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    return new GetClubExtract_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, loyaltyProgramDataRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved values build the use case without going through
   * providers.
   */
  public static GetClubExtract newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      LoyaltyProgramDataRepository loyaltyProgramDataRepository) {
    return new GetClubExtract(executorScheduler, postExecutionScheduler, logger, loyaltyProgramDataRepository);
  }
}
