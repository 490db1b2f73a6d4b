/*
 * Creates SendSnackPrepareOrder use cases for Dagger injection. Four javax.inject providers are
 * stored at construction: the executor scheduler, the post-execution scheduler, the logger and the
 * order repository. Each get call resolves all four and hands them to newInstance, which calls the
 * use case constructor. create is a static alternative to the constructor, and newInstance can be
 * called directly when the dependencies are already resolved.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendSnackPrepareOrder_Factory implements Factory<SendSnackPrepareOrder> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public SendSnackPrepareOrder_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SendSnackPrepareOrder get() {
    // Every call builds a new SendSnackPrepareOrder. Both scheduler arguments have the same type,
    // so the compiler does not check their order here.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static SendSnackPrepareOrder_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new SendSnackPrepareOrder_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  public static SendSnackPrepareOrder newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new SendSnackPrepareOrder(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
