/*
 * Produces RemoveSnackbarCartProduct use cases that need only the two schedulers, a logger and the
 * order repository. get reads all four providers on each call and passes the values to
 * newInstance, which calls the constructor in that same order.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveSnackbarCartProduct_Factory
    implements Factory<RemoveSnackbarCartProduct> {
  /**
   * First of two Scheduler providers. Its value becomes the executor argument, and nothing but
   * position tells it apart from the post-execution scheduler below.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public RemoveSnackbarCartProduct_Factory(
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
  public RemoveSnackbarCartProduct get() {
    // Returns one new RemoveSnackbarCartProduct per call. The factory keeps no reference to the
    // instances it returns.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static RemoveSnackbarCartProduct_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new RemoveSnackbarCartProduct_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        orderRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory instance, for building the use case from objects that
   * are already available.
   */
  public static RemoveSnackbarCartProduct newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      OrderDataRepository orderRepository) {
    return new RemoveSnackbarCartProduct(
        executorScheduler,
        postExecutionScheduler,
        logger,
        orderRepository);
  }
}
