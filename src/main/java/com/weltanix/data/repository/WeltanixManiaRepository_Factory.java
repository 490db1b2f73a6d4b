package com.weltanix.data.repository;

import com.weltanix.data.cache.WeltanixManiaCacheDataSource;
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeltanixManiaRepository_Factory implements Factory<WeltanixManiaRepository> {
  private final Provider<WeltanixManiaRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WeltanixManiaCacheDataSource> cacheDataSourceProvider;

  public WeltanixManiaRepository_Factory(
      Provider<WeltanixManiaRemoteDataSource> remoteDataSourceProvider,
      Provider<WeltanixManiaCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public WeltanixManiaRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static WeltanixManiaRepository_Factory create(
      Provider<WeltanixManiaRemoteDataSource> remoteDataSourceProvider,
      Provider<WeltanixManiaCacheDataSource> cacheDataSourceProvider) {
    return new WeltanixManiaRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static WeltanixManiaRepository newInstance(WeltanixManiaRemoteDataSource remoteDataSource,
      WeltanixManiaCacheDataSource cacheDataSource) {
    return new WeltanixManiaRepository(remoteDataSource, cacheDataSource);
  }
}
