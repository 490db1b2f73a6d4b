/*
 * Adapts the module's view-providing method to the Factory interface: get delegates to the static
 * method, which calls the module and throws NullPointerException if it returns null. No caching
 * happens here; the component wraps this factory in DoubleCheck so the view is made once.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpchargeListModule_ProvideProductUpchargeListView$app_releaseFactory implements Factory<ProductUpchargeListView> {
  private final ProductUpchargeListModule module;

  public ProductUpchargeListModule_ProvideProductUpchargeListView$app_releaseFactory(
      ProductUpchargeListModule module) {
    this.module = module;
  }

  @Override
  public ProductUpchargeListView get() {
    return provideProductUpchargeListView$app_release(module);
  }

  public static ProductUpchargeListModule_ProvideProductUpchargeListView$app_releaseFactory create(
      ProductUpchargeListModule module) {
    return new ProductUpchargeListModule_ProvideProductUpchargeListView$app_releaseFactory(module);
  }

  // Calls the module on every invocation, so repeated calls without a caching wrapper can return
  // different views.
  public static ProductUpchargeListView provideProductUpchargeListView$app_release(
      ProductUpchargeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductUpchargeListView$app_release());
  }
}
