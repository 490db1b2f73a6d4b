package com.weltanix.data.repository;

import com.weltanix.data.cache.PromotionCacheDataSource;
import com.weltanix.data.remote.PromotionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  private final Provider<PromotionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PromotionCacheDataSource> cacheDataSourceProvider;

  public PromotionRepository_Factory(Provider<PromotionRemoteDataSource> remoteDataSourceProvider,
      Provider<PromotionCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public PromotionRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static PromotionRepository_Factory create(
      Provider<PromotionRemoteDataSource> remoteDataSourceProvider,
      Provider<PromotionCacheDataSource> cacheDataSourceProvider) {
    return new PromotionRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static PromotionRepository newInstance(PromotionRemoteDataSource remoteDataSource,
      PromotionCacheDataSource cacheDataSource) {
    return new PromotionRepository(remoteDataSource, cacheDataSource);
  }
}
