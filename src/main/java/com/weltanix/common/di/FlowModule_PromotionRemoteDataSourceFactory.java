package com.weltanix.common.di;

import com.weltanix.data.remote.PromotionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowModule_PromotionRemoteDataSourceFactory implements Factory<PromotionRemoteDataSource> {
  private final FlowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowModule_PromotionRemoteDataSourceFactory(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionRemoteDataSource get() {
    return promotionRemoteDataSource(module, retrofitProvider.get());
  }

  public static FlowModule_PromotionRemoteDataSourceFactory create(FlowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowModule_PromotionRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static PromotionRemoteDataSource promotionRemoteDataSource(FlowModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.promotionRemoteDataSource(retrofit));
  }
}
