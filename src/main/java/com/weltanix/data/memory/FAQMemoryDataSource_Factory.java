package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class FAQMemoryDataSource_Factory implements Factory<FAQMemoryDataSource> {
  @Override
  public FAQMemoryDataSource get() {
    return newInstance();
  }

  public static FAQMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FAQMemoryDataSource newInstance() {
    return new FAQMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final FAQMemoryDataSource_Factory INSTANCE = new FAQMemoryDataSource_Factory();
  }
}
