/*
 * Sets the two injected fields of HomePrivateSessionFragment from providers. The analytics
 * conductor declared on BaseFragment is set through that class's injector, and the fragment's own
 * Cicerone is set by this class. injectCicerone is static so a component can set the field without
 * creating this injector, as DaggerHomePrivateSessionComponent does.
 */
package com.weltanix.presentation.scene.home.homeprivatesession;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class HomePrivateSessionFragment_MembersInjector implements MembersInjector<HomePrivateSessionFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public HomePrivateSessionFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<HomePrivateSessionFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new HomePrivateSessionFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(HomePrivateSessionFragment instance) {
    // Each call pulls fresh values from both providers. The base-class field is set first.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCicerone(HomePrivateSessionFragment instance,
      Cicerone<Router> cicerone) {
    // Assigned directly from outside the fragment class, so the cicerone field must stay visible
    // to this package.
    instance.cicerone = cicerone;
  }
}
