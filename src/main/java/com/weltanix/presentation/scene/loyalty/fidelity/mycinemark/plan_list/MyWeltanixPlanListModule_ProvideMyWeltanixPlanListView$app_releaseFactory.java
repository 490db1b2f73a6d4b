/*
 * Adapts MyWeltanixPlanListModule's view method to a Factory, so a component can wrap it in a
 * DoubleCheck provider. Each get() calls the module method again, and the static helper throws a
 * NullPointerException if it returns null.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWeltanixPlanListModule_ProvideMyWeltanixPlanListView$app_releaseFactory implements Factory<MyWeltanixPlanListView> {
  private final MyWeltanixPlanListModule module;

  public MyWeltanixPlanListModule_ProvideMyWeltanixPlanListView$app_releaseFactory(MyWeltanixPlanListModule module) {  
    this.module = module;
  }

  @Override
  public MyWeltanixPlanListView get() {  
    // Delegates to the static helper so the null check lives in one place for both instance and
    // static callers.
    return provideMyWeltanixPlanListView$app_release(module);
  }

  public static MyWeltanixPlanListModule_ProvideMyWeltanixPlanListView$app_releaseFactory create(MyWeltanixPlanListModule module) {  
    return new MyWeltanixPlanListModule_ProvideMyWeltanixPlanListView$app_releaseFactory(module);
  }

  /**
   * A null return from the module breaks the non-null provides contract, and this turns it into a
   * NullPointerException with the message below.
   */
  public static MyWeltanixPlanListView provideMyWeltanixPlanListView$app_release(MyWeltanixPlanListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyWeltanixPlanListView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
