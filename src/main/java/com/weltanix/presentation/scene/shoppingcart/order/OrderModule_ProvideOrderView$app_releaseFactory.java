/*
 * Supplies an OrderView to Dagger by asking the OrderModule given at construction; the module is
 * called anew on every get(), and a null result is rejected with a NullPointerException instead of
 * being handed on.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderView$app_releaseFactory implements Factory<OrderView> {
  private final OrderModule module;

  public OrderModule_ProvideOrderView$app_releaseFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderView get() {
    return provideOrderView$app_release(module);
  }

  public static OrderModule_ProvideOrderView$app_releaseFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderView$app_releaseFactory(module);
  }

  public static OrderView provideOrderView$app_release(OrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderView$app_release());
  }
}
