/*
 * Creates ShouldSuggestIndoorSale use cases for Dagger injection. Six providers are kept: the
 * executor and post-execution schedulers, a logger, a camera permission device controller, the
 * order repository and a HasSuggestedIndoorSale use case. Each get call resolves every provider
 * and forwards the results in that order through newInstance to the use case constructor, so a new
 * ShouldSuggestIndoorSale is built per call. create and newInstance are static entry points for
 * building the factory or the use case directly.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShouldSuggestIndoorSale_Factory implements Factory<ShouldSuggestIndoorSale> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The device controller is passed through untouched, so its lifetime is set by the provider, not
   * by this factory.
   */
  private final Provider<CameraPermissionDeviceController> controllerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  /**
   * Gives the built use case a second use case to consult. It is resolved afresh on each get
   * unless its provider is scoped.
   */
  private final Provider<HasSuggestedIndoorSale> hasSuggestedIndoorSaleProvider;

  public ShouldSuggestIndoorSale_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CameraPermissionDeviceController> controllerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<HasSuggestedIndoorSale> hasSuggestedIndoorSaleProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.controllerProvider = controllerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.hasSuggestedIndoorSaleProvider = hasSuggestedIndoorSaleProvider;
  }

  @Override
  public ShouldSuggestIndoorSale get() {
    // If any provider's get throws, no use case is built and the exception reaches the caller of
    // get.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), controllerProvider.get(), orderRepositoryProvider.get(), hasSuggestedIndoorSaleProvider.get());
  }

  public static ShouldSuggestIndoorSale_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<CameraPermissionDeviceController> controllerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<HasSuggestedIndoorSale> hasSuggestedIndoorSaleProvider) {
    return new ShouldSuggestIndoorSale_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, controllerProvider, orderRepositoryProvider, hasSuggestedIndoorSaleProvider);
  }

  public static ShouldSuggestIndoorSale newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      CameraPermissionDeviceController controller, OrderDataRepository orderRepository,
      HasSuggestedIndoorSale hasSuggestedIndoorSale) {
    return new ShouldSuggestIndoorSale(executorScheduler, postExecutionScheduler, logger, controller, orderRepository, hasSuggestedIndoorSale);
  }
}
