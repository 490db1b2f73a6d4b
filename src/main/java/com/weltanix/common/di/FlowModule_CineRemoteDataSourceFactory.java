package com.weltanix.common.di;

import com.weltanix.data.remote.CineRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_CineRemoteDataSourceFactory implements Factory<CineRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_CineRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CineRemoteDataSource get() {
    return cineRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_CineRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_CineRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static CineRemoteDataSource cineRemoteDataSource(FlowModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.cineRemoteDataSource(retrofit));
  }
}
