package com.weltanix.common.di;

import com.weltanix.data.repository.MovieRepository;
import com.weltanix.domain.datarepository.MovieDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_MovieDataRepositoryFactory implements Factory<MovieDataRepository> {
  private final FlowModule module;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public FlowModule_MovieDataRepositoryFactory(FlowModule module,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.module = module;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public MovieDataRepository get() {
    return movieDataRepository(module, movieRepositoryProvider.get());
  }

  public static FlowModule_MovieDataRepositoryFactory create(FlowModule module,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new FlowModule_MovieDataRepositoryFactory(module, movieRepositoryProvider);
  }

  public static MovieDataRepository movieDataRepository(FlowModule instance,
      MovieRepository movieRepository) {
    return Preconditions.checkNotNullFromProvides(instance.movieDataRepository(movieRepository));
  }
}
