/*
 * Sets ForgotEmailFragment's injectable fields from three providers: injectMembers pulls one value
 * from each, setting the base-class analytics conductor first, then the cicerone, then the
 * presenter. The static injectCicerone and injectPresenter are also called directly by the
 * component with already built objects, bypassing the providers.
 */
package com.weltanix.presentation.scene.auth.forgotemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ForgotEmailFragment_MembersInjector implements MembersInjector<ForgotEmailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ForgotEmailPresenter> presenterProvider;

  public ForgotEmailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ForgotEmailPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotEmailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ForgotEmailPresenter> presenterProvider) {
    return new ForgotEmailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotEmailFragment instance) {
    // Each get() is asked once per injection; whether the values are shared across fragments
    // depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(ForgotEmailFragment instance, Cicerone<Router> cicerone) {
    // The value is stored as given, with no null check, so the field must be reachable from this
    // package.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(ForgotEmailFragment instance,
      ForgotEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
