/*
 * Builds GetCartProductsSuggestionCategories objects for Dagger from six providers: two RxJava
 * schedulers, a logger, and the user, order and snackbar repositories. The constructor or create
 * stores the providers once. Each later call to get reads one value from every provider and passes
 * the values through newInstance to the use case constructor. Nothing is cached, so every get call
 * returns a new use case object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCartProductsSuggestionCategories_Factory implements Factory<GetCartProductsSuggestionCategories> {
  /**
   * The two scheduler providers share the Scheduler type, so only their position separates them.
   * Exchanging them anywhere in this class would still compile but would hand the use case each
   * scheduler in the other's place.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails, with a NullPointerException, once get runs.
   */
  public GetCartProductsSuggestionCategories_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
  }

  @Override
  public GetCartProductsSuggestionCategories get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are not asked and no use case is built. The order must match
    // newInstance, which takes the user, order and snackbar repositories in that sequence.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), snackbarRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the returned factory holds the same six providers.
   */
  public static GetCartProductsSuggestionCategories_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider) {
    return new GetCartProductsSuggestionCategories_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, orderRepositoryProvider, snackbarRepositoryProvider);
  }

  /**
   * Lets a caller that already has all six values build the use case without any providers. The
   * values go to the constructor in the same order they arrive.
   */
  public static GetCartProductsSuggestionCategories newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      OrderDataRepository orderRepository, SnackbarDataRepository snackbarRepository) {
    return new GetCartProductsSuggestionCategories(executorScheduler, postExecutionScheduler, logger, userRepository, orderRepository, snackbarRepository);
  }
}
