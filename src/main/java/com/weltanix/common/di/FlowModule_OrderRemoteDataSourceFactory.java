package com.weltanix.common.di;

import com.weltanix.data.remote.OrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_OrderRemoteDataSourceFactory implements Factory<OrderRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_OrderRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    return orderRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_OrderRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_OrderRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static OrderRemoteDataSource orderRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.orderRemoteDataSource(retrofit));
  }
}
