package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class PromotionCacheDataSource_Factory implements Factory<PromotionCacheDataSource> {
  @Override
  public PromotionCacheDataSource get() {
    return newInstance();
  }

  public static PromotionCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionCacheDataSource newInstance() {
    return new PromotionCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final PromotionCacheDataSource_Factory INSTANCE = new PromotionCacheDataSource_Factory();
  }
}
