package com.weltanix.common.di;

import com.weltanix.data.repository.LoyaltyProgramRepository;
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_LoyaltyProgramDataRepositoryFactory implements Factory<LoyaltyProgramDataRepository> {
  private final FlowModule module;

  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  public FlowModule_LoyaltyProgramDataRepositoryFactory(FlowModule module,
      Provider<LoyaltyProgramRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyProgramDataRepository get() {
    return loyaltyProgramDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_LoyaltyProgramDataRepositoryFactory create(FlowModule module,
      Provider<LoyaltyProgramRepository> repositoryProvider) {
    return new FlowModule_LoyaltyProgramDataRepositoryFactory(module, repositoryProvider);
  }

  public static LoyaltyProgramDataRepository loyaltyProgramDataRepository(FlowModule instance,
      LoyaltyProgramRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyProgramDataRepository(repository));
  }
}
