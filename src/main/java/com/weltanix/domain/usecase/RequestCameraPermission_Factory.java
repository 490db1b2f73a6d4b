/*
 * Supplies RequestCameraPermission use cases built from two schedulers, a logger and the
 * camera-permission device controller. get reads the four providers each time and passes the
 * values in constructor order through newInstance.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RequestCameraPermission_Factory implements Factory<RequestCameraPermission> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Provider of the device controller. Once the value reaches newInstance it is named
   * cameraPermissionController.
   */
  private final Provider<CameraPermissionDeviceController> controllerProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider only fails later,
   * inside get.
   */
  public RequestCameraPermission_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CameraPermissionDeviceController> controllerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RequestCameraPermission get() {
    // Returns a new RequestCameraPermission on each call. Whether it shares the controller with
    // earlier ones depends on how the controller provider was bound.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(),
        loggerProvider.get(), controllerProvider.get());
  }

  public static RequestCameraPermission_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CameraPermissionDeviceController> controllerProvider) {
    // Wraps the constructor, and no provider is read until get runs.
    return new RequestCameraPermission_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, controllerProvider);
  }

  public static RequestCameraPermission newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CameraPermissionDeviceController cameraPermissionController) {
    return new RequestCameraPermission(executorScheduler, postExecutionScheduler, logger, cameraPermissionController);
  }
}
