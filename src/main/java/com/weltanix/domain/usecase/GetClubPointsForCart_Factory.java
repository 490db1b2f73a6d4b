/*
 * Creates GetClubPointsForCart instances from the widest set of dependencies in this group: two
 * schedulers, a logger, a phone information device controller, and user, club points and auth
 * repositories. The seven providers are stored untouched when the factory is built, and get()
 * resolves them in declaration order and passes the results to newInstance, which calls the use
 * case constructor. Because the same order appears in the constructor, create, get and
 * newInstance, a change to the use case signature has to be mirrored in all four.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetClubPointsForCart_Factory implements Factory<GetClubPointsForCart> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * A device controller rather than a repository; it is resolved in get() like the others, so the
   * factory itself never touches it.
   */
  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  public GetClubPointsForCart_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clubPointsRepositoryProvider = clubPointsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetClubPointsForCart get() {
    // Seven provider calls run before the use case is built. Every call to get() repeats them and
    // returns a fresh GetClubPointsForCart.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), phoneControllerProvider.get(), userRepositoryProvider.get(), clubPointsRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's seven-parameter order.
   */
  public static GetClubPointsForCart_Factory create(
      Provider<Scheduler> executorSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider, Provider<PhoneInformationDeviceController> phoneControllerProvider, Provider<UserDataRepository> userRepositoryProvider, Provider<ClubPointsDataRepository> clubPointsRepositoryProvider, Provider<AuthDataRepository> authRepositoryProvider) {
    return new GetClubPointsForCart_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, phoneControllerProvider, userRepositoryProvider, clubPointsRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from resolved values. The three repositories are distinct types, so only
   * the two Scheduler arguments could be swapped without a compile error.
   */
  public static GetClubPointsForCart newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      PhoneInformationDeviceController phoneController, UserDataRepository userRepository,
      ClubPointsDataRepository clubPointsRepository, AuthDataRepository authRepository) {
    return new GetClubPointsForCart(executorScheduler, postExecutionScheduler, logger, phoneController, userRepository, clubPointsRepository, authRepository);
  }
}
