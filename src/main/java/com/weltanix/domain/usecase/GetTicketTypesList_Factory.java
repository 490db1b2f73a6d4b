/*
 * Builds GetTicketTypesList use case objects from six providers: two RxJava schedulers, a Logger,
 * a TicketsDataRepository, and the AddIndoorSale and GetIndoorSale use cases. Construction only
 * keeps the providers. Each get() resolves all six in field order and passes them through
 * newInstance to the use case constructor, returning a new object. Its dependency list matches
 * GetTicketTypes_Factory exactly.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetTicketTypesList_Factory implements Factory<GetTicketTypesList> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  /**
   * Supplies another use case, so creating a GetTicketTypesList also pulls an AddIndoorSale from
   * this provider on every get().
   */
  private final Provider<AddIndoorSale> addIndoorSaleProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  public GetTicketTypesList_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.addIndoorSaleProvider = addIndoorSaleProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
  }

  @Override
  public GetTicketTypesList get() {
    // The two Scheduler values are matched to constructor slots by position only; swapping them
    // would still compile. The two indoor-sale use cases differ in type, so a swap there would not
    // compile.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get(), addIndoorSaleProvider.get(), getIndoorSaleProvider.get());
  }

  /**
   * Static form of the constructor with an identical parameter order; it keeps the providers
   * without calling them.
   */
  public static GetTicketTypesList_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new GetTicketTypesList_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider, addIndoorSaleProvider, getIndoorSaleProvider);
  }

  /**
   * Builds the use case from resolved values without touching any provider.
   */
  public static GetTicketTypesList newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository,
      AddIndoorSale addIndoorSale, GetIndoorSale getIndoorSale) {
    return new GetTicketTypesList(executorScheduler, postExecutionScheduler, logger, ticketsRepository, addIndoorSale, getIndoorSale);
  }
}
