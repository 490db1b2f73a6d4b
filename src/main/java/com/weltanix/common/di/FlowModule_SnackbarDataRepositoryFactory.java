package com.weltanix.common.di;

import com.weltanix.data.repository.SnackbarRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_SnackbarDataRepositoryFactory implements Factory<SnackbarDataRepository> {
  private final FlowModule module;

  private final Provider<SnackbarRepository> snackbarRepositoryProvider;

  public FlowModule_SnackbarDataRepositoryFactory(FlowModule module,
      Provider<SnackbarRepository> snackbarRepositoryProvider) {
    this.module = module;
    this.snackbarRepositoryProvider = snackbarRepositoryProvider;
  }

  @Override
  public SnackbarDataRepository get() {
    return snackbarDataRepository(module, snackbarRepositoryProvider.get());
  }

  public static FlowModule_SnackbarDataRepositoryFactory create(FlowModule module,
      Provider<SnackbarRepository> snackbarRepositoryProvider) {
    return new FlowModule_SnackbarDataRepositoryFactory(module, snackbarRepositoryProvider);
  }

  public static SnackbarDataRepository snackbarDataRepository(FlowModule instance,
      SnackbarRepository snackbarRepository) {
    return Preconditions.checkNotNullFromProvides(instance.snackbarDataRepository(snackbarRepository));
  }
}
