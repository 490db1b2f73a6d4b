package com.weltanix.common.di;

import com.weltanix.data.remote.MovieRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_MovieRemoteDataSourceFactory implements Factory<MovieRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_MovieRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieRemoteDataSource get() {
    return movieRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_MovieRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_MovieRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static MovieRemoteDataSource movieRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.movieRemoteDataSource(retrofit));
  }
}
