package com.weltanix.common.di;

import com.weltanix.data.remote.WeltanixManiaRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_WeltanixManiaDataSourceFactory implements Factory<WeltanixManiaRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_WeltanixManiaDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeltanixManiaRemoteDataSource get() {
    return weltanixManiaDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_WeltanixManiaDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_WeltanixManiaDataSourceFactory(module, retrofitProvider);
  }

  public static WeltanixManiaRemoteDataSource weltanixManiaDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.weltanixManiaDataSource(retrofit));
  }
}
