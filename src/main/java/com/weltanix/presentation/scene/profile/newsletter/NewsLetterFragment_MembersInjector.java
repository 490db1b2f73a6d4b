/*
 * Fills the three injected fields of a NewsLetterFragment: the analytics conductor it inherits
 * from BaseFragment, the presenter and the Cicerone navigation holder. An instance wraps one
 * provider per field and, on each injectMembers call, pulls one value from each. The static inject
 * methods let a component assign objects it has already built without going through providers, as
 * DaggerNewsLetterComponent does. Fields are assigned directly, so they must be visible to this
 * package.
 */
package com.weltanix.presentation.scene.profile.newsletter;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NewsLetterFragment_MembersInjector implements MembersInjector<NewsLetterFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<NewsLetterPresenter> newsLetterPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NewsLetterFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<NewsLetterPresenter> newsLetterPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.newsLetterPresenterProvider = newsLetterPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<NewsLetterFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<NewsLetterPresenter> newsLetterPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NewsLetterFragment_MembersInjector(analyticsConductorProvider, newsLetterPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(NewsLetterFragment instance) {
    // Each provider is queried once per injection. Whether the fragment gets a shared or a fresh
    // object therefore depends on the providers given to create(), not on this class.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectNewsLetterPresenter(instance, newsLetterPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectNewsLetterPresenter(NewsLetterFragment instance,
      NewsLetterPresenter newsLetterPresenter) {
    instance.newsLetterPresenter = newsLetterPresenter;
  }

  /**
   * Same direct assignment, for the Cicerone<Router> that the FlowComponent supplies in the
   * component.
   */
  public static void injectCicerone(NewsLetterFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
