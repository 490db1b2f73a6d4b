/*
 * Builds GetUserLoyaltyProgramSummary use case objects from two RxJava schedulers, a Logger and a
 * LoyaltyProgramDataRepository, all reached through javax.inject Providers. The constructor and
 * create keep the providers without calling them. get() resolves each one and passes the four
 * values through newInstance to the use case constructor. Every get() returns a new object, while
 * whether its dependencies are shared depends on the bindings behind the providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserLoyaltyProgramSummary_Factory implements Factory<GetUserLoyaltyProgramSummary> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

  /**
   * A null provider is stored as it is and fails only when get() dereferences it.
   */
  public GetUserLoyaltyProgramSummary_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.loyaltyProgramDataRepositoryProvider = loyaltyProgramDataRepositoryProvider;
  }

  @Override
  public GetUserLoyaltyProgramSummary get() {
    // Position is what maps the two Scheduler values to the executor and post-execution roles;
    // reordering them would compile but swap the roles.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), loyaltyProgramDataRepositoryProvider.get());
  }

  public static GetUserLoyaltyProgramSummary_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider) {
    return new GetUserLoyaltyProgramSummary_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, loyaltyProgramDataRepositoryProvider);
  }

  /**
   * Plain construction from resolved values, reused by get().
   */
  public static GetUserLoyaltyProgramSummary newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      LoyaltyProgramDataRepository loyaltyProgramDataRepository) {
    return new GetUserLoyaltyProgramSummary(executorScheduler, postExecutionScheduler, logger, loyaltyProgramDataRepository);
  }
}
