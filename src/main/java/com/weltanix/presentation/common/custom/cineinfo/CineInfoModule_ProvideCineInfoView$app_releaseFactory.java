package com.weltanix.presentation.common.custom.cineinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CineInfoModule_ProvideCineInfoView$app_releaseFactory implements Factory<CineInfoView> {
  private final CineInfoModule module;

  public CineInfoModule_ProvideCineInfoView$app_releaseFactory(CineInfoModule module) {
    this.module = module;
  }

  @Override
  public CineInfoView get() {
    return provideCineInfoView$app_release(module);
  }

  public static CineInfoModule_ProvideCineInfoView$app_releaseFactory create(
      CineInfoModule module) {
    return new CineInfoModule_ProvideCineInfoView$app_releaseFactory(module);
  }

  public static CineInfoView provideCineInfoView$app_release(CineInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCineInfoView$app_release());
  }
}
