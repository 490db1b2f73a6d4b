package com.weltanix.data.repository;

import com.weltanix.data.cache.RegionCacheDataSource;
import com.weltanix.data.remote.RegionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionRepository_Factory implements Factory<RegionRepository> {
  private final Provider<RegionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RegionCacheDataSource> cacheDataSourceProvider;

  public RegionRepository_Factory(Provider<RegionRemoteDataSource> remoteDataSourceProvider,
      Provider<RegionCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public RegionRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static RegionRepository_Factory create(
      Provider<RegionRemoteDataSource> remoteDataSourceProvider,
      Provider<RegionCacheDataSource> cacheDataSourceProvider) {
    return new RegionRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static RegionRepository newInstance(RegionRemoteDataSource remoteDataSource,
      RegionCacheDataSource cacheDataSource) {
    return new RegionRepository(remoteDataSource, cacheDataSource);
  }
}
