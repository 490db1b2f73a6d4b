package com.weltanix.common.di;

import com.weltanix.data.remote.HighlightRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_HighlightRemoteDataSourceFactory implements Factory<HighlightRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_HighlightRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighlightRemoteDataSource get() {
    return highlightRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_HighlightRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_HighlightRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static HighlightRemoteDataSource highlightRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.highlightRemoteDataSource(retrofit));
  }
}
