package com.weltanix.presentation.common.custom.clubpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubPointsModule_ProvideCineInfoView$app_releaseFactory implements Factory<ClubPointsView> {
  private final ClubPointsModule module;

  public ClubPointsModule_ProvideCineInfoView$app_releaseFactory(ClubPointsModule module) {
    this.module = module;
  }

  @Override
  public ClubPointsView get() {
    return provideCineInfoView$app_release(module);
  }

  public static ClubPointsModule_ProvideCineInfoView$app_releaseFactory create(
      ClubPointsModule module) {
    return new ClubPointsModule_ProvideCineInfoView$app_releaseFactory(module);
  }

  public static ClubPointsView provideCineInfoView$app_release(ClubPointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCineInfoView$app_release());
  }
}
