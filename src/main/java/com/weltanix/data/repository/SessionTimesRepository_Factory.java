package com.weltanix.data.repository;

import com.weltanix.data.cache.SessionCodeCacheDataSource;
import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.data.remote.SessionTimesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionTimesRepository_Factory implements Factory<SessionTimesRepository> {
  private final Provider<SessionTimesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

  private final Provider<CineRepository> cineRepositoryProvider;

  private final Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider;

  public SessionTimesRepository_Factory(
      Provider<SessionTimesRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<CineRepository> cineRepositoryProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.sessionTimesMemoryDataSourceProvider = sessionTimesMemoryDataSourceProvider;
    this.cineRepositoryProvider = cineRepositoryProvider;
    this.sessionCodeCacheDataSourceProvider = sessionCodeCacheDataSourceProvider;
  }

  @Override
  public SessionTimesRepository get() {
    return newInstance(remoteDataSourceProvider.get(), movieRepositoryProvider.get(), sessionTimesMemoryDataSourceProvider.get(), cineRepositoryProvider.get(), sessionCodeCacheDataSourceProvider.get());
  }

  public static SessionTimesRepository_Factory create(
      Provider<SessionTimesRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<CineRepository> cineRepositoryProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider) {
    return new SessionTimesRepository_Factory(remoteDataSourceProvider, movieRepositoryProvider, sessionTimesMemoryDataSourceProvider, cineRepositoryProvider, sessionCodeCacheDataSourceProvider);
  }

  public static SessionTimesRepository newInstance(SessionTimesRemoteDataSource remoteDataSource,
      MovieRepository movieRepository, SessionTimesMemoryDataSource sessionTimesMemoryDataSource,
      CineRepository cineRepository, SessionCodeCacheDataSource sessionCodeCacheDataSource) {
    return new SessionTimesRepository(remoteDataSource, movieRepository, sessionTimesMemoryDataSource, cineRepository, sessionCodeCacheDataSource);
  }
}
