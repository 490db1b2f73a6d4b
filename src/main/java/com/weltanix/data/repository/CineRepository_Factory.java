package com.weltanix.data.repository;

import com.weltanix.data.cache.CineCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.data.memory.CineMemoryDataSource;
import com.weltanix.data.remote.CineRemoteDataSource;
import com.weltanix.data.remote.UserRemoteDataSource;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

public final class CineRepository_Factory implements Factory<CineRepository> {
  private final Provider<CineRemoteDataSource> cineRemoteDataSourceProvider;

  private final Provider<CineMemoryDataSource> cineMemoryDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<CineCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<Unit>> cineFavoritesChangeSubjectProvider;

  public CineRepository_Factory(Provider<CineRemoteDataSource> cineRemoteDataSourceProvider,
      Provider<CineMemoryDataSource> cineMemoryDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<CineCacheDataSource> cacheDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Unit>> cineFavoritesChangeSubjectProvider) {
    this.cineRemoteDataSourceProvider = cineRemoteDataSourceProvider;
    this.cineMemoryDataSourceProvider = cineMemoryDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cineFavoritesChangeSubjectProvider = cineFavoritesChangeSubjectProvider;
  }

  @Override
  public CineRepository get() {
    return newInstance(cineRemoteDataSourceProvider.get(), cineMemoryDataSourceProvider.get(), userCacheDataSourceProvider.get(), userRemoteDataSourceProvider.get(), cacheDataSourceProvider.get(), userRepositoryProvider.get(), cineFavoritesChangeSubjectProvider.get());
  }

  public static CineRepository_Factory create(
      Provider<CineRemoteDataSource> cineRemoteDataSourceProvider,
      Provider<CineMemoryDataSource> cineMemoryDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<CineCacheDataSource> cacheDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Unit>> cineFavoritesChangeSubjectProvider) {
    return new CineRepository_Factory(cineRemoteDataSourceProvider, cineMemoryDataSourceProvider, userCacheDataSourceProvider, userRemoteDataSourceProvider, cacheDataSourceProvider, userRepositoryProvider, cineFavoritesChangeSubjectProvider);
  }

  public static CineRepository newInstance(CineRemoteDataSource cineRemoteDataSource,
      CineMemoryDataSource cineMemoryDataSource, UserCacheDataSource userCacheDataSource,
      UserRemoteDataSource userRemoteDataSource, CineCacheDataSource cacheDataSource,
      UserRepository userRepository, PublishSubject<Unit> cineFavoritesChangeSubject) {
    return new CineRepository(cineRemoteDataSource, cineMemoryDataSource, userCacheDataSource, userRemoteDataSource, cacheDataSource, userRepository, cineFavoritesChangeSubject);
  }
}
