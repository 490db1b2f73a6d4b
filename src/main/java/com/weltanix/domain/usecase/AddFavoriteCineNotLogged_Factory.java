/*
 * Builds AddFavoriteCineNotLogged objects through dagger's Factory interface from five providers:
 * two Schedulers, a Logger, a UserDataRepository and a CineDataRepository. The constructor and
 * create keep only the providers. get resolves each one and passes the results to newInstance,
 * which creates the use case. newInstance also lets a caller that already has the five
 * dependencies construct the object directly.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddFavoriteCineNotLogged_Factory implements Factory<AddFavoriteCineNotLogged> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  /**
   * No provider is called here, so construction succeeds even when a provider would fail; such a
   * failure shows up only on get.
   */
  public AddFavoriteCineNotLogged_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cineRepositoryProvider = cineRepositoryProvider;
  }

  @Override
  public AddFavoriteCineNotLogged get() {
    // The providers are asked in declaration order on every call, and each call returns a freshly
    // constructed use case.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), cineRepositoryProvider.get());
  }

  public static AddFavoriteCineNotLogged_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider) {
    return new AddFavoriteCineNotLogged_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, cineRepositoryProvider);
  }

  public static AddFavoriteCineNotLogged newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      CineDataRepository cineRepository) {
    // The user repository comes before the cine repository, matching the use case constructor's
    // parameter order.
    return new AddFavoriteCineNotLogged(executorScheduler, postExecutionScheduler, logger, userRepository, cineRepository);
  }
}
