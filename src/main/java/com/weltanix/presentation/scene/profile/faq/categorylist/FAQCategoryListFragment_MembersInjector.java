/*
 * Fills a FAQCategoryListFragment's injectable fields from three providers: the analytics
 * conductor through the base-fragment injector first, then the presenter, then the Cicerone.
 * DaggerFAQCategoryListComponent skips injectMembers and calls the static setters directly with
 * objects it builds itself, so both paths set the same fields in the same order.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FAQCategoryListFragment_MembersInjector implements MembersInjector<FAQCategoryListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<FAQCategoryListPresenter> faqCategoryListPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FAQCategoryListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FAQCategoryListPresenter> faqCategoryListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.faqCategoryListPresenterProvider = faqCategoryListPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<FAQCategoryListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FAQCategoryListPresenter> faqCategoryListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new FAQCategoryListFragment_MembersInjector(analyticsConductorProvider, faqCategoryListPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(FAQCategoryListFragment instance) {
    // Each provider is asked once per call. The superclass's field is set before the fragment's
    // own two fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectFaqCategoryListPresenter(instance, faqCategoryListPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectFaqCategoryListPresenter(FAQCategoryListFragment instance,
      FAQCategoryListPresenter faqCategoryListPresenter) {
    // This is a plain field assignment with no null check, and the field has to be accessible from
    // this package for this to compile.
    instance.faqCategoryListPresenter = faqCategoryListPresenter;
  }

  public static void injectCicerone(FAQCategoryListFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
