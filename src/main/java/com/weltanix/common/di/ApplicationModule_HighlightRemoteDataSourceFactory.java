package com.weltanix.common.di;

import com.weltanix.data.remote.HighlightRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_HighlightRemoteDataSourceFactory implements Factory<HighlightRemoteDataSource> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_HighlightRemoteDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighlightRemoteDataSource get() {
    return highlightRemoteDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_HighlightRemoteDataSourceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_HighlightRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static HighlightRemoteDataSource highlightRemoteDataSource(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.highlightRemoteDataSource(retrofit));
  }
}
