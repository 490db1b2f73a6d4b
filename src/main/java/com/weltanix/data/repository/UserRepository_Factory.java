package com.weltanix.data.repository;

import com.weltanix.data.cache.CineCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.data.memory.CineMemoryDataSource;
import com.weltanix.data.remote.UserRemoteDataSource;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserCacheDataSource> cacheDataSourceProvider;

  private final Provider<CineMemoryDataSource> cineMemoryDataSourceProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CineCacheDataSource> cineCacheDataSourceProvider;

  private final Provider<PublishSubject<Integer>> cineChangeSubjectProvider;

  public UserRepository_Factory(Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<CineMemoryDataSource> cineMemoryDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<PublishSubject<Integer>> cineChangeSubjectProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.cineMemoryDataSourceProvider = cineMemoryDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cineCacheDataSourceProvider = cineCacheDataSourceProvider;
    this.cineChangeSubjectProvider = cineChangeSubjectProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(cacheDataSourceProvider.get(), cineMemoryDataSourceProvider.get(), remoteDataSourceProvider.get(), cineCacheDataSourceProvider.get(), cineChangeSubjectProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<CineMemoryDataSource> cineMemoryDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<PublishSubject<Integer>> cineChangeSubjectProvider) {
    return new UserRepository_Factory(cacheDataSourceProvider, cineMemoryDataSourceProvider, remoteDataSourceProvider, cineCacheDataSourceProvider, cineChangeSubjectProvider);
  }

  public static UserRepository newInstance(UserCacheDataSource cacheDataSource,
      CineMemoryDataSource cineMemoryDataSource, UserRemoteDataSource remoteDataSource,
      CineCacheDataSource cineCacheDataSource, PublishSubject<Integer> cineChangeSubject) {
    return new UserRepository(cacheDataSource, cineMemoryDataSource, remoteDataSource, cineCacheDataSource, cineChangeSubject);
  }
}
