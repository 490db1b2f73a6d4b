package com.weltanix.common.di;

import com.weltanix.data.repository.ClubPointsRepository;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ClubPointsDataRepositoryFactory implements Factory<ClubPointsDataRepository> {
  private final ApplicationModule module;

  private final Provider<ClubPointsRepository> repositoryProvider;

  public ApplicationModule_ClubPointsDataRepositoryFactory(ApplicationModule module,
      Provider<ClubPointsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClubPointsDataRepository get() {
    return clubPointsDataRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ClubPointsDataRepositoryFactory create(ApplicationModule module,
      Provider<ClubPointsRepository> repositoryProvider) {
    return new ApplicationModule_ClubPointsDataRepositoryFactory(module, repositoryProvider);
  }

  public static ClubPointsDataRepository clubPointsDataRepository(ApplicationModule instance,
      ClubPointsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.clubPointsDataRepository(repository));
  }
}
