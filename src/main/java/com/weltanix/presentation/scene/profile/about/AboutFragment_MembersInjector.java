/*
 * Fills the injectable fields of an AboutFragment from three providers: analytics, presenter and
 * the Cicerone navigation holder. injectMembers asks each provider for one value per call and
 * passes the analytics value to the BaseFragment injector, so the base-class field is set before
 * the two fragment fields. The static inject methods let a component set the same fields directly,
 * without building this injector.
 */
package com.weltanix.presentation.scene.profile.about;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<AboutPresenter> aboutPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AboutFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<AboutPresenter> aboutPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.aboutPresenterProvider = aboutPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<AboutPresenter> aboutPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new AboutFragment_MembersInjector(analyticsConductorProvider, aboutPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Each get() runs once per injection, so a provider that does not cache hands every fragment
    // its own instance.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectAboutPresenter(instance, aboutPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectAboutPresenter(AboutFragment instance, AboutPresenter aboutPresenter) {
    instance.aboutPresenter = aboutPresenter;
  }

  public static void injectCicerone(AboutFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
