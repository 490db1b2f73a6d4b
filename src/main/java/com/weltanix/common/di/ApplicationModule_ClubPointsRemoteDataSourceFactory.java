package com.weltanix.common.di;

import com.weltanix.data.remote.ClubPointsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ClubPointsRemoteDataSourceFactory implements Factory<ClubPointsRemoteDataSource> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ClubPointsRemoteDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubPointsRemoteDataSource get() {
    return clubPointsRemoteDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ClubPointsRemoteDataSourceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ClubPointsRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static ClubPointsRemoteDataSource clubPointsRemoteDataSource(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.clubPointsRemoteDataSource(retrofit));
  }
}
