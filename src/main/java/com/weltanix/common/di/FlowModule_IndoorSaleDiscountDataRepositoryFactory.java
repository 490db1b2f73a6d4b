package com.weltanix.common.di;

import com.weltanix.data.repository.IndoorSaleDiscountRepository;
import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_IndoorSaleDiscountDataRepositoryFactory implements Factory<IndoorSaleDiscountDataRepository> {
  private final FlowModule module;

  private final Provider<IndoorSaleDiscountRepository> repositoryProvider;

  public FlowModule_IndoorSaleDiscountDataRepositoryFactory(FlowModule module,
      Provider<IndoorSaleDiscountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndoorSaleDiscountDataRepository get() {
    return indoorSaleDiscountDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_IndoorSaleDiscountDataRepositoryFactory create(FlowModule module,
      Provider<IndoorSaleDiscountRepository> repositoryProvider) {
    return new FlowModule_IndoorSaleDiscountDataRepositoryFactory(module, repositoryProvider);
  }

  public static IndoorSaleDiscountDataRepository indoorSaleDiscountDataRepository(
      FlowModule instance, IndoorSaleDiscountRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.indoorSaleDiscountDataRepository(repository));
  }
}
