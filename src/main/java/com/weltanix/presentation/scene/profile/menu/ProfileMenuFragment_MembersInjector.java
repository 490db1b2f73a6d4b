/*
 * Fills the three injectable fields of a ProfileMenuFragment: the analytics conductor declared on
 * its base class, the presenter and the Cicerone navigation holder. An instance holds providers
 * and draws one value from each on every injectMembers call. The static inject helpers let
 * component code write the fields directly with values it built itself, as DaggerProfileComponent
 * does.
 */
package com.weltanix.presentation.scene.profile.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProfileMenuFragment_MembersInjector implements MembersInjector<ProfileMenuFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<ProfileMenuPresenter> profileMenuPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ProfileMenuFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ProfileMenuPresenter> profileMenuPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.profileMenuPresenterProvider = profileMenuPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ProfileMenuFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ProfileMenuPresenter> profileMenuPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ProfileMenuFragment_MembersInjector(analyticsConductorProvider, profileMenuPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ProfileMenuFragment instance) {
    // The base-class field is set first; each provider's get runs once per injection, so an
    // unmemoized provider yields new objects every time.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectProfileMenuPresenter(instance, profileMenuPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectProfileMenuPresenter(ProfileMenuFragment instance,
      ProfileMenuPresenter profileMenuPresenter) {
    // Assigns the package-visible field directly, with no provider or check involved.
    instance.profileMenuPresenter = profileMenuPresenter;
  }

  public static void injectCicerone(ProfileMenuFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
