package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class MovieCacheDateSource_Factory implements Factory<MovieCacheDateSource> {
  @Override
  public MovieCacheDateSource get() {
    return newInstance();
  }

  public static MovieCacheDateSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieCacheDateSource newInstance() {
    return new MovieCacheDateSource();
  }

  private static final class InstanceHolder {
    private static final MovieCacheDateSource_Factory INSTANCE = new MovieCacheDateSource_Factory();
  }
}
