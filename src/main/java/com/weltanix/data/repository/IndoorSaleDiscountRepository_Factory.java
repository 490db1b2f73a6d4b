package com.weltanix.data.repository;

import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndoorSaleDiscountRepository_Factory implements Factory<IndoorSaleDiscountRepository> {
  private final Provider<IndoorSaleDiscountRemoteDataSource> remoteDataSourceProvider;

  public IndoorSaleDiscountRepository_Factory(
      Provider<IndoorSaleDiscountRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IndoorSaleDiscountRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static IndoorSaleDiscountRepository_Factory create(
      Provider<IndoorSaleDiscountRemoteDataSource> remoteDataSourceProvider) {
    return new IndoorSaleDiscountRepository_Factory(remoteDataSourceProvider);
  }

  public static IndoorSaleDiscountRepository newInstance(
      IndoorSaleDiscountRemoteDataSource remoteDataSource) {
    return new IndoorSaleDiscountRepository(remoteDataSource);
  }
}
