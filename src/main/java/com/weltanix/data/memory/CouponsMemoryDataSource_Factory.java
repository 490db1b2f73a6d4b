package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class CouponsMemoryDataSource_Factory implements Factory<CouponsMemoryDataSource> {
  @Override
  public CouponsMemoryDataSource get() {
    return newInstance();
  }

  public static CouponsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponsMemoryDataSource newInstance() {
    return new CouponsMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final CouponsMemoryDataSource_Factory INSTANCE = new CouponsMemoryDataSource_Factory();
  }
}
