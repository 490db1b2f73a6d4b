/*
 * Supplies MyOrdersView by asking the held MyOrdersModule on every get(); the DoubleCheck wrapper
 * in the component limits this to one call.
 */
package com.weltanix.presentation.scene.profile.myorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersModule_ProvideMyOrdersView$app_releaseFactory implements Factory<MyOrdersView> {
  private final MyOrdersModule module;

  public MyOrdersModule_ProvideMyOrdersView$app_releaseFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public MyOrdersView get() {
    return provideMyOrdersView$app_release(module);
  }

  public static MyOrdersModule_ProvideMyOrdersView$app_releaseFactory create(
      MyOrdersModule module) {
    return new MyOrdersModule_ProvideMyOrdersView$app_releaseFactory(module);
  }

  public static MyOrdersView provideMyOrdersView$app_release(MyOrdersModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrdersView$app_release());
  }
}
