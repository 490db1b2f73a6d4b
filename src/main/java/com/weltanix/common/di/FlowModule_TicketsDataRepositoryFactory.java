package com.weltanix.common.di;

import com.weltanix.data.repository.TicketsRepository;
import com.weltanix.domain.datarepository.TicketsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_TicketsDataRepositoryFactory implements Factory<TicketsDataRepository> {
  private final FlowModule module;

  private final Provider<TicketsRepository> repositoryProvider;

  public FlowModule_TicketsDataRepositoryFactory(FlowModule module,
      Provider<TicketsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketsDataRepository get() {
    return ticketsDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_TicketsDataRepositoryFactory create(FlowModule module,
      Provider<TicketsRepository> repositoryProvider) {
    return new FlowModule_TicketsDataRepositoryFactory(module, repositoryProvider);
  }

  public static TicketsDataRepository ticketsDataRepository(FlowModule instance,
      TicketsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsDataRepository(repository));
  }
}
