/*
 * Supplies GetRecurrentInfo use cases built from two schedulers, a logger and a credit card
 * repository. The constructor or create() stores the four providers. get() resolves each of them
 * on every call and passes the values through newInstance() to the GetRecurrentInfo constructor,
 * so each call returns a separate GetRecurrentInfo.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetRecurrentInfo_Factory implements Factory<GetRecurrentInfo> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on each get(), so the repository instance a GetRecurrentInfo receives depends on the
   * scope of its binding, not on this factory.
   */
  private final Provider<CreditCardDataRepository> creditCardRepositoryProvider;

  public GetRecurrentInfo_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public GetRecurrentInfo get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  public static GetRecurrentInfo_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CreditCardDataRepository> creditCardRepositoryProvider) {
    return new GetRecurrentInfo_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, creditCardRepositoryProvider);
  }

  /**
   * Takes already resolved values in the use case's constructor order. The two Scheduler
   * parameters are interchangeable to the compiler, so callers must keep the executor scheduler
   * before the post-execution scheduler.
   */
  public static GetRecurrentInfo newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CreditCardDataRepository creditCardRepository) {
    return new GetRecurrentInfo(executorScheduler, postExecutionScheduler, logger, creditCardRepository);
  }
}
