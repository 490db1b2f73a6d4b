/*
 * Turns eleven injected providers into a MyWeltanixPlanPaymentPresenter for a payment screen. Its
 * collaborators are a view plus card, profile, debit-token, order, login and auth objects. The
 * constructor only stores the providers, and each one is read only when get() runs. get() unwraps
 * them and passes the values by position to newInstance, which calls the presenter constructor.
 * create(), the constructor and newInstance all take their arguments in the same order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.domain.usecase.GetDebitToken;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.OrderCartOtherItem;
import com.weltanix.domain.usecase.OrderCartProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MyWeltanixPlanPaymentPresenter from eleven providers. It keeps no instance, so every
 * get() returns a new presenter.
 */
public final class MyWeltanixPlanPaymentPresenter_Factory implements Factory<MyWeltanixPlanPaymentPresenter> {
  /**
   * All eleven provider fields are set once in the constructor and never reassigned. Their order
   * matches the parameter order of create(), the constructor and newInstance. Whether two
   * presenters share a collaborator depends on how each provider scopes it, since get() calls
   * every provider once per presenter.
   */
  private final Provider<MyWeltanixPlanPaymentView> paymentViewProvider;

  private final Provider<GetCreditCards> getCreditCardsProvider;

  private final Provider<AddCreditCard> addCreditCardProvider;

  private final Provider<GetUserProfile> userProfileProvider;

  private final Provider<GetDebitToken> getDebitTokenProvider;

  private final Provider<OrderCartProducts> orderCartProductsProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<OrderCartOtherItem> orderCartOtherItemsProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is built at construction time. A null
   * provider is not rejected here; it would surface only as a NullPointerException inside get().
   */
  public MyWeltanixPlanPaymentPresenter_Factory(
      Provider<MyWeltanixPlanPaymentView> paymentViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider,
      Provider<GetUserProfile> userProfileProvider,
      Provider<GetDebitToken> getDebitTokenProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetOrder> getOrderProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<OrderCartOtherItem> orderCartOtherItemsProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    this.paymentViewProvider = paymentViewProvider;
    this.getCreditCardsProvider = getCreditCardsProvider;
    this.addCreditCardProvider = addCreditCardProvider;
    this.userProfileProvider = userProfileProvider;
    this.getDebitTokenProvider = getDebitTokenProvider;
    this.orderCartProductsProvider = orderCartProductsProvider;
    this.getOrderProvider = getOrderProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.orderCartOtherItemsProvider = orderCartOtherItemsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MyWeltanixPlanPaymentPresenter get() {
    // Java evaluates these arguments left to right, so the view provider runs first and the auth
    // repository provider last. If any provider throws, the providers before it have already run
    // and no presenter is returned.
    return newInstance(paymentViewProvider.get(), getCreditCardsProvider.get(), addCreditCardProvider.get(), userProfileProvider.get(), getDebitTokenProvider.get(), orderCartProductsProvider.get(), getOrderProvider.get(), userLoggedInProvider.get(), authCacheDataSourceProvider.get(), orderCartOtherItemsProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static route to the constructor with the same arguments in the same order; it adds no checks
   * or caching of its own.
   */
  public static MyWeltanixPlanPaymentPresenter_Factory create(
      Provider<MyWeltanixPlanPaymentView> paymentViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider,
      Provider<GetUserProfile> userProfileProvider,
      Provider<GetDebitToken> getDebitTokenProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetOrder> getOrderProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<OrderCartOtherItem> orderCartOtherItemsProvider,
      Provider<AuthDataRepository> authRepositoryProvider) {
    return new MyWeltanixPlanPaymentPresenter_Factory(paymentViewProvider, getCreditCardsProvider, addCreditCardProvider, userProfileProvider, getDebitTokenProvider, orderCartProductsProvider, getOrderProvider, userLoggedInProvider, authCacheDataSourceProvider, orderCartOtherItemsProvider, authRepositoryProvider);
  }

  /**
   * Builds the presenter from ready objects with no providers involved. The parameter order must
   * stay in step with MyWeltanixPlanPaymentPresenter's constructor.
   */
  public static MyWeltanixPlanPaymentPresenter newInstance(MyWeltanixPlanPaymentView paymentView,
      GetCreditCards getCreditCards, AddCreditCard addCreditCard, GetUserProfile userProfile,
      GetDebitToken getDebitToken, OrderCartProducts orderCartProducts, GetOrder getOrder,
      CheckIsUserLoggedIn userLoggedIn, AuthCacheDataSource authCacheDataSource,
      OrderCartOtherItem orderCartOtherItems, AuthDataRepository authRepository) {
    // Each parameter has a distinct type. A reordering that drifts from the presenter constructor
    // therefore fails to compile, rather than silently swapping two collaborators.
    return new MyWeltanixPlanPaymentPresenter(paymentView, getCreditCards, addCreditCard, userProfile, getDebitToken, orderCartProducts, getOrder, userLoggedIn, authCacheDataSource, orderCartOtherItems, authRepository);
  }
}
