package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class AuthCacheDataSource_Factory implements Factory<AuthCacheDataSource> {
  @Override
  public AuthCacheDataSource get() {
    return newInstance();
  }

  public static AuthCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCacheDataSource newInstance() {
    return new AuthCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final AuthCacheDataSource_Factory INSTANCE = new AuthCacheDataSource_Factory();
  }
}
