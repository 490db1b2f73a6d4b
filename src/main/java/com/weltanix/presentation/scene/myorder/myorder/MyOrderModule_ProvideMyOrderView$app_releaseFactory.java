/*
 * Adapts MyOrderModule's view-providing method to the Factory interface so it can be wrapped in a
 * provider.
 */
package com.weltanix.presentation.scene.myorder.myorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderView$app_releaseFactory implements Factory<MyOrderView> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderView$app_releaseFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderView get() {
    return provideMyOrderView$app_release(module);
  }

  public static MyOrderModule_ProvideMyOrderView$app_releaseFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderView$app_releaseFactory(module);
  }

  public static MyOrderView provideMyOrderView$app_release(MyOrderModule instance) {
    // Throws NullPointerException if the module returns null; get calls the module on every use,
    // and the single shared view comes from the DoubleCheck wrapper in the component.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrderView$app_release());
  }
}
