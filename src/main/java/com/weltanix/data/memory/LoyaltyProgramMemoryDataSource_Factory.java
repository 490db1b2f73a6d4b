package com.weltanix.data.memory;

import dagger.internal.Factory;

public final class LoyaltyProgramMemoryDataSource_Factory implements Factory<LoyaltyProgramMemoryDataSource> {
  @Override
  public LoyaltyProgramMemoryDataSource get() {
    return newInstance();
  }

  public static LoyaltyProgramMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyProgramMemoryDataSource newInstance() {
    return new LoyaltyProgramMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final LoyaltyProgramMemoryDataSource_Factory INSTANCE = new LoyaltyProgramMemoryDataSource_Factory();
  }
}
