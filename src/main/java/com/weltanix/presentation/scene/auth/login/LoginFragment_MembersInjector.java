/*
 * Fills the three fields a LoginFragment receives: the analytics conductor held by the base
 * fragment, the login presenter and the Cicerone holder. injectMembers draws one value from each
 * provider per call and sets analytics first, then the presenter, then the cicerone. The static
 * setters let a component assign each field directly with values it built itself.
 */
package com.weltanix.presentation.scene.auth.login;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<LoginPresenter> loginPresenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<LoginPresenter> loginPresenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    return new LoginFragment_MembersInjector(analyticsConductorProvider, loginPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Nothing is cached here, so each call pulls a new value from each provider unless that
    // provider caches its own result.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectLoginPresenter(LoginFragment instance, LoginPresenter loginPresenter) {
    // The field is assigned directly, so loginPresenter must be non-private and visible inside
    // this package.
    instance.loginPresenter = loginPresenter;
  }

  public static void injectCicerone(LoginFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
