/*
 * Supplies AddTicketCartProduct objects through Dagger's Factory interface by holding one Provider
 * for each of the use case's seven constructor arguments. The constructor, or the static create,
 * stores the providers. Each get() then asks every provider for a value and hands the values, by
 * position, to newInstance, which calls the use case constructor. Nothing is cached here, so each
 * get() call returns a new AddTicketCartProduct.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddTicketCartProduct_Factory implements Factory<AddTicketCartProduct> {
  /**
   * This field and postExecutionSchedulerProvider have the same type, Provider<Scheduler>, so only
   * argument position tells them apart; swapping them still compiles but puts each scheduler in
   * the other's role.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider;

  /**
   * The two cart checks are injected as ready-made use case objects, not as repositories.
   */
  private final Provider<HasSignUpClubFanInCart> hasSignUpClubFanInCartProvider;

  private final Provider<HasBinInCart> hasBinInCartProvider;

  public AddTicketCartProduct_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<HasSignUpClubFanInCart> hasSignUpClubFanInCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider) {
    // No null checks are made on any of the seven providers, so a null one only fails with a
    // NullPointerException when get() calls it.
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionTimeRepositoryProvider = sessionTimeRepositoryProvider;
    this.hasSignUpClubFanInCartProvider = hasSignUpClubFanInCartProvider;
    this.hasBinInCartProvider = hasBinInCartProvider;
  }

  @Override
  public AddTicketCartProduct get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, from the executor scheduler to the bin check; if any provider throws, the constructor
    // is never reached.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), sessionTimeRepositoryProvider.get(), hasSignUpClubFanInCartProvider.get(), hasBinInCartProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards to it.
   */
  public static AddTicketCartProduct_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<SessionTimeDataRepository> sessionTimeRepositoryProvider,
      Provider<HasSignUpClubFanInCart> hasSignUpClubFanInCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider) {
    return new AddTicketCartProduct_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, sessionTimeRepositoryProvider, hasSignUpClubFanInCartProvider, hasBinInCartProvider);
  }

  /**
   * Builds the use case from values the caller already holds, with no providers involved; get()
   * goes through here too, so both paths reach the same constructor.
   */
  public static AddTicketCartProduct newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      SessionTimeDataRepository sessionTimeRepository, HasSignUpClubFanInCart hasSignUpClubFanInCart,
      HasBinInCart hasBinInCart) {
    return new AddTicketCartProduct(executorScheduler, postExecutionScheduler, logger, orderRepository, sessionTimeRepository, hasSignUpClubFanInCart, hasBinInCart);
  }
}
