/*
 * Builds GetTicketTypes use case objects from the same six dependencies that
 * GetTicketTypesList_Factory uses: two RxJava schedulers, a Logger, a TicketsDataRepository, and
 * the AddIndoorSale and GetIndoorSale use cases. Providers are stored when the factory is made and
 * called only in get(). get() resolves each provider once per call and hands the values to
 * newInstance, so every get() gives a new GetTicketTypes.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetTicketTypes_Factory implements Factory<GetTicketTypes> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsDataRepository> ticketsRepositoryProvider;

  private final Provider<AddIndoorSale> addIndoorSaleProvider;

  /**
   * Each get() asks this provider again, so the GetIndoorSale handed over is whatever the binding
   * returns at that moment.
   */
  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  /**
   * Stores the six providers as given; none is called here, so a null one goes unnoticed until
   * get().
   */
  public GetTicketTypes_Factory(Provider<Scheduler> executorSchedulerProvider,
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
  public GetTicketTypes get() {
    // Argument order must match the constructor: the executor scheduler comes before the
    // post-execution one, since both have type Scheduler.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), ticketsRepositoryProvider.get(), addIndoorSaleProvider.get(), getIndoorSaleProvider.get());
  }

  public static GetTicketTypes_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<TicketsDataRepository> ticketsRepositoryProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider) {
    return new GetTicketTypes_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, ticketsRepositoryProvider, addIndoorSaleProvider, getIndoorSaleProvider);
  }

  /**
   * Lets code that holds ready values build the use case directly, with no providers involved.
   */
  public static GetTicketTypes newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, TicketsDataRepository ticketsRepository,
      AddIndoorSale addIndoorSale, GetIndoorSale getIndoorSale) {
    return new GetTicketTypes(executorScheduler, postExecutionScheduler, logger, ticketsRepository, addIndoorSale, getIndoorSale);
  }
}
