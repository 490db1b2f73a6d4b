/*
 * Creates UpdateNewsLetter use cases for Dagger injection from providers of the executor
 * scheduler, the post-execution scheduler, a logger and the user data repository. Construction
 * only stores the providers, so no dependency is resolved until get. get asks each provider in
 * turn and passes the values to newInstance and on to the UpdateNewsLetter constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateNewsLetter_Factory implements Factory<UpdateNewsLetter> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Named userDataRepositoryProvider where the sibling factories use userRepositoryProvider; the
   * type and role are the same.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UpdateNewsLetter_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UpdateNewsLetter get() {
    // Each call constructs a new UpdateNewsLetter. If any provider throws, the exception
    // propagates and nothing is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userDataRepositoryProvider.get());
  }

  public static UpdateNewsLetter_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UpdateNewsLetter_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userDataRepositoryProvider);
  }

  public static UpdateNewsLetter newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userDataRepository) {
    return new UpdateNewsLetter(executorScheduler, postExecutionScheduler, logger, userDataRepository);
  }
}
