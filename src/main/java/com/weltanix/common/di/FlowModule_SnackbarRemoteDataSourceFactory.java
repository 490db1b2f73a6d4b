package com.weltanix.common.di;

import com.weltanix.data.remote.SnackbarRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_SnackbarRemoteDataSourceFactory implements Factory<SnackbarRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_SnackbarRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnackbarRemoteDataSource get() {
    return snackbarRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_SnackbarRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_SnackbarRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static SnackbarRemoteDataSource snackbarRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.snackbarRemoteDataSource(retrofit));
  }
}
