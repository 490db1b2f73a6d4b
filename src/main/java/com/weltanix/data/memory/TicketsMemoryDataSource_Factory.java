package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class TicketsMemoryDataSource_Factory implements Factory<TicketsMemoryDataSource> {
  @Override
  public TicketsMemoryDataSource get() {
    return newInstance();
  }

  public static TicketsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsMemoryDataSource newInstance() {
    return new TicketsMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final TicketsMemoryDataSource_Factory INSTANCE = new TicketsMemoryDataSource_Factory();
  }
}
