/*
 * Builds FAQCategoryListPresenter objects for Dagger from a view provider and a GetFAQCategories
 * provider.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import com.weltanix.domain.usecase.GetFAQCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQCategoryListPresenter_Factory implements Factory<FAQCategoryListPresenter> {
  private final Provider<FAQCategoryListView> faqCategoryListViewProvider;

  private final Provider<GetFAQCategories> getFAQCategoriesProvider;

  public FAQCategoryListPresenter_Factory(
      Provider<FAQCategoryListView> faqCategoryListViewProvider,
      Provider<GetFAQCategories> getFAQCategoriesProvider) {
    this.faqCategoryListViewProvider = faqCategoryListViewProvider;
    this.getFAQCategoriesProvider = getFAQCategoriesProvider;
  }

  @Override
  public FAQCategoryListPresenter get() {
    // Each get() asks both providers again and builds a new presenter; whether the view or use
    // case is shared depends only on how the caller wrapped those providers.
    return newInstance(faqCategoryListViewProvider.get(), getFAQCategoriesProvider.get());
  }

  public static FAQCategoryListPresenter_Factory create(
      Provider<FAQCategoryListView> faqCategoryListViewProvider,
      Provider<GetFAQCategories> getFAQCategoriesProvider) {
    return new FAQCategoryListPresenter_Factory(faqCategoryListViewProvider, getFAQCategoriesProvider);
  }

  /**
   * Lets a component pass dependencies it has already resolved, without wrapping them in
   * providers; the arguments go to the constructor unchecked, view first.
   */
  public static FAQCategoryListPresenter newInstance(FAQCategoryListView faqCategoryListView,
      GetFAQCategories getFAQCategories) {
    return new FAQCategoryListPresenter(faqCategoryListView, getFAQCategories);
  }

}
