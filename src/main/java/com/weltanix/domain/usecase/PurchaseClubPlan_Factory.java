/*
 * Builds PurchaseClubPlan use cases for Dagger from providers for two RxJava schedulers, a logger
 * and the order repository. get() resolves all four providers in order and calls newInstance,
 * which runs the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PurchaseClubPlan_Factory implements Factory<PurchaseClubPlan> {
  /**
   * This field has the same type as postExecutionSchedulerProvider, so mixing them up compiles
   * without error. Keep their positions fixed.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public PurchaseClubPlan_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    // Storing the providers does not call them. Each dependency is resolved only when get() is
    // called.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PurchaseClubPlan get() {
    // Each call returns a new PurchaseClubPlan. Any exception from a provider stops the
    // construction.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static PurchaseClubPlan_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new PurchaseClubPlan_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static PurchaseClubPlan newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    // The argument order follows the PurchaseClubPlan constructor.
    return new PurchaseClubPlan(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
