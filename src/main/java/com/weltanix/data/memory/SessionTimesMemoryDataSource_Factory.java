package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class SessionTimesMemoryDataSource_Factory implements Factory<SessionTimesMemoryDataSource> {
  @Override
  public SessionTimesMemoryDataSource get() {
    return newInstance();
  }

  public static SessionTimesMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTimesMemoryDataSource newInstance() {
    return new SessionTimesMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SessionTimesMemoryDataSource_Factory INSTANCE = new SessionTimesMemoryDataSource_Factory();
  }
}
