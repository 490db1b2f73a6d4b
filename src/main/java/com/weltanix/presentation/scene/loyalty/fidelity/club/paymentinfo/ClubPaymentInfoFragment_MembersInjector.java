/*
 * Fills the injectable fields of a ClubPaymentInfoFragment: the analytics conductor inherited from
 * BaseFragment, the Cicerone navigation holder and the presenter. injectMembers takes one value
 * from each of its three providers per call and hands each value to a static setter.
 * DaggerClubPaymentInfoComponent calls those static setters directly with values it builds itself,
 * so the field writes are defined in one place.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubPaymentInfoFragment_MembersInjector implements MembersInjector<ClubPaymentInfoFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ClubPaymentInfoPresenter> clubPaymentInfoPresenterProvider;

  public ClubPaymentInfoFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubPaymentInfoPresenter> clubPaymentInfoPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.clubPaymentInfoPresenterProvider = clubPaymentInfoPresenterProvider;
  }

  public static MembersInjector<ClubPaymentInfoFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubPaymentInfoPresenter> clubPaymentInfoPresenterProvider) {
    return new ClubPaymentInfoFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, clubPaymentInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ClubPaymentInfoFragment instance) {
    // The analytics field belongs to BaseFragment, so this reuses BaseFragment_MembersInjector's
    // setter instead of writing the field here. Each get() runs at injection time, not when the
    // injector is constructed.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectClubPaymentInfoPresenter(instance, clubPaymentInfoPresenterProvider.get());
  }

  public static void injectCicerone(ClubPaymentInfoFragment instance,
      Cicerone<Router> cicerone) {
    // Java allows this direct assignment only because the field is not private and the fragment
    // shares this package. A null argument is stored as is, with no check.
    instance.cicerone = cicerone;
  }

  public static void injectClubPaymentInfoPresenter(ClubPaymentInfoFragment instance,
      ClubPaymentInfoPresenter clubPaymentInfoPresenter) {
    instance.clubPaymentInfoPresenter = clubPaymentInfoPresenter;
  }
}
