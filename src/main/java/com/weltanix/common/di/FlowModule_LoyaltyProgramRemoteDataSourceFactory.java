package com.weltanix.common.di;

import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_LoyaltyProgramRemoteDataSourceFactory implements Factory<LoyaltyProgramRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_LoyaltyProgramRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyProgramRemoteDataSource get() {
    return loyaltyProgramRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_LoyaltyProgramRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_LoyaltyProgramRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static LoyaltyProgramRemoteDataSource loyaltyProgramRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyProgramRemoteDataSource(retrofit));
  }
}
