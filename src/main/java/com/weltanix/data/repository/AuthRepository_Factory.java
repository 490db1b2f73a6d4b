package com.weltanix.data.repository;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.data.cache.DeviceCacheDataSource;
import com.weltanix.data.cache.OrderCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.data.remote.AuthRemoteDataSource;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AuthCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<DeviceCacheDataSource> deviceCacheDataSourceProvider;

  private final Provider<OrderCacheDataSource> orderCacheDataSourceProvider;

  private final Provider<PublishSubject<Boolean>> userLoginChangeSubjectProvider;

  public AuthRepository_Factory(Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthCacheDataSource> cacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<DeviceCacheDataSource> deviceCacheDataSourceProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<PublishSubject<Boolean>> userLoginChangeSubjectProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.deviceCacheDataSourceProvider = deviceCacheDataSourceProvider;
    this.orderCacheDataSourceProvider = orderCacheDataSourceProvider;
    this.userLoginChangeSubjectProvider = userLoginChangeSubjectProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get(), userCacheDataSourceProvider.get(), deviceCacheDataSourceProvider.get(), orderCacheDataSourceProvider.get(), userLoginChangeSubjectProvider.get());
  }

  public static AuthRepository_Factory create(
      Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthCacheDataSource> cacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<DeviceCacheDataSource> deviceCacheDataSourceProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<PublishSubject<Boolean>> userLoginChangeSubjectProvider) {
    return new AuthRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider, userCacheDataSourceProvider, deviceCacheDataSourceProvider, orderCacheDataSourceProvider, userLoginChangeSubjectProvider);
  }

  public static AuthRepository newInstance(AuthRemoteDataSource remoteDataSource,
      AuthCacheDataSource cacheDataSource, UserCacheDataSource userCacheDataSource,
      DeviceCacheDataSource deviceCacheDataSource, OrderCacheDataSource orderCacheDataSource,
      PublishSubject<Boolean> userLoginChangeSubject) {
    return new AuthRepository(remoteDataSource, cacheDataSource, userCacheDataSource, deviceCacheDataSource, orderCacheDataSource, userLoginChangeSubject);
  }
}
