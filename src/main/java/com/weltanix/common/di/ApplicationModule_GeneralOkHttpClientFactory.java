package com.weltanix.common.di;

import com.weltanix.data.remote.infrastructure.GeneralInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_GeneralOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<GeneralInterceptor> generalInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApplicationModule_GeneralOkHttpClientFactory(ApplicationModule module,
      Provider<GeneralInterceptor> generalInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.generalInterceptorProvider = generalInterceptorProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return generalOkHttpClient(module, generalInterceptorProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static ApplicationModule_GeneralOkHttpClientFactory create(ApplicationModule module,
      Provider<GeneralInterceptor> generalInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApplicationModule_GeneralOkHttpClientFactory(module, generalInterceptorProvider, okHttpClientBuilderProvider);
  }

  public static OkHttpClient generalOkHttpClient(ApplicationModule instance,
      GeneralInterceptor generalInterceptor, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.generalOkHttpClient(generalInterceptor, okHttpClientBuilder));
  }
}
