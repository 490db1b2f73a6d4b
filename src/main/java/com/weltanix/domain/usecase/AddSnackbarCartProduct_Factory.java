/*
 * Builds AddSnackbarCartProduct objects through dagger's Factory interface from ten providers: two
 * Schedulers, a Logger, order, snackbar and user repositories, the GetIndoorSale,
 * HasSnackEloInCart and GetHasSnackInCart use cases, and a PrimeSession. The constructor and
 * create store the providers without calling them. get resolves all ten and passes them to
 * newInstance, which performs the constructor call. Since several dependencies are use cases,
 * resolving them may build those objects through their own providers too.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddSnackbarCartProduct_Factory implements Factory<AddSnackbarCartProduct> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SnackbarDataRepository> snackbarRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * These three providers supply other use cases, so building this use case may also build them.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  private final Provider<HasSnackEloInCart> hasSnackEloInCartProvider;

  private final Provider<GetHasSnackInCart> getHasSnackInCartProvider;

  /**
   * PrimeSession takes the last constructor position; it replaces the device controller and auth
   * providers that the coupon variant of this factory uses.
   */
  private final Provider<PrimeSession> primeSessionProvider;

  /**
   * Only assignments happen here, so an unavailable or null provider is noticed only when get
   * calls it.
   */
  public AddSnackbarCartProduct_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider,
      Provider<GetHasSnackInCart> getHasSnackInCartProvider,
      Provider<PrimeSession> primeSessionProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
    this.hasSnackEloInCartProvider = hasSnackEloInCartProvider;
    this.getHasSnackInCartProvider = getHasSnackInCartProvider;
    this.primeSessionProvider = primeSessionProvider;
  }

  @Override
  public AddSnackbarCartProduct get() {
    // Every call queries the ten providers left to right and returns a new AddSnackbarCartProduct;
    // an exception from any provider aborts the call before the use case is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), snackbarRepositoryProvider.get(), userRepositoryProvider.get(), getIndoorSaleProvider.get(), hasSnackEloInCartProvider.get(), getHasSnackInCartProvider.get(), primeSessionProvider.get());
  }

  public static AddSnackbarCartProduct_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SnackbarDataRepository> snackbarRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider,
      Provider<GetHasSnackInCart> getHasSnackInCartProvider,
      Provider<PrimeSession> primeSessionProvider) {
    return new AddSnackbarCartProduct_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, snackbarRepositoryProvider, userRepositoryProvider, getIndoorSaleProvider, hasSnackEloInCartProvider, getHasSnackInCartProvider, primeSessionProvider);
  }

  public static AddSnackbarCartProduct newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      SnackbarDataRepository snackbarRepository, UserDataRepository userRepository,
      GetIndoorSale getIndoorSale, HasSnackEloInCart hasSnackEloInCart,
      GetHasSnackInCart getHasSnackInCart, PrimeSession primeSession) {
    // The order must match the use case constructor exactly; apart from the two Schedulers, each
    // parameter type appears only once, so only a scheduler swap would still compile.
    return new AddSnackbarCartProduct(executorScheduler, postExecutionScheduler, logger, orderRepository, snackbarRepository, userRepository, getIndoorSale, hasSnackEloInCart, getHasSnackInCart, primeSession);
  }
}
