/*
 * Builds SendGift use cases from two schedulers, a logger, and the auth and order repositories.
 * The constructor or create stores the providers. get reads them and supplies their values in a
 * fixed order to newInstance, and so to the SendGift constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendGift_Factory implements Factory<SendGift> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The auth repository is fourth and the order repository fifth in every signature of this class.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public SendGift_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SendGift get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        authRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and reads none of the
   * providers.
   */
  public static SendGift_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new SendGift_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        authRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Usable without a factory instance when all five dependencies are already at hand. The two
   * Scheduler parameters share a type, so only their position separates them.
   */
  public static SendGift newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      AuthDataRepository authRepository,
      OrderDataRepository orderRepository) {
    return new SendGift(
        executorScheduler,
        postExecutionScheduler,
        logger,
        authRepository,
        orderRepository);
  }
}
