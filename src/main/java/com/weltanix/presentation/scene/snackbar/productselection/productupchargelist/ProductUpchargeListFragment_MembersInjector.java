/*
 * Fills the fields of a ProductUpchargeListFragment from four providers, one per injected
 * dependency. injectMembers pulls a value from each provider at injection time and writes the
 * base-class fields, through the base classes' own injectors, before the presenter. The static
 * presenter setter can also be called on its own by a component that already holds a presenter,
 * which is how the component above uses it.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpchargeListFragment_MembersInjector implements MembersInjector<ProductUpchargeListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<ProductUpchargeListPresenter> productUpchargeListPresenterProvider;

  public ProductUpchargeListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductUpchargeListPresenter> productUpchargeListPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.productUpchargeListPresenterProvider = productUpchargeListPresenterProvider;
  }

  public static MembersInjector<ProductUpchargeListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductUpchargeListPresenter> productUpchargeListPresenterProvider) {
    return new ProductUpchargeListFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, productUpchargeListPresenterProvider);
  }

  // Each get runs at this moment, so whether repeated injections share an instance depends on the
  // providers passed in, not on this class.
  @Override
  public void injectMembers(ProductUpchargeListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectProductUpchargeListPresenter(instance, productUpchargeListPresenterProvider.get());
  }

  // Writes the field directly, so the presenter field in ProductUpchargeListFragment must stay
  // non-private and in this package; a null argument is stored as is.
  public static void injectProductUpchargeListPresenter(ProductUpchargeListFragment instance,
      ProductUpchargeListPresenter productUpchargeListPresenter) {
    instance.productUpchargeListPresenter = productUpchargeListPresenter;
  }
}
