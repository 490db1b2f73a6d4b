/*
 * Builds GetSnackFromSuperSaverVoucher use case objects from six providers: executor and
 * post-execution RxJava schedulers, a Logger, and the snackbar, order and user data repositories.
 * create and the constructor only keep the providers. get() takes one value from each, in field
 * order, and hands them to newInstance, which calls the use case constructor, so each get() yields
 * a new object.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSnackFromSuperSaverVoucher_Factory implements Factory<GetSnackFromSuperSaverVoucher> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * No provider is called or checked here; a null one is found only when get() dereferences it.
   */
  public GetSnackFromSuperSaverVoucher_Factory(Provider<Scheduler> executorSchedulerProvider,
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
  public GetSnackFromSuperSaverVoucher get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // listed. The two Scheduler values and the three repositories are matched to constructor slots
    // by position alone. The schedulers share one type, so reordering them would compile but swap
    // which scheduler fills which role.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), snackbarRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it calls unchanged.
   */
  public static GetSnackFromSuperSaverVoucher_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetSnackFromSuperSaverVoucher_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, snackbarRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, without the providers; get() routes through
   * here.
   */
  public static GetSnackFromSuperSaverVoucher newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, SnackbarDataRepository snackbarRepository,
      OrderDataRepository orderRepository, UserDataRepository userRepository) {
    return new GetSnackFromSuperSaverVoucher(executorScheduler, postExecutionScheduler, logger, snackbarRepository, orderRepository, userRepository);
  }
}
