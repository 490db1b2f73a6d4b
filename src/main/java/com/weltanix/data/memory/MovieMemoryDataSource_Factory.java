package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class MovieMemoryDataSource_Factory implements Factory<MovieMemoryDataSource> {
  @Override
  public MovieMemoryDataSource get() {
    return newInstance();
  }

  public static MovieMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieMemoryDataSource newInstance() {
    return new MovieMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final MovieMemoryDataSource_Factory INSTANCE = new MovieMemoryDataSource_Factory();
  }
}
