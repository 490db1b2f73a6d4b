package com.weltanix.common.di;

import com.weltanix.device.controller.PhoneInformationController;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PhoneInformationControllerFactory implements Factory<PhoneInformationDeviceController> {
  private final ApplicationModule module;

  private final Provider<PhoneInformationController> controllerProvider;

  public ApplicationModule_PhoneInformationControllerFactory(ApplicationModule module,
      Provider<PhoneInformationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PhoneInformationDeviceController get() {
    return phoneInformationController(module, controllerProvider.get());
  }

  public static ApplicationModule_PhoneInformationControllerFactory create(ApplicationModule module,
      Provider<PhoneInformationController> controllerProvider) {
    return new ApplicationModule_PhoneInformationControllerFactory(module, controllerProvider);
  }

  public static PhoneInformationDeviceController phoneInformationController(
      ApplicationModule instance, PhoneInformationController controller) {
    return Preconditions.checkNotNullFromProvides(instance.phoneInformationController(controller));
  }
}
