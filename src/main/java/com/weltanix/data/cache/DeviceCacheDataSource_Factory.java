package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class DeviceCacheDataSource_Factory implements Factory<DeviceCacheDataSource> {
  @Override
  public DeviceCacheDataSource get() {
    return newInstance();
  }

  public static DeviceCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCacheDataSource newInstance() {
    return new DeviceCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final DeviceCacheDataSource_Factory INSTANCE = new DeviceCacheDataSource_Factory();
  }
}
