package com.weltanix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideExternalRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExternalRetrofitBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideExternalRetrofitBuilder(module);
  }

  public static ApplicationModule_ProvideExternalRetrofitBuilderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideExternalRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideExternalRetrofitBuilder(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalRetrofitBuilder());
  }
}
