/*
 * Adapts ClubModule's provideFidelityView$app_release method into a ClubView factory that calls
 * the module again on every get() and throws if it returns null.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubModule_ProvideFidelityView$app_releaseFactory implements Factory<ClubView> {
  private final ClubModule module;

  public ClubModule_ProvideFidelityView$app_releaseFactory(ClubModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; DaggerClubComponent wraps this factory in DoubleCheck, so one
   * ClubView is reused per component.
   */
  @Override
  public ClubView get() {
    return provideFidelityView$app_release(module);
  }

  public static ClubModule_ProvideFidelityView$app_releaseFactory create(ClubModule module) {
    return new ClubModule_ProvideFidelityView$app_releaseFactory(module);
  }

  public static ClubView provideFidelityView$app_release(ClubModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFidelityView$app_release());
  }
}
