/*
 * Sets the dependencies of a ProductListFragment from four providers: the analytics conductor for
 * BaseFragment, the Cicerone and the Integer observable for the cine-select base class, and the
 * fragment's own presenter. injectMembers reads each provider once per call and writes the fields.
 * The static injectProductListPresenter lets other code set only the presenter.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<ProductListPresenter> productListPresenterProvider;

  public ProductListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductListPresenter> productListPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.productListPresenterProvider = productListPresenterProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductListPresenter> productListPresenterProvider) {
    return new ProductListFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, productListPresenterProvider);
  }

  /**
   * Superclass fields are set before the fragment's own presenter, so injection runs from base
   * class to subclass. Each call asks every provider again, so repeated injection may swap in new
   * objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(ProductListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectProductListPresenter(instance, productListPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the fragment and this injector share a
   * package. DaggerProductListComponent calls this method with a presenter it has just built.
   */
  public static void injectProductListPresenter(ProductListFragment instance,
      ProductListPresenter productListPresenter) {
    instance.productListPresenter = productListPresenter;
  }
}
