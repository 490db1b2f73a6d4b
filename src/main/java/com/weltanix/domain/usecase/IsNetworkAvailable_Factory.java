/*
 * Creates IsNetworkAvailable use cases from four Providers: two schedulers, a logger and a network
 * connection device controller. get() reads each Provider once per call and forwards the values to
 * newInstance, which calls the constructor, so callers get a new object every time.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IsNetworkAvailable_Factory implements Factory<IsNetworkAvailable> {
  /**
   * The two Scheduler Providers differ only by position, so swapping them in create or the
   * constructor would still compile.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConnectionDeviceController> controllerProvider;

  public IsNetworkAvailable_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<NetworkConnectionDeviceController> controllerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IsNetworkAvailable get() {
    // Arguments are evaluated left to right, so the controller Provider is queried last, after
    // both schedulers and the logger.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), controllerProvider.get());
  }

  public static IsNetworkAvailable_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<NetworkConnectionDeviceController> controllerProvider) {
    return new IsNetworkAvailable_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, controllerProvider);
  }

  /**
   * Lets callers that hold concrete schedulers, a logger and a controller build the use case
   * without wrapping them in Providers.
   */
  public static IsNetworkAvailable newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      NetworkConnectionDeviceController controller) {
    return new IsNetworkAvailable(executorScheduler, postExecutionScheduler, logger, controller);
  }
}
