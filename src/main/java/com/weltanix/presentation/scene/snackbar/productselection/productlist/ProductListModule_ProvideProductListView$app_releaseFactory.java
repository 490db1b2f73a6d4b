package com.weltanix.presentation.scene.snackbar.productselection.productlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListModule_ProvideProductListView$app_releaseFactory implements Factory<ProductListView> {
  private final ProductListModule module;

  public ProductListModule_ProvideProductListView$app_releaseFactory(ProductListModule module) {
    this.module = module;
  }

  @Override
  public ProductListView get() {
    return provideProductListView$app_release(module);
  }

  public static ProductListModule_ProvideProductListView$app_releaseFactory create(
      ProductListModule module) {
    return new ProductListModule_ProvideProductListView$app_releaseFactory(module);
  }

  public static ProductListView provideProductListView$app_release(ProductListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductListView$app_release());
  }
}
