package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ExternalOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApplicationModule_ExternalOkHttpClientFactory(ApplicationModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return externalOkHttpClient(module, okHttpClientBuilderProvider.get());
  }

  public static ApplicationModule_ExternalOkHttpClientFactory create(ApplicationModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApplicationModule_ExternalOkHttpClientFactory(module, okHttpClientBuilderProvider);
  }

  public static OkHttpClient externalOkHttpClient(ApplicationModule instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.externalOkHttpClient(okHttpClientBuilder));
  }
}
