/*
 * Adapts FAQCategoryListModule's view method to Dagger's Factory interface, so a component can get
 * the FAQCategoryListView either from a Factory instance that holds the module or from the static
 * method directly.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQCategoryListModule_ProvideFAQListView$app_releaseFactory implements Factory<FAQCategoryListView> {
  private final FAQCategoryListModule module;

  public FAQCategoryListModule_ProvideFAQListView$app_releaseFactory(FAQCategoryListModule module) {
    this.module = module;
  }

  @Override
  public FAQCategoryListView get() {
    return provideFAQListView$app_release(module);
  }

  public static FAQCategoryListModule_ProvideFAQListView$app_releaseFactory create(
      FAQCategoryListModule module) {
    return new FAQCategoryListModule_ProvideFAQListView$app_releaseFactory(module);
  }

  public static FAQCategoryListView provideFAQListView$app_release(FAQCategoryListModule instance) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQListView$app_release());
  }

}
