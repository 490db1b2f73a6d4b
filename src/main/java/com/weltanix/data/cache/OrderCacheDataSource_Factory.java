package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class OrderCacheDataSource_Factory implements Factory<OrderCacheDataSource> {
  @Override
  public OrderCacheDataSource get() {
    return newInstance();
  }

  public static OrderCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCacheDataSource newInstance() {
    return new OrderCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final OrderCacheDataSource_Factory INSTANCE = new OrderCacheDataSource_Factory();
  }
}
