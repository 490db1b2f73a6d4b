/*
 * Fills the injected fields of an existing ChangeEmailFragment from three providers. injectMembers
 * calls get() on each provider once and sets the analytics conductor first, through the base
 * fragment's injector, then the Cicerone and the presenter. The static setters can also be called
 * without a provider, and the component does this.
 */
package com.weltanix.presentation.scene.auth.changeemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ChangeEmailPresenter> presenterProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ChangeEmailPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ChangeEmailPresenter> presenterProvider) {
    return new ChangeEmailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // The inherited base-fragment field is filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's field must be
   * reachable from this package.
   */
  public static void injectCicerone(ChangeEmailFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(ChangeEmailFragment instance, ChangeEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
