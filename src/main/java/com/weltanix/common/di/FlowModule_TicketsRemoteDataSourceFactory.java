package com.weltanix.common.di;

import com.weltanix.data.remote.TicketsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_TicketsRemoteDataSourceFactory implements Factory<TicketsRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_TicketsRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsRemoteDataSource get() {
    return ticketsRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_TicketsRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_TicketsRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static TicketsRemoteDataSource ticketsRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsRemoteDataSource(retrofit));
  }
}
