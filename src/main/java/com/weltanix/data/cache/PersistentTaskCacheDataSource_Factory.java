package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class PersistentTaskCacheDataSource_Factory implements Factory<PersistentTaskCacheDataSource> {
  @Override
  public PersistentTaskCacheDataSource get() {
    return newInstance();
  }

  public static PersistentTaskCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersistentTaskCacheDataSource newInstance() {
    return new PersistentTaskCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final PersistentTaskCacheDataSource_Factory INSTANCE = new PersistentTaskCacheDataSource_Factory();
  }
}
