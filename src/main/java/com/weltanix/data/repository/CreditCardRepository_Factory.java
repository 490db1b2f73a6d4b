package com.weltanix.data.repository;

import com.weltanix.data.cache.CreditCardCacheDataSource;
import com.weltanix.data.remote.CreditCardRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardRepository_Factory implements Factory<CreditCardRepository> {
  private final Provider<CreditCardRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CreditCardCacheDataSource> cacheDataSourceProvider;

  public CreditCardRepository_Factory(Provider<CreditCardRemoteDataSource> remoteDataSourceProvider,
      Provider<CreditCardCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public CreditCardRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static CreditCardRepository_Factory create(
      Provider<CreditCardRemoteDataSource> remoteDataSourceProvider,
      Provider<CreditCardCacheDataSource> cacheDataSourceProvider) {
    return new CreditCardRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static CreditCardRepository newInstance(CreditCardRemoteDataSource remoteDataSource,
      CreditCardCacheDataSource cacheDataSource) {
    return new CreditCardRepository(remoteDataSource, cacheDataSource);
  }
}
