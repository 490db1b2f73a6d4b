package com.weltanix.data.repository;

import com.weltanix.data.cache.OrderCacheDataSource;
import com.weltanix.data.memory.SnackbarMemoryDataSource;
import com.weltanix.data.remote.SnackbarRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackbarRepository_Factory implements Factory<SnackbarRepository> {
  private final Provider<SnackbarRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SnackbarMemoryDataSource> memoryDataSourceProvider;

  private final Provider<OrderCacheDataSource> cacheDataSourceProvider;

  public SnackbarRepository_Factory(Provider<SnackbarRemoteDataSource> remoteDataSourceProvider,
      Provider<SnackbarMemoryDataSource> memoryDataSourceProvider,
      Provider<OrderCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SnackbarRepository get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static SnackbarRepository_Factory create(
      Provider<SnackbarRemoteDataSource> remoteDataSourceProvider,
      Provider<SnackbarMemoryDataSource> memoryDataSourceProvider,
      Provider<OrderCacheDataSource> cacheDataSourceProvider) {
    return new SnackbarRepository_Factory(remoteDataSourceProvider, memoryDataSourceProvider, cacheDataSourceProvider);
  }

  public static SnackbarRepository newInstance(SnackbarRemoteDataSource remoteDataSource,
      SnackbarMemoryDataSource memoryDataSource, OrderCacheDataSource cacheDataSource) {
    return new SnackbarRepository(remoteDataSource, memoryDataSource, cacheDataSource);
  }
}
