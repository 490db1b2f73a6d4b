package com.weltanix.common.di;

import com.weltanix.data.remote.RegionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_RegionRemoteDataSourceFactory implements Factory<RegionRemoteDataSource> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_RegionRemoteDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionRemoteDataSource get() {
    return regionRemoteDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_RegionRemoteDataSourceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_RegionRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static RegionRemoteDataSource regionRemoteDataSource(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.regionRemoteDataSource(retrofit));
  }
}
