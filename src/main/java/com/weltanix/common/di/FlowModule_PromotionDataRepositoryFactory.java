package com.weltanix.common.di;

import com.weltanix.data.repository.PromotionRepository;
import com.weltanix.domain.datarepository.PromotionDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_PromotionDataRepositoryFactory implements Factory<PromotionDataRepository> {
  private final FlowModule module;

  private final Provider<PromotionRepository> repositoryProvider;

  public FlowModule_PromotionDataRepositoryFactory(FlowModule module,
      Provider<PromotionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionDataRepository get() {
    return promotionDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_PromotionDataRepositoryFactory create(FlowModule module,
      Provider<PromotionRepository> repositoryProvider) {
    return new FlowModule_PromotionDataRepositoryFactory(module, repositoryProvider);
  }

  public static PromotionDataRepository promotionDataRepository(FlowModule instance,
      PromotionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.promotionDataRepository(repository));
  }
}
