/*
 * Injects the three fields a LoginMethodFragment needs: the analytics conductor inherited from
 * BaseFragment, the presenter and the Cicerone holder. injectMembers pulls one value from each
 * provider and assigns the values in order. DaggerLoginMethodComponent calls the static setters
 * directly and passes objects it has already built instead of providers.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class LoginMethodFragment_MembersInjector implements MembersInjector<LoginMethodFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<LoginMethodPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public LoginMethodFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<LoginMethodPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<LoginMethodFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<LoginMethodPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new LoginMethodFragment_MembersInjector(analyticsConductorProvider, presenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(LoginMethodFragment instance) {
    // The base-class member is set before the fragment's own fields, following superclass-first
    // injection order.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectPresenter(LoginMethodFragment instance, LoginMethodPresenter presenter) {
    // Writes the field directly, so the field has to stay visible to this package rather than
    // private.
    instance.presenter = presenter;
  }

  public static void injectCicerone(LoginMethodFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
