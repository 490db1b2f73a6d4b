/*
 * Fills the injectable fields of an existing OrderFragment from three Dagger providers: an
 * analytics conductor for the base fragment, an order presenter and a Cicerone router holder.
 * injectMembers pulls one value from each provider and hands it to a static setter, so the
 * fragment's fields are only populated once a component calls injectMembers on an instance.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public OrderFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<OrderPresenter> orderPresenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.orderPresenterProvider = orderPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<OrderPresenter> orderPresenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    return new OrderFragment_MembersInjector(analyticsConductorProvider, orderPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // The inherited base-class field is set first, through the base fragment's own injector, and
    // then the fragment's own fields; each get() is resolved per injection, so the binding's scope
    // decides whether instances are shared.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Writes the field directly, so orderPresenter must stay visible within this package; being
   * static, it lets a component inject without building this injector.
   */
  public static void injectOrderPresenter(OrderFragment instance, OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectCicerone(OrderFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
