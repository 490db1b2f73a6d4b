/*
 * Builds GetCartSnackProductsQuantity objects for Dagger from the executor and post-execution
 * schedulers, a logger and the order repository. The constructor or create stores the four
 * providers. On each get call, this factory reads them once and hands the results to newInstance,
 * creating a fresh use case every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartSnackProductsQuantity_Factory implements Factory<GetCartSnackProductsQuantity> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * Assigns the providers without invoking them. A null provider is not rejected here and fails
   * only when get dereferences it.
   */
  public GetCartSnackProductsQuantity_Factory(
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
  public GetCartSnackProductsQuantity get() {
    // The provider values are fetched in argument order, left to right. If one provider throws,
    // the remaining ones are skipped and no object is returned.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static route to the same factory the constructor builds.
   */
  public static GetCartSnackProductsQuantity_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetCartSnackProductsQuantity_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * For callers holding the four values already, this builds the use case without going through
   * providers. The two Scheduler parameters can only be told apart by position.
   */
  public static GetCartSnackProductsQuantity newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new GetCartSnackProductsQuantity(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
