/*
 * Fills the injectable fields of a ChangePasswordFragment from three providers: analytics,
 * presenter and the Cicerone navigation holder. injectMembers takes one value from each provider
 * per call, sets the base-class analytics field through the BaseFragment injector, then the
 * presenter, then Cicerone. The static inject methods let a component assign either fragment field
 * directly.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ChangePasswordFragment_MembersInjector(analyticsConductorProvider, changePasswordPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Going through BaseFragment_MembersInjector keeps base-class injection in one place for every
    // fragment type.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectChangePasswordPresenter(instance, changePasswordPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the caller passes, null included, is
   * stored.
   */
  public static void injectChangePasswordPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter changePasswordPresenter) {
    instance.changePasswordPresenter = changePasswordPresenter;
  }

  /**
   * Overwrites any Cicerone set earlier, so calling injection twice replaces the first value.
   */
  public static void injectCicerone(ChangePasswordFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
