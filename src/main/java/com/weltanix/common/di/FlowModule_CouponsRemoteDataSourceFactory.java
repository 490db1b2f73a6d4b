package com.weltanix.common.di;

import com.weltanix.data.remote.CouponsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_CouponsRemoteDataSourceFactory implements Factory<CouponsRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_CouponsRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponsRemoteDataSource get() {
    return couponsRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_CouponsRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_CouponsRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static CouponsRemoteDataSource couponsRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.couponsRemoteDataSource(retrofit));
  }
}
