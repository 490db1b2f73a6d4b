package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class WeltanixManiaCacheDataSource_Factory implements Factory<WeltanixManiaCacheDataSource> {
  @Override
  public WeltanixManiaCacheDataSource get() {
    return newInstance();
  }

  public static WeltanixManiaCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeltanixManiaCacheDataSource newInstance() {
    return new WeltanixManiaCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final WeltanixManiaCacheDataSource_Factory INSTANCE = new WeltanixManiaCacheDataSource_Factory();
  }
}
