package com.weltanix.presentation.scene.snackbar.productcategorylist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProductCategoryListFragment_MembersInjector implements MembersInjector<ProductCategoryListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<ProductCategoryListPresenter> productCategoryListPresenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProductCategoryListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductCategoryListPresenter> productCategoryListPresenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.productCategoryListPresenterProvider = productCategoryListPresenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ProductCategoryListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<ProductCategoryListPresenter> productCategoryListPresenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProductCategoryListFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, productCategoryListPresenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ProductCategoryListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectProductCategoryListPresenter(instance, productCategoryListPresenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectProductCategoryListPresenter(ProductCategoryListFragment instance,
      ProductCategoryListPresenter productCategoryListPresenter) {
    instance.productCategoryListPresenter = productCategoryListPresenter;
  }

  public static void injectEventBus(ProductCategoryListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
