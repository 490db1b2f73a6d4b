/*
 * Exposes FAQDetailModule's view binding as a Dagger Factory; the module method needs no inputs,
 * so each get() simply calls it for the FAQDetailView.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQDetailModule_ProvideFAQDetailListView$app_releaseFactory implements Factory<FAQDetailView> {
  private final FAQDetailModule module;

  public FAQDetailModule_ProvideFAQDetailListView$app_releaseFactory(FAQDetailModule module) {
    this.module = module;
  }

  @Override
  public FAQDetailView get() {
    return provideFAQDetailListView$app_release(module);
  }

  public static FAQDetailModule_ProvideFAQDetailListView$app_releaseFactory create(
      FAQDetailModule module) {
    return new FAQDetailModule_ProvideFAQDetailListView$app_releaseFactory(module);
  }

  public static FAQDetailView provideFAQDetailListView$app_release(FAQDetailModule instance) {
    // A null from the module throws NullPointerException instead of being injected as the view.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQDetailListView$app_release());
  }

}
