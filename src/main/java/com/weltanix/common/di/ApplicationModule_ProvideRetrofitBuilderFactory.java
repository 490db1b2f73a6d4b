package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  private final Provider<String> baseUrlProvider;

  public ApplicationModule_ProvideRetrofitBuilderFactory(ApplicationModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, baseUrlProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitBuilderFactory create(ApplicationModule module,
      Provider<String> baseUrlProvider) {
    return new ApplicationModule_ProvideRetrofitBuilderFactory(module, baseUrlProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ApplicationModule instance,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(baseUrl));
  }
}
