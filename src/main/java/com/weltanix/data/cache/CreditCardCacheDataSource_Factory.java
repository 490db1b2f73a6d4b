package com.weltanix.data.cache;

import dagger.internal.Factory;

public final class CreditCardCacheDataSource_Factory implements Factory<CreditCardCacheDataSource> {
  @Override
  public CreditCardCacheDataSource get() {
    return newInstance();
  }

  public static CreditCardCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardCacheDataSource newInstance() {
    return new CreditCardCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final CreditCardCacheDataSource_Factory INSTANCE = new CreditCardCacheDataSource_Factory();
  }
}
