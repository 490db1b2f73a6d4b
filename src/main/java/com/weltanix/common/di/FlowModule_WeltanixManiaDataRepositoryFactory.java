package com.weltanix.common.di;

import com.weltanix.data.repository.WeltanixManiaRepository;
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_WeltanixManiaDataRepositoryFactory implements Factory<WeltanixManiaDataRepository> {
  private final FlowModule module;

  private final Provider<WeltanixManiaRepository> repositoryProvider;

  public FlowModule_WeltanixManiaDataRepositoryFactory(FlowModule module,
      Provider<WeltanixManiaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeltanixManiaDataRepository get() {
    return weltanixManiaDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_WeltanixManiaDataRepositoryFactory create(FlowModule module,
      Provider<WeltanixManiaRepository> repositoryProvider) {
    return new FlowModule_WeltanixManiaDataRepositoryFactory(module, repositoryProvider);
  }

  public static WeltanixManiaDataRepository weltanixManiaDataRepository(FlowModule instance,
      WeltanixManiaRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.weltanixManiaDataRepository(repository));
  }
}
