package com.weltanix.common.di;

import com.weltanix.device.controller.CameraPermissionController;
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_CameraPermissionDeviceControllerFactory implements Factory<CameraPermissionDeviceController> {
  private final FlowModule module;

  private final Provider<CameraPermissionController> cameraControllerProvider;

  public FlowModule_CameraPermissionDeviceControllerFactory(FlowModule module,
      Provider<CameraPermissionController> cameraControllerProvider) {
    this.module = module;
    this.cameraControllerProvider = cameraControllerProvider;
  }

  @Override
  public CameraPermissionDeviceController get() {
    return cameraPermissionDeviceController(module, cameraControllerProvider.get());
  }

  public static FlowModule_CameraPermissionDeviceControllerFactory create(FlowModule module,
      Provider<CameraPermissionController> cameraControllerProvider) {
    return new FlowModule_CameraPermissionDeviceControllerFactory(module, cameraControllerProvider);
  }

  public static CameraPermissionDeviceController cameraPermissionDeviceController(
      FlowModule instance, CameraPermissionController cameraController) {
    return Preconditions.checkNotNullFromProvides(instance.cameraPermissionDeviceController(cameraController));
  }
}
