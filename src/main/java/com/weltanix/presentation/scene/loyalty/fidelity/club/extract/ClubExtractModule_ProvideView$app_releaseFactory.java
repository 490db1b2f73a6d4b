/*
 * Exposes the module's provideView$app_release method as a Dagger Factory of ClubExtractView, so
 * the component can wrap it in a caching provider.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubExtractModule_ProvideView$app_releaseFactory implements Factory<ClubExtractView> {
  private final ClubExtractModule module;

  public ClubExtractModule_ProvideView$app_releaseFactory(ClubExtractModule module) {
    this.module = module;
  }

  @Override
  public ClubExtractView get() {
    return provideView$app_release(module);
  }

  public static ClubExtractModule_ProvideView$app_releaseFactory create(ClubExtractModule module) {
    return new ClubExtractModule_ProvideView$app_releaseFactory(module);
  }

  public static ClubExtractView provideView$app_release(ClubExtractModule instance) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // view from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideView$app_release());
  }
}
