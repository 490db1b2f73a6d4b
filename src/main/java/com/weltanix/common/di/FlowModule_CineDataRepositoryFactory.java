package com.weltanix.common.di;

import com.weltanix.data.repository.CineRepository;
import com.weltanix.domain.datarepository.CineDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_CineDataRepositoryFactory implements Factory<CineDataRepository> {
  private final FlowModule module;

  private final Provider<CineRepository> cineRepositoryProvider;

  public FlowModule_CineDataRepositoryFactory(FlowModule module,
      Provider<CineRepository> cineRepositoryProvider) {
    this.module = module;
    this.cineRepositoryProvider = cineRepositoryProvider;
  }

  @Override
  public CineDataRepository get() {
    return cineDataRepository(module, cineRepositoryProvider.get());
  }

  public static FlowModule_CineDataRepositoryFactory create(FlowModule module,
      Provider<CineRepository> cineRepositoryProvider) {
    return new FlowModule_CineDataRepositoryFactory(module, cineRepositoryProvider);
  }

  public static CineDataRepository cineDataRepository(FlowModule instance,
      CineRepository cineRepository) {
    return Preconditions.checkNotNullFromProvides(instance.cineDataRepository(cineRepository));
  }
}
