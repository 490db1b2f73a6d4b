package com.weltanix.data.remote.infrastructure;

import com.weltanix.data.cache.AuthCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralInterceptor_Factory implements Factory<GeneralInterceptor> {
  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  public GeneralInterceptor_Factory(Provider<AuthCacheDataSource> authCacheDataSourceProvider) {
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
  }

  @Override
  public GeneralInterceptor get() {
    return newInstance(authCacheDataSourceProvider.get());
  }

  public static GeneralInterceptor_Factory create(
      Provider<AuthCacheDataSource> authCacheDataSourceProvider) {
    return new GeneralInterceptor_Factory(authCacheDataSourceProvider);
  }

  public static GeneralInterceptor newInstance(AuthCacheDataSource authCacheDataSource) {
    return new GeneralInterceptor(authCacheDataSource);
  }
}
