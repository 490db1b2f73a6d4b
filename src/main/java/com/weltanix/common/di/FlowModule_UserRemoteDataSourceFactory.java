package com.weltanix.common.di;

import com.weltanix.data.remote.UserRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_UserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_UserRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    return userRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_UserRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_UserRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static UserRemoteDataSource userRemoteDataSource(FlowModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userRemoteDataSource(retrofit));
  }
}
