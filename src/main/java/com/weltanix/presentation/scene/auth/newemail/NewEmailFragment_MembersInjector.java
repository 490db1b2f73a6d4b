/*
 * Fills the three injectable members of an existing NewEmailFragment from providers: the analytics
 * conductor through BaseFragment_MembersInjector, then a Cicerone<Router> and a NewEmailPresenter
 * by direct field writes. The static inject methods are also called by DaggerNewEmailComponent,
 * which resolves the values itself and skips the provider path.
 */
package com.weltanix.presentation.scene.auth.newemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NewEmailFragment_MembersInjector implements MembersInjector<NewEmailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<NewEmailPresenter> presenterProvider;

  public NewEmailFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<NewEmailPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewEmailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<NewEmailPresenter> presenterProvider) {
    return new NewEmailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewEmailFragment instance) {
    // Each provider is asked once per call, in this order; calling injectMembers again overwrites
    // all three fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so cicerone must stay visible within this package; the value is
   * stored as given, without a null check.
   */
  public static void injectCicerone(NewEmailFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * Same direct write for presenter; any earlier presenter on the fragment is replaced.
   */
  public static void injectPresenter(NewEmailFragment instance, NewEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
