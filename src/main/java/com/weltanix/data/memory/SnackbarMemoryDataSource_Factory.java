package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class SnackbarMemoryDataSource_Factory implements Factory<SnackbarMemoryDataSource> {
  @Override
  public SnackbarMemoryDataSource get() {
    return newInstance();
  }

  public static SnackbarMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarMemoryDataSource newInstance() {
    return new SnackbarMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SnackbarMemoryDataSource_Factory INSTANCE = new SnackbarMemoryDataSource_Factory();
  }
}
