/*
 * Creates SetUserCine use cases for Dagger injection from six providers: two RxJava schedulers, a
 * logger, a ClearIndoorSaleCode use case, and the user and order repositories. The constructor and
 * the static create only store the providers, so nothing is resolved until get. get asks each
 * provider once and passes the values in a fixed order to newInstance, and from there to the
 * SetUserCine constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetUserCine_Factory implements Factory<SetUserCine> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This provider supplies another use case rather than a repository. Each SetUserCine gets a
   * ClearIndoorSaleCode obtained from it at get time, and the provider's own scope decides whether
   * that instance is shared.
   */
  private final Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public SetUserCine_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.clearIndoorSaleCodeProvider = clearIndoorSaleCodeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SetUserCine get() {
    // Arguments follow the constructor's parameter order. The two Scheduler values and the two
    // repository values must not be swapped, and only the schedulers share a type that the
    // compiler cannot tell apart.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), clearIndoorSaleCodeProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static SetUserCine_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new SetUserCine_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, clearIndoorSaleCodeProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  public static SetUserCine newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, ClearIndoorSaleCode clearIndoorSaleCode,
      UserDataRepository userRepository, OrderDataRepository orderRepository) {
    return new SetUserCine(executorScheduler, postExecutionScheduler, logger, clearIndoorSaleCode, userRepository, orderRepository);
  }
}
