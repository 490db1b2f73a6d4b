/*
 * Sets the analytics conductor and Cicerone navigator on a ClubPlansTabFragment, the same way
 * ClubFragment_MembersInjector does but with no presenter field. Both values are pulled from their
 * providers on every injectMembers call.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubPlansTabFragment_MembersInjector implements MembersInjector<ClubPlansTabFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubPlansTabFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubPlansTabFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubPlansTabFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ClubPlansTabFragment instance) {
    // The inherited field is filled through BaseFragment_MembersInjector, and then the subclass's
    // own field.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Assigns the field directly, so the cicerone field must stay visible from this package and must
   * not become private.
   */
  public static void injectCicerone(ClubPlansTabFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
