package com.weltanix.data.repository;

import com.weltanix.data.cache.CineCacheDataSource;
import com.weltanix.data.cache.MovieCacheDateSource;
import com.weltanix.data.cache.OrderCacheDataSource;
import com.weltanix.data.cache.RegionCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.data.remote.HighlightRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightRepository_Factory implements Factory<HighlightRepository> {
  private final Provider<HighlightRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RegionCacheDataSource> cacheDataSourceProvider;

  private final Provider<CineCacheDataSource> cineCacheDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<MovieCacheDateSource> movieCacheDateSourceProvider;

  private final Provider<OrderCacheDataSource> orderCacheDataSourceProvider;

  private final Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

  public HighlightRepository_Factory(Provider<HighlightRemoteDataSource> remoteDataSourceProvider,
      Provider<RegionCacheDataSource> cacheDataSourceProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<MovieCacheDateSource> movieCacheDateSourceProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.cineCacheDataSourceProvider = cineCacheDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.movieCacheDateSourceProvider = movieCacheDateSourceProvider;
    this.orderCacheDataSourceProvider = orderCacheDataSourceProvider;
    this.sessionTimesMemoryDataSourceProvider = sessionTimesMemoryDataSourceProvider;
  }

  @Override
  public HighlightRepository get() {
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get(), cineCacheDataSourceProvider.get(), userCacheDataSourceProvider.get(), movieCacheDateSourceProvider.get(), orderCacheDataSourceProvider.get(), sessionTimesMemoryDataSourceProvider.get());
  }

  public static HighlightRepository_Factory create(
      Provider<HighlightRemoteDataSource> remoteDataSourceProvider,
      Provider<RegionCacheDataSource> cacheDataSourceProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<MovieCacheDateSource> movieCacheDateSourceProvider,
      Provider<OrderCacheDataSource> orderCacheDataSourceProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider) {
    return new HighlightRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider, cineCacheDataSourceProvider, userCacheDataSourceProvider, movieCacheDateSourceProvider, orderCacheDataSourceProvider, sessionTimesMemoryDataSourceProvider);
  }

  public static HighlightRepository newInstance(HighlightRemoteDataSource remoteDataSource,
      RegionCacheDataSource cacheDataSource, CineCacheDataSource cineCacheDataSource,
      UserCacheDataSource userCacheDataSource, MovieCacheDateSource movieCacheDateSource,
      OrderCacheDataSource orderCacheDataSource,
      SessionTimesMemoryDataSource sessionTimesMemoryDataSource) {
    return new HighlightRepository(remoteDataSource, cacheDataSource, cineCacheDataSource, userCacheDataSource, movieCacheDateSource, orderCacheDataSource, sessionTimesMemoryDataSource);
  }
}
