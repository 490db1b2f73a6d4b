package com.weltanix.common.di;

import com.weltanix.data.repository.CouponsRepository;
import com.weltanix.domain.datarepository.CouponsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_CouponsDataRepositoryFactory implements Factory<CouponsDataRepository> {
  private final FlowModule module;

  private final Provider<CouponsRepository> repositoryProvider;

  public FlowModule_CouponsDataRepositoryFactory(FlowModule module,
      Provider<CouponsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponsDataRepository get() {
    return couponsDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_CouponsDataRepositoryFactory create(FlowModule module,
      Provider<CouponsRepository> repositoryProvider) {
    return new FlowModule_CouponsDataRepositoryFactory(module, repositoryProvider);
  }

  public static CouponsDataRepository couponsDataRepository(FlowModule instance,
      CouponsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.couponsDataRepository(repository));
  }
}
