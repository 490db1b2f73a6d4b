package com.weltanix.data.remote.infrastructure;

import com.weltanix.data.cache.AuthCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  public AuthInterceptor_Factory(Provider<AuthCacheDataSource> authCacheDataSourceProvider) {
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(authCacheDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AuthCacheDataSource> authCacheDataSourceProvider) {
    return new AuthInterceptor_Factory(authCacheDataSourceProvider);
  }

  public static AuthInterceptor newInstance(AuthCacheDataSource authCacheDataSource) {
    return new AuthInterceptor(authCacheDataSource);
  }
}
