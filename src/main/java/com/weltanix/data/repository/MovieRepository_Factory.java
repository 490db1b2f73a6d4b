package com.weltanix.data.repository;

import com.weltanix.data.cache.MovieCacheDateSource;
import com.weltanix.data.memory.MovieMemoryDataSource;
import com.weltanix.data.remote.MovieRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieRepository_Factory implements Factory<MovieRepository> {
  private final Provider<MovieRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MovieMemoryDataSource> memoryDataSourceProvider;

  private final Provider<MovieCacheDateSource> movieCacheDateSourceProvider;

  public MovieRepository_Factory(Provider<MovieRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieMemoryDataSource> memoryDataSourceProvider,
      Provider<MovieCacheDateSource> movieCacheDateSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.movieCacheDateSourceProvider = movieCacheDateSourceProvider;
  }

  @Override
  public MovieRepository get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), movieCacheDateSourceProvider.get());
  }

  public static MovieRepository_Factory create(
      Provider<MovieRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieMemoryDataSource> memoryDataSourceProvider,
      Provider<MovieCacheDateSource> movieCacheDateSourceProvider) {
    return new MovieRepository_Factory(remoteDataSourceProvider, memoryDataSourceProvider, movieCacheDateSourceProvider);
  }

  public static MovieRepository newInstance(MovieRemoteDataSource remoteDataSource,
      MovieMemoryDataSource memoryDataSource, MovieCacheDateSource movieCacheDateSource) {
    return new MovieRepository(remoteDataSource, memoryDataSource, movieCacheDateSource);
  }
}
