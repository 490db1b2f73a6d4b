package com.weltanix.common.di;

import com.weltanix.data.repository.HighlightRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_HighlightDataRepositoryFactory implements Factory<HighlightDataRepository> {
  private final ApplicationModule module;

  private final Provider<HighlightRepository> repositoryProvider;

  public ApplicationModule_HighlightDataRepositoryFactory(ApplicationModule module,
      Provider<HighlightRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HighlightDataRepository get() {
    return highlightDataRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_HighlightDataRepositoryFactory create(ApplicationModule module,
      Provider<HighlightRepository> repositoryProvider) {
    return new ApplicationModule_HighlightDataRepositoryFactory(module, repositoryProvider);
  }

  public static HighlightDataRepository highlightDataRepository(ApplicationModule instance,
      HighlightRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.highlightDataRepository(repository));
  }
}
