/*
 * Fills a SnackbarVoucherFragment's fields from three providers: the AnalyticsConductor declared
 * on BaseFragment, the fragment's SnackbarVoucherPresenter and its Cicerone.
 */
package com.weltanix.presentation.scene.voucher.snackbar;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class SnackbarVoucherFragment_MembersInjector implements MembersInjector<SnackbarVoucherFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  /**
   * Whether each injection gets a new presenter depends on this provider, because the injector
   * calls get() once per injectMembers.
   */
  private final Provider<SnackbarVoucherPresenter> voucherPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public SnackbarVoucherFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SnackbarVoucherPresenter> voucherPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.voucherPresenterProvider = voucherPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<SnackbarVoucherFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SnackbarVoucherPresenter> voucherPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new SnackbarVoucherFragment_MembersInjector(analyticsConductorProvider, voucherPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(SnackbarVoucherFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectVoucherPresenter(instance, voucherPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Static setters let a component assign values it built itself. They overwrite whatever the
   * field held, so injecting twice replaces the presenter.
   */
  public static void injectVoucherPresenter(SnackbarVoucherFragment instance,
      SnackbarVoucherPresenter voucherPresenter) {
    instance.voucherPresenter = voucherPresenter;
  }

  public static void injectCicerone(SnackbarVoucherFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
