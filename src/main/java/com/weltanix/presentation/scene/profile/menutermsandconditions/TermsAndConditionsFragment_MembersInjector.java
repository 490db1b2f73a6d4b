/*
 * Sets the two injectable fields of a TermsAndConditionsFragment: the inherited analytics
 * conductor, through BaseFragment_MembersInjector, and the Cicerone, through injectCicerone. The
 * providers are stored at construction, and each injectMembers call takes one value from each
 * provider.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new TermsAndConditionsFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The base-class field is filled by the shared base-fragment setter, so it is set the same way
    // as on every other BaseFragment.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * DaggerTermsAndConditionsComponent calls this static setter directly with a Cicerone from
   * FlowComponent, skipping the providers held above.
   */
  public static void injectCicerone(TermsAndConditionsFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
