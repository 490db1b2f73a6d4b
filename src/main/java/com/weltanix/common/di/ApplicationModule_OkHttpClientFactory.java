package com.weltanix.common.di;

import com.weltanix.data.remote.infrastructure.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApplicationModule_OkHttpClientFactory(ApplicationModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, authInterceptorProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static ApplicationModule_OkHttpClientFactory create(ApplicationModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApplicationModule_OkHttpClientFactory(module, authInterceptorProvider, okHttpClientBuilderProvider);
  }

  public static OkHttpClient okHttpClient(ApplicationModule instance,
      AuthInterceptor authInterceptor, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(authInterceptor, okHttpClientBuilder));
  }
}
