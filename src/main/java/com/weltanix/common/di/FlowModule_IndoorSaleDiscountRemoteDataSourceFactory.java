package com.weltanix.common.di;

import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_IndoorSaleDiscountRemoteDataSourceFactory implements Factory<IndoorSaleDiscountRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_IndoorSaleDiscountRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndoorSaleDiscountRemoteDataSource get() {
    return indoorSaleDiscountRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_IndoorSaleDiscountRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_IndoorSaleDiscountRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static IndoorSaleDiscountRemoteDataSource indoorSaleDiscountRemoteDataSource(
      FlowModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.indoorSaleDiscountRemoteDataSource(retrofit));
  }
}
