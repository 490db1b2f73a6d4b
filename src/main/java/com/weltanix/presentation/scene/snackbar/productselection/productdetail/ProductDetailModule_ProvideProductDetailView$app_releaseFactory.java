/*
 * Supplies the product detail view by calling the matching provide method on a
 * ProductDetailModule. DaggerProductDetailComponent wraps create() in DoubleCheck, so within one
 * component this runs at most once.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideProductDetailView$app_releaseFactory implements Factory<ProductDetailView> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideProductDetailView$app_releaseFactory(
      ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailView get() {
    return provideProductDetailView$app_release(module);
  }

  public static ProductDetailModule_ProvideProductDetailView$app_releaseFactory create(
      ProductDetailModule module) {
    return new ProductDetailModule_ProvideProductDetailView$app_releaseFactory(module);
  }

  public static ProductDetailView provideProductDetailView$app_release(
      ProductDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // presenter never receives a null view.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductDetailView$app_release());
  }
}
