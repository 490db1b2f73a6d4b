package com.weltanix.common.di;

import com.weltanix.data.repository.AuthRepository;
import com.weltanix.domain.datarepository.AuthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AuthDataRepositoryFactory implements Factory<AuthDataRepository> {
  private final ApplicationModule module;

  private final Provider<AuthRepository> repositoryProvider;

  public ApplicationModule_AuthDataRepositoryFactory(ApplicationModule module,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthDataRepository get() {
    return authDataRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_AuthDataRepositoryFactory create(ApplicationModule module,
      Provider<AuthRepository> repositoryProvider) {
    return new ApplicationModule_AuthDataRepositoryFactory(module, repositoryProvider);
  }

  public static AuthDataRepository authDataRepository(ApplicationModule instance,
      AuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.authDataRepository(repository));
  }
}
