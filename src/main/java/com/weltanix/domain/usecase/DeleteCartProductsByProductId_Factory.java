/*
 * Creates DeleteCartProductsByProductId instances for Dagger. Four providers are stored at
 * construction: executor scheduler, post-execution scheduler, logger and order repository. get
 * pulls one value from each in that fixed order and forwards them to newInstance, which calls the
 * use case constructor. The class keeps no other state, and each get returns a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteCartProductsByProductId_Factory implements Factory<DeleteCartProductsByProductId> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Same type as the executor scheduler provider; argument position is the only thing keeping the
   * two apart in the constructor, create and newInstance.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public DeleteCartProductsByProductId_Factory(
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
  public DeleteCartProductsByProductId get() {
    // Each provider's get runs once per call here, so the order repository handed to this use case
    // is whatever that provider returns at that moment.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the same four providers in the same order.
   */
  public static DeleteCartProductsByProductId_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new DeleteCartProductsByProductId_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static DeleteCartProductsByProductId newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new DeleteCartProductsByProductId(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
