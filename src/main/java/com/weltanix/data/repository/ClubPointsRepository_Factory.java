package com.weltanix.data.repository;

import com.weltanix.data.cache.OrderCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.data.remote.ClubPointsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPointsRepository_Factory implements Factory<ClubPointsRepository> {
  private final Provider<ClubPointsRemoteDataSource> clubPointsRDSProvider;

  private final Provider<OrderCacheDataSource> orderCacheDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public ClubPointsRepository_Factory(Provider<ClubPointsRemoteDataSource> clubPointsRDSProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.clubPointsRDSProvider = clubPointsRDSProvider;
    this.orderCacheDataSourceProvider = orderCacheDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public ClubPointsRepository get() {
    return newInstance(clubPointsRDSProvider.get(), orderCacheDataSourceProvider.get(), userCacheDataSourceProvider.get());
  }

  public static ClubPointsRepository_Factory create(
      Provider<ClubPointsRemoteDataSource> clubPointsRDSProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new ClubPointsRepository_Factory(clubPointsRDSProvider, orderCacheDataSourceProvider, userCacheDataSourceProvider);
  }

  public static ClubPointsRepository newInstance(ClubPointsRemoteDataSource clubPointsRDS,
      OrderCacheDataSource orderCacheDataSource, UserCacheDataSource userCacheDataSource) {
    return new ClubPointsRepository(clubPointsRDS, orderCacheDataSource, userCacheDataSource);
  }
}
