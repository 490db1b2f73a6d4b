package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class CineMemoryDataSource_Factory implements Factory<CineMemoryDataSource> {
  @Override
  public CineMemoryDataSource get() {
    return newInstance();
  }

  public static CineMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CineMemoryDataSource newInstance() {
    return new CineMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final CineMemoryDataSource_Factory INSTANCE = new CineMemoryDataSource_Factory();
  }
}
