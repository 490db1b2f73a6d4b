package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApplicationModule module;

  public ApplicationModule_OkHttpClientBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return okHttpClientBuilder(module);
  }

  public static ApplicationModule_OkHttpClientBuilderFactory create(ApplicationModule module) {
    return new ApplicationModule_OkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder okHttpClientBuilder(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClientBuilder());
  }
}
