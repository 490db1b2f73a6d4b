/*
 * Produces GetProduct use cases for dependency injection. Six providers are captured by the
 * constructor or by create(). get() asks each provider for a value and passes the values to
 * newInstance(), which calls the GetProduct constructor with them in the same order. The factory
 * holds no other state and caches nothing, so each get() returns a new GetProduct.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetProduct_Factory implements Factory<GetProduct> {
  /**
   * Resolved first on every get(). This provider and the post-execution provider have the same
   * type, so only their position separates them.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  public GetProduct_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider
  ) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetProduct get() {
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), snackbarRepositoryProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor. No provider is resolved until get() runs, so a dependency
   * that is not yet available does not fail here.
   */
  public static GetProduct_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider) {
    return new GetProduct_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, snackbarRepositoryProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Usable without providers, for example by tests that hold resolved dependencies. The user
   * repository precedes the order repository here, matching the GetProduct constructor call below.
   */
  public static GetProduct newInstance(Scheduler executorScheduler, Scheduler postExecutionScheduler,
      Logger logger, SnackbarDataRepository snackbarRepository, UserDataRepository userRepository,
      OrderDataRepository orderRepository) {
    return new GetProduct(executorScheduler, postExecutionScheduler, logger, snackbarRepository, userRepository, orderRepository);
  }
}
