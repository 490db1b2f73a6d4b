package com.weltanix.common.di;

import com.weltanix.data.repository.UserRepository;
import com.weltanix.domain.datarepository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_UserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final ApplicationModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_UserDataRepositoryFactory(ApplicationModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDataRepository get() {
    return userDataRepository(module, userRepositoryProvider.get());
  }

  public static ApplicationModule_UserDataRepositoryFactory create(ApplicationModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_UserDataRepositoryFactory(module, userRepositoryProvider);
  }

  public static UserDataRepository userDataRepository(ApplicationModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.userDataRepository(userRepository));
  }
}
