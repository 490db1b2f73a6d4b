package com.weltanix.data.repository;

import com.weltanix.data.memory.CouponsMemoryDataSource;
import com.weltanix.data.remote.CouponsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  private final Provider<CouponsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CouponsMemoryDataSource> memoryDataSourceProvider;

  public CouponsRepository_Factory(Provider<CouponsRemoteDataSource> remoteDataSourceProvider,
      Provider<CouponsMemoryDataSource> memoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public CouponsRepository get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static CouponsRepository_Factory create(
      Provider<CouponsRemoteDataSource> remoteDataSourceProvider,
      Provider<CouponsMemoryDataSource> memoryDataSourceProvider) {
    return new CouponsRepository_Factory(remoteDataSourceProvider, memoryDataSourceProvider);
  }

  public static CouponsRepository newInstance(CouponsRemoteDataSource remoteDataSource,
      CouponsMemoryDataSource memoryDataSource) {
    return new CouponsRepository(remoteDataSource, memoryDataSource);
  }
}
