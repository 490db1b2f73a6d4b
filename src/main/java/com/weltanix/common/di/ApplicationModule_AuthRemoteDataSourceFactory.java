package com.weltanix.common.di;

import com.weltanix.data.remote.AuthRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_AuthRemoteDataSourceFactory implements Factory<AuthRemoteDataSource> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_AuthRemoteDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    return authRemoteDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_AuthRemoteDataSourceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_AuthRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static AuthRemoteDataSource authRemoteDataSource(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.authRemoteDataSource(retrofit));
  }
}
