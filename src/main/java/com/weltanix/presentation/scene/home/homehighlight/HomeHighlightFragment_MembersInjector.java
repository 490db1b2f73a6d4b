/*
 * Sets the injectable fields of a HomeHighlightFragment from two Providers, for callers that hold
 * Providers instead of a built component. injectMembers pulls one value from each Provider per
 * call. It writes the base-class analytics field before the fragment's own Cicerone field.
 */
package com.weltanix.presentation.scene.home.homehighlight;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class HomeHighlightFragment_MembersInjector implements MembersInjector<HomeHighlightFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public HomeHighlightFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<HomeHighlightFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new HomeHighlightFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(HomeHighlightFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Static, so a component can call it directly with a value it has already resolved. The field is
   * written as given, with no null check.
   */
  public static void injectCicerone(HomeHighlightFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
