package com.weltanix.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GenericRemoteDataSource_Factory implements Factory<GenericRemoteDataSource> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GenericRemoteDataSource_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GenericRemoteDataSource get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static GenericRemoteDataSource_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GenericRemoteDataSource_Factory(okHttpClientProvider);
  }

  public static GenericRemoteDataSource newInstance(OkHttpClient okHttpClient) {
    return new GenericRemoteDataSource(okHttpClient);
  }
}
