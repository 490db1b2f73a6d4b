/*
 * Wraps FidelityModule's view method as a Factory, so that DaggerFidelityComponent can memoize it
 * with DoubleCheck. get() delegates to the static provide method on every call.
 */
package com.weltanix.presentation.scene.loyalty.fidelity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FidelityModule_ProvideFidelityView$app_releaseFactory implements Factory<FidelityView> {
  private final FidelityModule module;

  public FidelityModule_ProvideFidelityView$app_releaseFactory(FidelityModule module) {
    this.module = module;
  }

  @Override
  public FidelityView get() {
    return provideFidelityView$app_release(module);
  }

  public static FidelityModule_ProvideFidelityView$app_releaseFactory create(FidelityModule module) {
    return new FidelityModule_ProvideFidelityView$app_releaseFactory(module);
  }

  public static FidelityView provideFidelityView$app_release(FidelityModule instance) {
    // Throws if the module returns a null view, instead of letting null reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFidelityView$app_release());
  }
}
