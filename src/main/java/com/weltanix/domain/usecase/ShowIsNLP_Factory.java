/*
 * Creates ShowIsNLP use cases for Dagger injection. The factory holds providers for two RxJava
 * schedulers, a logger and the order repository. get resolves them in field order and delegates to
 * newInstance, which invokes the ShowIsNLP constructor with the same arguments.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShowIsNLP_Factory implements Factory<ShowIsNLP> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This is the only repository the use case receives, and it is looked up from the provider on
   * every get rather than cached here.
   */
  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public ShowIsNLP_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ShowIsNLP get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get());
  }

  public static ShowIsNLP_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new ShowIsNLP_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for use where the dependencies are already resolved. Its
   * parameter order mirrors the constructor exactly.
   */
  public static ShowIsNLP newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository) {
    return new ShowIsNLP(executorScheduler, postExecutionScheduler, logger, orderRepository);
  }
}
