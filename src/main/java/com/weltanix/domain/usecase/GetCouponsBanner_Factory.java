/*
 * Supplies GetCouponsBanner instances wired to a coupons repository, a logger and two schedulers.
 * get() resolves the four stored providers and forwards them to newInstance. create is a static
 * alias for the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CouponsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCouponsBanner_Factory implements Factory<GetCouponsBanner> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed CouponsDataRepository, the same repository type that backs GetCoupons.
   */
  private final Provider<CouponsDataRepository> repositoryProvider;

  public GetCouponsBanner_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CouponsDataRepository> repositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponsBanner get() {
    // Every invocation constructs a new use case from freshly resolved provider values.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), repositoryProvider.get());
  }

  public static GetCouponsBanner_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<CouponsDataRepository> repositoryProvider) {
    return new GetCouponsBanner_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, repositoryProvider);
  }

  /**
   * Forwards its four arguments unchanged to the GetCouponsBanner constructor.
   */
  public static GetCouponsBanner newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, CouponsDataRepository repository) {
    return new GetCouponsBanner(executorScheduler, postExecutionScheduler, logger, repository);
  }
}
