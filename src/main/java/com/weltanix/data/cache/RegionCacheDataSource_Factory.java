package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class RegionCacheDataSource_Factory implements Factory<RegionCacheDataSource> {
  @Override
  public RegionCacheDataSource get() {
    return newInstance();
  }

  public static RegionCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionCacheDataSource newInstance() {
    return new RegionCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final RegionCacheDataSource_Factory INSTANCE = new RegionCacheDataSource_Factory();
  }
}
