/*
 * Fills the injectable fields of SnackVoucherRedeemFragment from five providers. The analytics
 * conductor and a router holder are set through the base-class injectors, then the presenter and a
 * second router holder are set directly on the fragment. The component also calls the static
 * inject methods on their own, passing ready-made objects instead of providers.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class SnackVoucherRedeemFragment_MembersInjector implements MembersInjector<SnackVoucherRedeemFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<SnackVoucherRedeemPresenter> snackVoucherRedeemPresenterProvider;

  /**
   * Kept apart from ciceroneProvider because the fragment declares its own field besides the one
   * set by BaseCineSelectBarContainerFragment_MembersInjector; both providers may supply the same
   * object.
   */
  private final Provider<Cicerone<Router>> cineroneProvider;

  public SnackVoucherRedeemFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<SnackVoucherRedeemPresenter> snackVoucherRedeemPresenterProvider,
      Provider<Cicerone<Router>> cineroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.snackVoucherRedeemPresenterProvider = snackVoucherRedeemPresenterProvider;
    this.cineroneProvider = cineroneProvider;
  }

  public static MembersInjector<SnackVoucherRedeemFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<SnackVoucherRedeemPresenter> snackVoucherRedeemPresenterProvider,
      Provider<Cicerone<Router>> cineroneProvider) {
    return new SnackVoucherRedeemFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, snackVoucherRedeemPresenterProvider, cineroneProvider);
  }

  /**
   * Sets base-class members before the fragment's own and calls get() once per provider. Nothing
   * is null-checked here, so a provider that returns null leaves the field null.
   */
  @Override
  public void injectMembers(SnackVoucherRedeemFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectSnackVoucherRedeemPresenter(instance, snackVoucherRedeemPresenterProvider.get());
    injectCinerone(instance, cineroneProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is not private and this class
   * shares the fragment's package.
   */
  public static void injectSnackVoucherRedeemPresenter(SnackVoucherRedeemFragment instance,
      SnackVoucherRedeemPresenter snackVoucherRedeemPresenter) {
    instance.snackVoucherRedeemPresenter = snackVoucherRedeemPresenter;
  }

  public static void injectCinerone(SnackVoucherRedeemFragment instance,
      Cicerone<Router> cinerone) {
    instance.cinerone = cinerone;
  }
}
