/*
 * Builds GetCartSnacksSuggestions objects from six providers: two RxJava schedulers, a logger, and
 * the snackbar, order and user repositories. The constructor or create stores the providers. Each
 * call to get reads every provider once and passes the values to newInstance, which calls the use
 * case constructor, so each call produces a new instance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartSnacksSuggestions_Factory implements Factory<GetCartSnacksSuggestions> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The repositories here come in snackbar, order, user order, unlike the suggestion categories
   * factory. Each factory follows the parameter order of its own use case constructor, so code
   * copied between the two must not keep the other order.
   */
  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Stores each provider unchanged. Null is not checked and only causes a NullPointerException
   * when get runs.
   */
  public GetCartSnacksSuggestions_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCartSnacksSuggestions get() {
    // Each provider's get runs once per call, in left-to-right argument order. An exception from
    // any provider stops the build before the use case is constructed.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), snackbarRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, returning a factory bound to these six providers.
   */
  public static GetCartSnacksSuggestions_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCartSnacksSuggestions_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, snackbarRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the use case without providers. The
   * snackbar, order and user repositories must arrive in that order.
   */
  public static GetCartSnacksSuggestions newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, SnackbarDataRepository snackbarRepository,
      OrderDataRepository orderRepository, UserDataRepository userRepository) {
    return new GetCartSnacksSuggestions(executorScheduler, postExecutionScheduler, logger, snackbarRepository, orderRepository, userRepository);
  }
}
