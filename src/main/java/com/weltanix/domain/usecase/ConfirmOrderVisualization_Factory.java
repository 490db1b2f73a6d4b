/*
 * Supplies ConfirmOrderVisualization objects to Dagger from four stored Provider handles. The
 * constructor and create only keep the providers, and nothing is resolved until get runs. get
 * reads the executor scheduler, post-execution scheduler, logger and order repository in that
 * order and passes them to newInstance, so each call builds a new use case object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfirmOrderVisualization_Factory implements Factory<ConfirmOrderVisualization> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Has the same Scheduler type as the field above, so only argument position tells the two apart;
   * swapping them in any call here still compiles.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ConfirmOrderVisualization_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ConfirmOrderVisualization get() {
    // Asks each provider again on every call; whether the same scheduler, logger or repository
    // comes back depends on how those providers are bound. Values, null included, are passed on
    // without any check.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static ConfirmOrderVisualization_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ConfirmOrderVisualization_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static ConfirmOrderVisualization newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new ConfirmOrderVisualization(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
