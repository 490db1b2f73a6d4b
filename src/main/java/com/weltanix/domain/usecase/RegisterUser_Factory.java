/*
 * Creates RegisterUser use cases from six providers: two schedulers, a logger, the auth
 * repository, the phone-information device controller and the user repository. get reads each
 * provider once per call and forwards the values through newInstance, in the order of the
 * RegisterUser constructor parameters. create and the constructor only capture the providers. The
 * factory holds no other state, so one instance can serve any number of get calls.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  /**
   * Typed as a plain Scheduler, like the other scheduler field. Only its place as the second
   * argument marks it as the post-execution scheduler.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * Device controller passed fifth, between the auth and user repositories. The constructor,
   * create, get and newInstance all keep it in this position.
   */
  private final Provider<PhoneInformationDeviceController>
      phoneInformationControllerProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public RegisterUser_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneInformationControllerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.phoneInformationControllerProvider = phoneInformationControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterUser get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        authRepositoryProvider.get(),
        phoneInformationControllerProvider.get(),
        userRepositoryProvider.get());
  }

  public static RegisterUser_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<PhoneInformationDeviceController> phoneInformationControllerProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new RegisterUser_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        authRepositoryProvider,
        phoneInformationControllerProvider,
        userRepositoryProvider);
  }

  /**
   * Builds a RegisterUser from dependencies that are already resolved, so it can be called without
   * any providers at all.
   */
  public static RegisterUser newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      AuthDataRepository authRepository,
      PhoneInformationDeviceController phoneInformationController,
      UserDataRepository userRepository) {
    return new RegisterUser(
        executorScheduler,
        postExecutionScheduler,
        logger,
        authRepository,
        phoneInformationController,
        userRepository);
  }
}
