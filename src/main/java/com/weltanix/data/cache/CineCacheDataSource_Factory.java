package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class CineCacheDataSource_Factory implements Factory<CineCacheDataSource> {
  @Override
  public CineCacheDataSource get() {
    return newInstance();
  }

  public static CineCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CineCacheDataSource newInstance() {
    return new CineCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final CineCacheDataSource_Factory INSTANCE = new CineCacheDataSource_Factory();
  }
}
