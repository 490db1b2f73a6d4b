/*
 * Exposes KnowMoreFanModule's view method as a Factory so a component can wrap it in DoubleCheck.
 * Each get() calls the module again, and a null return throws a NullPointerException.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowMoreFanModule_ProvideKnowMoreFan$app_releaseFactory implements Factory<KnowMoreFanView> {
  private final KnowMoreFanModule module;

  public KnowMoreFanModule_ProvideKnowMoreFan$app_releaseFactory(KnowMoreFanModule module) {  
    this.module = module;
  }

  @Override
  public KnowMoreFanView get() {  
    // Delegates to the static helper so the null check is shared with static callers.
    return provideKnowMoreFan$app_release(module);
  }

  public static KnowMoreFanModule_ProvideKnowMoreFan$app_releaseFactory create(KnowMoreFanModule module) {  
    return new KnowMoreFanModule_ProvideKnowMoreFan$app_releaseFactory(module);
  }

  /**
   * Turns a null from the module's provide method into a NullPointerException with the message
   * below.
   */
  public static KnowMoreFanView provideKnowMoreFan$app_release(KnowMoreFanModule instance) {
    return Preconditions.checkNotNull(
        instance.provideKnowMoreFan$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
