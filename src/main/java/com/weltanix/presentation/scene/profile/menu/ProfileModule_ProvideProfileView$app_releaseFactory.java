/*
 * Supplies a ProfileMenuView by delegating to ProfileModule's provideProfileView$app_release,
 * either through a factory bound to one module or through the static helper.
 * DaggerProfileComponent wraps this factory in DoubleCheck.
 */
package com.weltanix.presentation.scene.profile.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileView$app_releaseFactory implements Factory<ProfileMenuView> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileView$app_releaseFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileMenuView get() {
    return provideProfileView$app_release(module);
  }

  public static ProfileModule_ProvideProfileView$app_releaseFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileView$app_releaseFactory(module);
  }

  public static ProfileMenuView provideProfileView$app_release(ProfileModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileView$app_release());
  }
}
