/*
 * Assembles ValidatePartner for Dagger from nine providers: two schedulers, a logger, tickets and
 * order repositories, and four other types from this package (GetHasBinBradescoEloCart,
 * HasBinInCart, GetBinInCart and HasBinBradescoEloCart). The constructor and create store the
 * providers without calling them. Each get() resolves every provider once, in declared order, and
 * newInstance passes the values to the ValidatePartner constructor. No instance is cached, so each
 * call builds a new ValidatePartner, and any reuse of dependencies depends on their providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidatePartner_Factory implements Factory<ValidatePartner> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * This and the next three providers supply types from this package rather than repositories, so
   * building a ValidatePartner also resolves each of those through its own provider.
   */
  private final Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider;

  private final Provider<HasBinInCart> hasBinInCartProvider;

  private final Provider<GetBinInCart> getBinInCartProvider;

  private final Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider;

  /**
   * Only assigns fields, so a null provider goes unnoticed until get() dereferences it.
   */
  public ValidatePartner_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider,
      Provider<GetBinInCart> getBinInCartProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getHasBinBradescoEloCartProvider = getHasBinBradescoEloCartProvider;
    this.hasBinInCartProvider = hasBinInCartProvider;
    this.getBinInCartProvider = getBinInCartProvider;
    this.hasBinBradescoEloCartProvider = hasBinBradescoEloCartProvider;
  }

  @Override
  public ValidatePartner get() {
    // All nine providers are called on every get(). One that throws aborts the build before the
    // ValidatePartner constructor runs.
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        ticketsRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        getHasBinBradescoEloCartProvider.get(),
        hasBinInCartProvider.get(),
        getBinInCartProvider.get(),
        hasBinBradescoEloCartProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same nine providers in the same order.
   */
  public static ValidatePartner_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider,
      Provider<GetBinInCart> getBinInCartProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider) {
    return new ValidatePartner_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        ticketsRepositoryProvider,
        orderRepositoryProvider,
        getHasBinBradescoEloCartProvider,
        hasBinInCartProvider,
        getBinInCartProvider,
        hasBinBradescoEloCartProvider);
  }

  /**
   * Takes resolved values in the constructor's order. The two Scheduler parameters share a type,
   * so swapping them would not be caught by the compiler.
   */
  public static ValidatePartner newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      TicketsDataRepository ticketsRepository,
      OrderDataRepository orderRepository,
      GetHasBinBradescoEloCart getHasBinBradescoEloCart,
      HasBinInCart hasBinInCart,
      GetBinInCart getBinInCart,
      HasBinBradescoEloCart hasBinBradescoEloCart) {
    return new ValidatePartner(
        executorScheduler,
        postExecutionScheduler,
        logger,
        ticketsRepository,
        orderRepository,
        getHasBinBradescoEloCart,
        hasBinInCart,
        getBinInCart,
        hasBinBradescoEloCart);
  }
}
