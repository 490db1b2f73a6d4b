package com.weltanix.presentation.scene.snackbar.productcategorylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCategoryListModule_ProvideProductCategoryListView$app_releaseFactory implements Factory<ProductCategoryListView> {
  private final ProductCategoryListModule module;

  public ProductCategoryListModule_ProvideProductCategoryListView$app_releaseFactory(
      ProductCategoryListModule module) {
    this.module = module;
  }

  @Override
  public ProductCategoryListView get() {
    return provideProductCategoryListView$app_release(module);
  }

  public static ProductCategoryListModule_ProvideProductCategoryListView$app_releaseFactory create(
      ProductCategoryListModule module) {
    return new ProductCategoryListModule_ProvideProductCategoryListView$app_releaseFactory(module);
  }

  public static ProductCategoryListView provideProductCategoryListView$app_release(
      ProductCategoryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCategoryListView$app_release());
  }
}
