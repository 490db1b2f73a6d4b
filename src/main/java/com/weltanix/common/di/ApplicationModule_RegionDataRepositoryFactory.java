package com.weltanix.common.di;

import com.weltanix.data.repository.RegionRepository;
import com.weltanix.domain.datarepository.RegionDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_RegionDataRepositoryFactory implements Factory<RegionDataRepository> {
  private final ApplicationModule module;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public ApplicationModule_RegionDataRepositoryFactory(ApplicationModule module,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.module = module;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public RegionDataRepository get() {
    return regionDataRepository(module, regionRepositoryProvider.get());
  }

  public static ApplicationModule_RegionDataRepositoryFactory create(ApplicationModule module,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new ApplicationModule_RegionDataRepositoryFactory(module, regionRepositoryProvider);
  }

  public static RegionDataRepository regionDataRepository(ApplicationModule instance,
      RegionRepository regionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.regionDataRepository(regionRepository));
  }
}
