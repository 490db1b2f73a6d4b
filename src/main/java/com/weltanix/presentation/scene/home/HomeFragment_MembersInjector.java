/*
 * Fills HomeFragment's injected fields from three providers. The analytics conductor is set first
 * through the BaseFragment injector, then the presenter, then the Cicerone router holder. The
 * static inject methods can also be called directly with ready objects, as the home component
 * does, which bypasses these providers.
 */
package com.weltanix.presentation.scene.home;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new HomeFragment_MembersInjector(analyticsConductorProvider, homePresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider's get() is called once per injection; whether it returns a new or a shared
    // object depends on that provider.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    // Writes the field directly, so HomeFragment must keep it visible to this package. Nothing is
    // checked for null here.
    instance.homePresenter = homePresenter;
  }

  public static void injectCicerone(HomeFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
