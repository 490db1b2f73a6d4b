/*
 * Exposes AttendanceModule's view-providing method through the Factory interface, so the view can
 * be requested through a provider. Each get() calls the module again, and nothing is cached here.
 */
package com.weltanix.presentation.scene.profile.menuattendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceModule_ProvideAttendanceView$app_releaseFactory implements Factory<AttendanceView> {
  private final AttendanceModule module;

  public AttendanceModule_ProvideAttendanceView$app_releaseFactory(AttendanceModule module) {
    this.module = module;
  }

  @Override
  public AttendanceView get() {
    return provideAttendanceView$app_release(module);
  }

  public static AttendanceModule_ProvideAttendanceView$app_releaseFactory create(
      AttendanceModule module) {
    return new AttendanceModule_ProvideAttendanceView$app_releaseFactory(module);
  }

  public static AttendanceView provideAttendanceView$app_release(AttendanceModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceView$app_release());
  }
}
