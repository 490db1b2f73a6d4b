package com.weltanix.common.di;

import com.weltanix.data.repository.NotificationsRepository;
import com.weltanix.domain.datarepository.NotificationsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_NotificationsDataRepositoryFactory implements Factory<NotificationsDataRepository> {
  private final FlowModule module;

  private final Provider<NotificationsRepository> repositoryProvider;

  public FlowModule_NotificationsDataRepositoryFactory(FlowModule module,
      Provider<NotificationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsDataRepository get() {
    return notificationsDataRepository(module, repositoryProvider.get());
  }

  public static FlowModule_NotificationsDataRepositoryFactory create(FlowModule module,
      Provider<NotificationsRepository> repositoryProvider) {
    return new FlowModule_NotificationsDataRepositoryFactory(module, repositoryProvider);
  }

  public static NotificationsDataRepository notificationsDataRepository(FlowModule instance,
      NotificationsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsDataRepository(repository));
  }
}
