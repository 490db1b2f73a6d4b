package com.weltanix.common.di;

import com.weltanix.data.repository.OrderRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_OrderDataRepositoryFactory implements Factory<OrderDataRepository> {
  private final FlowModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public FlowModule_OrderDataRepositoryFactory(FlowModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderDataRepository get() {
    return orderDataRepository(module, orderRepositoryProvider.get());
  }

  public static FlowModule_OrderDataRepositoryFactory create(FlowModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new FlowModule_OrderDataRepositoryFactory(module, orderRepositoryProvider);
  }

  public static OrderDataRepository orderDataRepository(FlowModule instance,
      OrderRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.orderDataRepository(orderRepository));
  }
}
