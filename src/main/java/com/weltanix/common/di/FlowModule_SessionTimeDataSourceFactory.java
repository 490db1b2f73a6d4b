package com.weltanix.common.di;

import com.weltanix.data.remote.SessionTimesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_SessionTimeDataSourceFactory implements Factory<SessionTimesRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_SessionTimeDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionTimesRemoteDataSource get() {
    return sessionTimeDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_SessionTimeDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_SessionTimeDataSourceFactory(module, retrofitProvider);
  }

  public static SessionTimesRemoteDataSource sessionTimeDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.sessionTimeDataSource(retrofit));
  }
}
