package com.weltanix.common.di;

import com.weltanix.data.repository.SessionTimesRepository;
import com.weltanix.domain.datarepository.SessionTimeDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_SessionTimeDataRepositoryFactory implements Factory<SessionTimeDataRepository> {
  private final FlowModule module;

  private final Provider<SessionTimesRepository> repositoryProvider;

  public FlowModule_SessionTimeDataRepositoryFactory(FlowModule module,
      Provider<SessionTimesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionTimeDataRepository get() {
    return sessionTimeDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_SessionTimeDataRepositoryFactory create(FlowModule module,
      Provider<SessionTimesRepository> repositoryProvider) {
    return new FlowModule_SessionTimeDataRepositoryFactory(module, repositoryProvider);
  }

  public static SessionTimeDataRepository sessionTimeDataRepository(FlowModule instance,
      SessionTimesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.sessionTimeDataRepository(repository));
  }
}
