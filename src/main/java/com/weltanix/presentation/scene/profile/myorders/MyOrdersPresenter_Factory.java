/*
 * Creates MyOrdersPresenter instances from nine providers: create stores them, and each get()
 * resolves every provider and passes the results to newInstance, which calls the presenter
 * constructor. DaggerMyOrdersComponent builds its presenter by calling that constructor directly,
 * in the same argument order.
 */
package com.weltanix.presentation.scene.profile.myorders;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ConfirmOrderVisualization;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetOrders;
import com.weltanix.domain.usecase.GetUserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersPresenter_Factory implements Factory<MyOrdersPresenter> {
  private final Provider<MyOrdersView> myOrdersViewProvider;

  private final Provider<GetOrders> getOrdersProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider;

  /**
   * Supplies the CheckIsUserLoggedIn use case, the fifth constructor argument.
   */
  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  /**
   * The auth cache and auth repository are passed straight through, not wrapped in use cases; in
   * the component both come from the FlowComponent.
   */
  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public MyOrdersPresenter_Factory(Provider<MyOrdersView> myOrdersViewProvider,
      Provider<GetOrders> getOrdersProvider, Provider<GetOrder> getOrderProvider,
      Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    // Providers are only stored here, and nothing is resolved until get().
    this.myOrdersViewProvider = myOrdersViewProvider;
    this.getOrdersProvider = getOrdersProvider;
    this.getOrderProvider = getOrderProvider;
    this.confirmOrderVisualizationProvider = confirmOrderVisualizationProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    // Every call resolves all nine providers in constructor order and yields a new presenter; a
    // provider that returns a cached value, such as a DoubleCheck-wrapped view, makes successive
    // presenters share that value.
    return newInstance(myOrdersViewProvider.get(), getOrdersProvider.get(), getOrderProvider.get(), confirmOrderVisualizationProvider.get(), userLoggedInProvider.get(), authCacheDataSourceProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static MyOrdersPresenter_Factory create(Provider<MyOrdersView> myOrdersViewProvider,
      Provider<GetOrders> getOrdersProvider, Provider<GetOrder> getOrderProvider,
      Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new MyOrdersPresenter_Factory(myOrdersViewProvider, getOrdersProvider, getOrderProvider, confirmOrderVisualizationProvider, userLoggedInProvider, authCacheDataSourceProvider, authRepositoryProvider, getUserProfileProvider, getCartProductsQuantityProvider);
  }

  /**
   * Parameters map one to one, in order, onto the MyOrdersPresenter constructor; since all nine
   * types differ, swapping two arguments fails to compile instead of silently mis-wiring them.
   */
  public static MyOrdersPresenter newInstance(MyOrdersView myOrdersView, GetOrders getOrders,
      GetOrder getOrder, ConfirmOrderVisualization confirmOrderVisualization,
      CheckIsUserLoggedIn userLoggedIn, AuthCacheDataSource authCacheDataSource,
      AuthDataRepository authRepository, GetUserProfile getUserProfile,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new MyOrdersPresenter(myOrdersView, getOrders, getOrder, confirmOrderVisualization, userLoggedIn, authCacheDataSource, authRepository, getUserProfile, getCartProductsQuantity);
  }
}
