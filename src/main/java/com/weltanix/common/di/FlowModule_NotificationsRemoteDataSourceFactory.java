package com.weltanix.common.di;

import com.weltanix.data.remote.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_NotificationsRemoteDataSourceFactory implements Factory<NotificationsRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_NotificationsRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    return notificationsRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_NotificationsRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_NotificationsRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static NotificationsRemoteDataSource notificationsRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsRemoteDataSource(retrofit));
  }
}
