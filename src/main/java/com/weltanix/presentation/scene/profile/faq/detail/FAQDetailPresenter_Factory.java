/*
 * Builds FAQDetailPresenter objects for Dagger from a FAQDetailView provider and a GetFAQCategory
 * provider.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import com.weltanix.domain.usecase.GetFAQCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQDetailPresenter_Factory implements Factory<FAQDetailPresenter> {
  private final Provider<FAQDetailView> faqDetailViewProvider;

  private final Provider<GetFAQCategory> getFAQCategoryProvider;

  public FAQDetailPresenter_Factory(Provider<FAQDetailView> faqDetailViewProvider,
      Provider<GetFAQCategory> getFAQCategoryProvider) {
    this.faqDetailViewProvider = faqDetailViewProvider;
    this.getFAQCategoryProvider = getFAQCategoryProvider;
  }

  @Override
  public FAQDetailPresenter get() {
    // Both providers are queried on every get(), so each call yields a new presenter; whether the
    // view or use case is shared depends on the providers passed to create.
    return newInstance(faqDetailViewProvider.get(), getFAQCategoryProvider.get());
  }

  public static FAQDetailPresenter_Factory create(Provider<FAQDetailView> faqDetailViewProvider,
      Provider<GetFAQCategory> getFAQCategoryProvider) {
    return new FAQDetailPresenter_Factory(faqDetailViewProvider, getFAQCategoryProvider);
  }

  /**
   * Lets callers that already hold the view and the use case build a presenter without providers.
   */
  public static FAQDetailPresenter newInstance(FAQDetailView faqDetailView,
      GetFAQCategory getFAQCategory) {
    return new FAQDetailPresenter(faqDetailView, getFAQCategory);
  }

}
