/*
 * Fills the fields a ProductDetailFragment needs: the analytics conductor set through the
 * BaseFragment injector, plus the presenter and cicerone declared on the fragment itself. The
 * static inject methods write a value they are given straight into a field, and these are the
 * methods DaggerProductDetailComponent calls. injectMembers instead pulls each value from a stored
 * Provider, calling get() once per field on each call.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<ProductDetailPresenter> productDetailPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ProductDetailFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ProductDetailPresenter> productDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.productDetailPresenterProvider = productDetailPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ProductDetailPresenter> productDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ProductDetailFragment_MembersInjector(analyticsConductorProvider, productDetailPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // The base-class field is set first, then the fragment's own fields, the same order the
    // component uses.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectProductDetailPresenter(instance, productDetailPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectProductDetailPresenter(ProductDetailFragment instance,
      ProductDetailPresenter productDetailPresenter) {
    // This direct assignment works only while the field is not private and is reachable from this
    // package.
    instance.productDetailPresenter = productDetailPresenter;
  }

  public static void injectCicerone(ProductDetailFragment instance, Cicerone<Router> cicerone) {
    // The cicerone replaces any value already in the field, so calling this again overwrites it.
    instance.cicerone = cicerone;
  }
}
