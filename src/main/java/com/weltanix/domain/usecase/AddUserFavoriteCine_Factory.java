/*
 * Supplies AddUserFavoriteCine objects through Dagger's Factory interface from five providers: two
 * schedulers, a logger, a user repository and a cine repository. create or the constructor stores
 * the providers. get() pulls one value from each provider and passes the values to newInstance.
 * Each get() builds a new use case, because no instance is kept.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddUserFavoriteCine_Factory implements Factory<AddUserFavoriteCine> {
  /**
   * The two Provider<Scheduler> fields differ only in name and argument position, so callers of
   * the constructor and of create must keep executor before post-execution.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<CineDataRepository> cineRepositoryProvider;

  public AddUserFavoriteCine_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cineRepositoryProvider = cineRepositoryProvider;
  }

  @Override
  public AddUserFavoriteCine get() {
    // The providers are queried in declaration order, once per call; a provider that returns a
    // shared object makes that object shared by every use case this factory builds.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), cineRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no validation of its arguments.
   */
  public static AddUserFavoriteCine_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider) {
    return new AddUserFavoriteCine_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, cineRepositoryProvider);
  }

  /**
   * Direct construction path that takes plain values instead of providers; the parameter order
   * matches the use case constructor exactly.
   */
  public static AddUserFavoriteCine newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      CineDataRepository cineRepository) {
    return new AddUserFavoriteCine(executorScheduler, postExecutionScheduler, logger, userRepository, cineRepository);
  }
}
