/*
 * Fills the injectable fields of a CineSelectBarFragment from three providers: the analytics
 * conductor, the presenter and the Cicerone navigation holder. injectMembers calls get once on
 * each provider and hands each value to a static setter. The analytics conductor is set through
 * the base fragment's injector, and the presenter and Cicerone through this class's own setters.
 * Those setters can also be called without a provider, which is how the component injects the
 * fragment.
 */
package com.weltanix.presentation.scene.cineselectbar;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CineSelectBarFragment_MembersInjector implements MembersInjector<CineSelectBarFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<CineSelectBarPresenter> cineSelectBarPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Each provider is stored as given and not resolved here, so nothing is created until
   * injectMembers runs.
   */
  public CineSelectBarFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineSelectBarPresenter> cineSelectBarPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.cineSelectBarPresenterProvider = cineSelectBarPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<CineSelectBarFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineSelectBarPresenter> cineSelectBarPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new CineSelectBarFragment_MembersInjector(analyticsConductorProvider, cineSelectBarPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(CineSelectBarFragment instance) {
    // The base-class field is set first, then the subclass's own fields, in the same order the
    // component uses.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCineSelectBarPresenter(instance, cineSelectBarPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * The value is written straight into the field with no null check, so the field must not be
   * private.
   */
  public static void injectCineSelectBarPresenter(CineSelectBarFragment instance,
      CineSelectBarPresenter cineSelectBarPresenter) {
    instance.cineSelectBarPresenter = cineSelectBarPresenter;
  }

  public static void injectCicerone(CineSelectBarFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
