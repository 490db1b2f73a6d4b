/*
 * Adapts HomeHighlightModule's view-providing method to Dagger's Factory interface, so that a
 * Provider<HomeHighlightView> can be built from a module instance.
 */
package com.weltanix.presentation.scene.home.homehighlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeHighlightModule_ProvideHomeHighlightView$app_releaseFactory implements Factory<HomeHighlightView> {
  private final HomeHighlightModule module;

  public HomeHighlightModule_ProvideHomeHighlightView$app_releaseFactory(HomeHighlightModule module) {
    this.module = module;
  }

  @Override
  public HomeHighlightView get() {
    return provideHomeHighlightView$app_release(module);
  }

  public static HomeHighlightModule_ProvideHomeHighlightView$app_releaseFactory create(
      HomeHighlightModule module) {
    return new HomeHighlightModule_ProvideHomeHighlightView$app_releaseFactory(module);
  }

  public static HomeHighlightView provideHomeHighlightView$app_release(HomeHighlightModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeHighlightView$app_release());
  }
}
