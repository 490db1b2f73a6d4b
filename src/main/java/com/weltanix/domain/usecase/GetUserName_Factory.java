/*
 * Builds GetUserName use case objects from two RxJava schedulers, a Logger and a
 * UserDataRepository, each supplied through a javax.inject Provider. Providers are stored at
 * construction. get() resolves all four and passes them via newInstance to the constructor,
 * yielding a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserName_Factory implements Factory<GetUserName> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * Providers are only stored, so building the factory does no work on them; a null one fails
   * later inside get().
   */
  public GetUserName_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserName get() {
    // Executor scheduler first, post-execution second; the compiler cannot catch a swap because
    // both are Scheduler.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserName_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetUserName_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from ready values; get() funnels through here.
   */
  public static GetUserName newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository) {
    return new GetUserName(executorScheduler, postExecutionScheduler, logger, userRepository);
  }
}
