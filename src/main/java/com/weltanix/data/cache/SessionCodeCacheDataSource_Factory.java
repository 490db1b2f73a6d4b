package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class SessionCodeCacheDataSource_Factory implements Factory<SessionCodeCacheDataSource> {
  @Override
  public SessionCodeCacheDataSource get() {
    return newInstance();
  }

  public static SessionCodeCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionCodeCacheDataSource newInstance() {
    return new SessionCodeCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final SessionCodeCacheDataSource_Factory INSTANCE = new SessionCodeCacheDataSource_Factory();
  }
}
