/*
 * Supplies GetNotifications instances to the injection graph from four stored providers, the last
 * a notifications data repository. Each get() reads all four providers and passes the values to
 * newInstance, which calls the use case constructor with them in order; create merely calls the
 * public constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.NotificationsDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetNotifications_Factory implements Factory<GetNotifications> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the scheduler providers, this one has a distinct type, so a misplaced argument here
   * fails at compile time.
   */
  private final Provider<NotificationsDataRepository> notificationsDataRepositoryProvider;

  public GetNotifications_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<NotificationsDataRepository> notificationsDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.notificationsDataRepositoryProvider = notificationsDataRepositoryProvider;
  }

  @Override
  public GetNotifications get() {
    // If any provider throws, the exception leaves get() and no GetNotifications is created;
    // providers after the failing one are not read.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), notificationsDataRepositoryProvider.get());
  }

  public static GetNotifications_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<NotificationsDataRepository> notificationsDataRepositoryProvider) {
    return new GetNotifications_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, notificationsDataRepositoryProvider);
  }

  public static GetNotifications newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      NotificationsDataRepository notificationsDataRepository) {
    // Parameters must stay in this order to match the constructor, since the two Scheduler values
    // share one type.
    return new GetNotifications(executorScheduler, postExecutionScheduler, logger, notificationsDataRepository);
  }
}
