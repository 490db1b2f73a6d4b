package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_AuthRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ApplicationModule_AuthRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return authRetrofit(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApplicationModule_AuthRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApplicationModule_AuthRetrofitFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit authRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.authRetrofit(okHttpClient, retrofitBuilder));
  }
}
