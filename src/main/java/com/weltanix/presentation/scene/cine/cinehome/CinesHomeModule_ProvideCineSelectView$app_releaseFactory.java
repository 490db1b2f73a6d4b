package com.weltanix.presentation.scene.cine.cinehome;

import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CinesHomeModule_ProvideCineSelectView$app_releaseFactory implements Factory<CineListSearchView> {
  private final CinesHomeModule module;

  public CinesHomeModule_ProvideCineSelectView$app_releaseFactory(CinesHomeModule module) {
    this.module = module;
  }

  @Override
  public CineListSearchView get() {
    return provideCineSelectView$app_release(module);
  }

  public static CinesHomeModule_ProvideCineSelectView$app_releaseFactory create(
      CinesHomeModule module) {
    return new CinesHomeModule_ProvideCineSelectView$app_releaseFactory(module);
  }

  public static CineListSearchView provideCineSelectView$app_release(CinesHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCineSelectView$app_release());
  }
}
