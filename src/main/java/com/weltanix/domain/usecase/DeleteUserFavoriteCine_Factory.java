/*
 * Supplies DeleteUserFavoriteCine objects to Dagger and takes five providers, one more than the
 * single-repository factories in this package: two schedulers, a logger, a user repository and a
 * cine repository. The constructor and create just store them. get resolves all five in
 * declaration order and hands them to newInstance, which returns a new use case object on each
 * call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteUserFavoriteCine_Factory implements Factory<DeleteUserFavoriteCine> {
  private final Provider<Scheduler> executorSchedulerProvider;

  /**
   * Same Scheduler type as executorSchedulerProvider, so only position separates the two
   * schedulers in every signature here.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * The second repository provider; it follows the user repository in every argument list, and
   * that order must match the DeleteUserFavoriteCine constructor.
   */
  private final Provider<CineDataRepository> cineRepositoryProvider;

  public DeleteUserFavoriteCine_Factory(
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
  public DeleteUserFavoriteCine get() {
    // Resolves each of the five providers anew per call, so the objects passed depend on each
    // provider's binding rather than on this class.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userRepositoryProvider.get(), cineRepositoryProvider.get());
  }

  public static DeleteUserFavoriteCine_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<CineDataRepository> cineRepositoryProvider) {
    return new DeleteUserFavoriteCine_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userRepositoryProvider, cineRepositoryProvider);
  }

  /**
   * Direct construction path with the same five arguments in the same order as get.
   */
  public static DeleteUserFavoriteCine newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, UserDataRepository userRepository,
      CineDataRepository cineRepository) {
    return new DeleteUserFavoriteCine(executorScheduler, postExecutionScheduler, logger, userRepository, cineRepository);
  }
}
