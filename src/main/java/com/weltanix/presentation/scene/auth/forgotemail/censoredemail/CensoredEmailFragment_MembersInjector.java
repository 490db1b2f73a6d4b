/*
 * Fills the fields of a CensoredEmailFragment from three providers: an analytics conductor, a
 * Cicerone holder and the screen's presenter. injectMembers takes one value from each provider per
 * call and writes them in a fixed order, handing the analytics field to the base-fragment
 * injector. The static inject methods let a component set each field directly with values it built
 * itself, without creating this object.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CensoredEmailFragment_MembersInjector
    implements MembersInjector<CensoredEmailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<CensoredEmailPresenter> presenterProvider;

  public CensoredEmailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<CensoredEmailPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CensoredEmailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<CensoredEmailPresenter> presenterProvider) {
    return new CensoredEmailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CensoredEmailFragment instance) {
    // Nothing is cached here, so injecting two fragments calls each provider twice, and whether
    // they share objects depends only on how each provider was built.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(CensoredEmailFragment instance, Cicerone<Router> cicerone) {
    // The field is assigned directly, so the fragment's cicerone field must be visible within this
    // package rather than private.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(CensoredEmailFragment instance,
      CensoredEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
