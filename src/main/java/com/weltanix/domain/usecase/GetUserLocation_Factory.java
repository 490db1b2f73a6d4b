/*
 * Builds GetUserLocation use case objects from two RxJava schedulers, a Logger and a
 * UserLocationDeviceController, each obtained through a javax.inject Provider. Unlike the
 * repository-backed factories in this package, the fourth dependency is a device controller. get()
 * resolves all four providers and passes them through newInstance, giving a new object per call.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserLocation_Factory implements Factory<GetUserLocation> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The one dependency besides the schedulers and the logger; it comes from the devicecontroller
   * package rather than datarepository.
   */
  private final Provider<UserLocationDeviceController> userLocationControllerProvider;

  public GetUserLocation_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserLocationDeviceController> userLocationControllerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public GetUserLocation get() {
    // Resolves the providers left to right on every call; keep the executor scheduler before the
    // post-execution one, as both are Scheduler.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), userLocationControllerProvider.get());
  }

  public static GetUserLocation_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<UserLocationDeviceController> userLocationControllerProvider) {
    return new GetUserLocation_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, userLocationControllerProvider);
  }

  /**
   * Builds the use case from ready values, skipping the providers entirely.
   */
  public static GetUserLocation newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      UserLocationDeviceController userLocationController) {
    return new GetUserLocation(executorScheduler, postExecutionScheduler, logger, userLocationController);
  }
}
