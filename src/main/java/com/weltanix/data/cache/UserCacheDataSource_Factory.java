package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class UserCacheDataSource_Factory implements Factory<UserCacheDataSource> {
  @Override
  public UserCacheDataSource get() {
    return newInstance();
  }

  public static UserCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCacheDataSource newInstance() {
    return new UserCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final UserCacheDataSource_Factory INSTANCE = new UserCacheDataSource_Factory();
  }
}
