/*
 * Builds GetSnackFromVoucher use case objects from seven providers: two RxJava schedulers, a
 * Logger, the snackbar, order and user data repositories, and a provider of the GetIndoorSale use
 * case. Unlike the super-saver factory in this package, it also injects that second use case, so
 * building one object also obtains a GetIndoorSale through its own provider. The constructor only
 * stores the providers. Each get() resolves all seven and passes them through newInstance to the
 * constructor, returning a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSnackFromVoucher_Factory implements Factory<GetSnackFromVoucher> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Yields the GetIndoorSale use case handed to each new object; whether calls share one instance
   * depends on how this provider was bound.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public GetSnackFromVoucher_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public GetSnackFromVoucher get() {
    // All seven providers are called on every get(), left to right. The positional match matters
    // most for the two Scheduler arguments, which share a type and would still compile if swapped.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), snackbarRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), getIndoorSaleProvider.get());
  }

  /**
   * Same parameter order as the constructor; keeps the providers without calling them.
   */
  public static GetSnackFromVoucher_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new GetSnackFromVoucher_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, snackbarRepositoryProvider, orderRepositoryProvider, userRepositoryProvider, getIndoorSaleProvider);
  }

  /**
   * Direct construction from ready values, used by get() and usable without any providers.
   */
  public static GetSnackFromVoucher newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, SnackbarDataRepository snackbarRepository,
      OrderDataRepository orderRepository, UserDataRepository userRepository,
      GetIndoorSale getIndoorSale) {
    return new GetSnackFromVoucher(executorScheduler, postExecutionScheduler, logger, snackbarRepository, orderRepository, userRepository, getIndoorSale);
  }
}
