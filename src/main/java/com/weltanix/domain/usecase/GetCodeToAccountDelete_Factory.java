/*
 * Makes GetCodeToAccountDelete instances from providers for an executor scheduler, a
 * post-execution scheduler, a logger and a user repository. The factory itself holds only
 * providers. get() is where they are dereferenced, and newInstance is where the use case is
 * constructed.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCodeToAccountDelete_Factory implements Factory<GetCodeToAccountDelete> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Its value is fetched once per get() call, so each returned use case holds whatever user
   * repository the provider supplies at that moment.
   */
  private final Provider<UserDataRepository> userRepositoryProvider;

  public GetCodeToAccountDelete_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCodeToAccountDelete get() {
    // The order of the provider calls matches newInstance's parameters. Both schedulers share one
    // type, so position alone keeps them apart.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static GetCodeToAccountDelete_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<UserDataRepository> userRepositoryProvider) {
    return new GetCodeToAccountDelete_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static GetCodeToAccountDelete newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new GetCodeToAccountDelete(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
