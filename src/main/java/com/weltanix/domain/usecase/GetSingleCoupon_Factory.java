/*
 * Builds GetSingleCoupon use case objects from two RxJava schedulers, a Logger and a
 * CouponsDataRepository, each supplied through a javax.inject Provider. The constructor and create
 * only store the providers. Each get() call pulls one value from every provider and passes them
 * through newInstance to the GetSingleCoupon constructor, so every call returns a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CouponsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSingleCoupon_Factory implements Factory<GetSingleCoupon> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CouponsDataRepository> repositoryProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider surfaces only later,
   * as a NullPointerException inside get().
   */
  public GetSingleCoupon_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CouponsDataRepository> repositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSingleCoupon get() {
    // Both scheduler providers have the same type, so the executor one must stay first and the
    // post-execution one second; swapping them would still compile.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), repositoryProvider.get());
  }

  public static GetSingleCoupon_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CouponsDataRepository> repositoryProvider) {
    return new GetSingleCoupon_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the four values build the use case without providers, using the
   * same argument order as get().
   */
  public static GetSingleCoupon newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CouponsDataRepository repository) {
    return new GetSingleCoupon(executorScheduler, postExecutionScheduler, logger, repository);
  }
}
