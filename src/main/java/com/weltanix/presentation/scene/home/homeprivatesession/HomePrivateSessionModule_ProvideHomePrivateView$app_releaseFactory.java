/*
 * Exposes the module's provideHomePrivateView$app_release method as an injectable factory of
 * HomeHighlightView. On every call, get delegates to the static helper, which invokes the module
 * method. The helper throws NullPointerException with a fixed message if the module returns null.
 * Nothing is cached, so each call returns whatever the module currently returns.
 */
package com.weltanix.presentation.scene.home.homeprivatesession;

import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePrivateSessionModule_ProvideHomePrivateView$app_releaseFactory implements Factory<HomeHighlightView> {
  private final HomePrivateSessionModule module;

  public HomePrivateSessionModule_ProvideHomePrivateView$app_releaseFactory(
      HomePrivateSessionModule module) {
    this.module = module;
  }

  @Override
  public HomeHighlightView get() {
    return provideHomePrivateView$app_release(module);
  }

  public static HomePrivateSessionModule_ProvideHomePrivateView$app_releaseFactory create(
      HomePrivateSessionModule module) {
    return new HomePrivateSessionModule_ProvideHomePrivateView$app_releaseFactory(module);
  }

  public static HomeHighlightView provideHomePrivateView$app_release(
      HomePrivateSessionModule instance) {
    return Preconditions.checkNotNull(instance.provideHomePrivateView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
