/*
 * Supplies GetNewsLetter instances to the injection graph from four stored providers, the last
 * being a user data repository. get() pulls one value from each provider and passes them through
 * newInstance to the use case constructor in unchanged order; create is only a static wrapper for
 * the constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetNewsLetter_Factory implements Factory<GetNewsLetter> {
  /**
   * Holds the first of two Provider<Scheduler> fields; argument position alone separates it from
   * postExecutionSchedulerProvider.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public GetNewsLetter_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetNewsLetter get() {
    // Each provider is read exactly once, left to right, so a throwing provider ends the call
    // before any later provider is touched.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userDataRepositoryProvider.get());
  }

  public static GetNewsLetter_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new GetNewsLetter_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userDataRepositoryProvider);
  }

  public static GetNewsLetter newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userDataRepository) {
    // Takes ready-made dependencies and passes them straight to the GetNewsLetter constructor with
    // no null check; each call creates a new instance.
    return new GetNewsLetter(executorScheduler, postExecutionScheduler, logger, userDataRepository);
  }
}
