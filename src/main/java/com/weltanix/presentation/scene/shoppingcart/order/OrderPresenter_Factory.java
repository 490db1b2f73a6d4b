/*
 * Builds OrderPresenter instances for Dagger from thirty-three providers: thirty-two values go
 * positionally into the presenter's constructor through newInstance, and GetIsPrimeSession is set
 * afterwards as an inherited field. get() resolves every provider once per call, in constructor
 * order, then injects that base-class field before returning, so a presenter obtained through
 * get() always has it. create and the public constructor only store providers; nothing is fetched
 * until get() runs. newInstance can be called directly with ready-made values, but then the caller
 * must inject GetIsPrimeSession itself.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.CheckPaymentNeeded;
import com.weltanix.domain.usecase.ClearCartCoupon;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetClearTicketCart;
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart;
import com.weltanix.domain.usecase.GetHasClubFanInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.GetVaccinationMessage;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasCartPrimeProducts;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantity;
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantityWithCoupon;
import com.weltanix.domain.usecase.OrderCartProducts;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.RemoveSnackbarCartProduct;
import com.weltanix.domain.usecase.RemoveSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.ValidateCoupon;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holding Providers rather than values lets each dependency be resolved lazily at get() time and,
 * depending on its binding's scope, freshly for each presenter.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Source of the first constructor argument; each provider's position in get() must match its
   * parameter in newInstance.
   */
  private final Provider<OrderView> orderViewProvider;

  /**
   * All fields are final and set once by the constructor, so a factory's providers never change
   * after creation; the order of these declarations does not affect wiring.
   */
  private final Provider<GetCartProducts> getCartProductsProvider;

  /**
   * The field name differs from its type; what matters is that it holds a GetUserSnackbarCine
   * provider, which feeds the third constructor parameter.
   */
  private final Provider<GetUserSnackbarCine> getCineProvider;

  private final Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider;

  private final Provider<ClearTicketsCart> clearTicketsCartProvider;

  private final Provider<GetClearTicketCart> getClearTicketCartProvider;

  private final Provider<CheckPaymentNeeded> checkPaymentNeededProvider;

  /**
   * Snackbar cart mutations come as plain and WithCoupon pairs; each member of a pair has its own
   * provider and is resolved independently, so the presenter receives both variants.
   */
  private final Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider;

  private final Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider;

  private final Provider<RemoveSnackbarCartProduct> removeSnackbarCartProductProvider;

  private final Provider<IncreaseSnackbarCartProductQuantity> increaseSnackbarCartProductQuantityProvider;

  private final Provider<OrderCartProducts> orderCartProductsProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  private final Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider;

  /**
   * The BIN, Elo, club-fan and prime checks are separate use cases, each resolved through its own
   * provider on every get() call.
   */
  private final Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider;

  private final Provider<HasSnackEloInCart> hasSnackEloInCartProvider;

  private final Provider<HasBinInCart> hasBinInCartProvider;

  /**
   * Holds HasSignUpClubFanInCart despite the field's name; it feeds the eighteenth constructor
   * parameter, while getHasClubFanInCartProvider feeds the nineteenth.
   */
  private final Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider;

  private final Provider<GetHasClubFanInCart> getHasClubFanInCartProvider;

  private final Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider;

  private final Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider;

  private final Provider<GetVaccinationMessage> getVaccinationMessageProvider;

  private final Provider<PrimeSession> primeSessionProvider;

  /**
   * Repositories and a cache data source are passed alongside the use cases; the presenter
   * receives them through the same positional constructor call.
   */
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<ValidateCoupon> validateCouponProvider;

  private final Provider<GetCartCoupon> getCartCouponProvider;

  private final Provider<ClearCartCoupon> clearCartCouponProvider;

  private final Provider<IncreaseSnackbarCartProductQuantityWithCoupon> increaseSnackbarCartProductQuantityWithCouponProvider;

  private final Provider<RemoveSnackbarCartProductWithCoupon> removeSnackbarCartProductWithCouponProvider;

  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  /**
   * The only provider not used as a constructor argument: it feeds the base presenter's field
   * after construction.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  /**
   * Only stores the providers; no get() is called here, so a failing dependency surfaces only when
   * the factory's get() runs.
   */
  public OrderPresenter_Factory(Provider<OrderView> orderViewProvider,
      Provider<GetCartProducts> getCartProductsProvider, Provider<GetUserSnackbarCine> getCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<GetClearTicketCart> getClearTicketCartProvider,
      Provider<CheckPaymentNeeded> checkPaymentNeededProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<RemoveSnackbarCartProduct> removeSnackbarCartProductProvider,
      Provider<IncreaseSnackbarCartProductQuantity> increaseSnackbarCartProductQuantityProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider, Provider<HasBinInCart> hasBinInCartProvider,
      Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider,
      Provider<GetHasClubFanInCart> getHasClubFanInCartProvider,
      Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider,
      Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider,
      Provider<GetVaccinationMessage> getVaccinationMessageProvider,
      Provider<PrimeSession> primeSessionProvider, Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<ValidateCoupon> validateCouponProvider, Provider<GetCartCoupon> getCartCouponProvider,
      Provider<ClearCartCoupon> clearCartCouponProvider,
      Provider<IncreaseSnackbarCartProductQuantityWithCoupon> increaseSnackbarCartProductQuantityWithCouponProvider,
      Provider<RemoveSnackbarCartProductWithCoupon> removeSnackbarCartProductWithCouponProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    // Plain assignments with no null checks; a null provider passed in is only noticed when get()
    // dereferences it.
    this.orderViewProvider = orderViewProvider;
    this.getCartProductsProvider = getCartProductsProvider;
    this.getCineProvider = getCineProvider;
    this.checkIsUserLoggedInProvider = checkIsUserLoggedInProvider;
    this.clearTicketsCartProvider = clearTicketsCartProvider;
    this.getClearTicketCartProvider = getClearTicketCartProvider;
    this.checkPaymentNeededProvider = checkPaymentNeededProvider;
    this.addSnackbarCartProductProvider = addSnackbarCartProductProvider;
    this.addSnackbarCartProductWithCouponProvider = addSnackbarCartProductWithCouponProvider;
    this.removeSnackbarCartProductProvider = removeSnackbarCartProductProvider;
    this.increaseSnackbarCartProductQuantityProvider = increaseSnackbarCartProductQuantityProvider;
    this.orderCartProductsProvider = orderCartProductsProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
    this.clearIndoorSaleCodeProvider = clearIndoorSaleCodeProvider;
    this.hasBinBradescoEloCartProvider = hasBinBradescoEloCartProvider;
    this.hasSnackEloInCartProvider = hasSnackEloInCartProvider;
    this.hasBinInCartProvider = hasBinInCartProvider;
    this.hasClubFanInCartProvider = hasClubFanInCartProvider;
    this.getHasClubFanInCartProvider = getHasClubFanInCartProvider;
    this.getHasBinBradescoEloCartProvider = getHasBinBradescoEloCartProvider;
    this.hasCartPrimeProductsProvider = hasCartPrimeProductsProvider;
    this.getVaccinationMessageProvider = getVaccinationMessageProvider;
    this.primeSessionProvider = primeSessionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.validateCouponProvider = validateCouponProvider;
    this.getCartCouponProvider = getCartCouponProvider;
    this.clearCartCouponProvider = clearCartCouponProvider;
    this.increaseSnackbarCartProductQuantityWithCouponProvider = increaseSnackbarCartProductQuantityWithCouponProvider;
    this.removeSnackbarCartProductWithCouponProvider = removeSnackbarCartProductWithCouponProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public OrderPresenter get() {
    // Java evaluates the thirty-two provider calls left to right, so if, for example, the fifth
    // provider throws, the first four values are already resolved and no presenter is built. Every
    // parameter type is distinct, so swapping two arguments fails to compile rather than silently
    // miswiring.
    OrderPresenter instance = newInstance(orderViewProvider.get(), getCartProductsProvider.get(), getCineProvider.get(), checkIsUserLoggedInProvider.get(), clearTicketsCartProvider.get(), getClearTicketCartProvider.get(), checkPaymentNeededProvider.get(), addSnackbarCartProductProvider.get(), addSnackbarCartProductWithCouponProvider.get(), removeSnackbarCartProductProvider.get(), increaseSnackbarCartProductQuantityProvider.get(), orderCartProductsProvider.get(), getIndoorSaleProvider.get(), clearIndoorSaleCodeProvider.get(), hasBinBradescoEloCartProvider.get(), hasSnackEloInCartProvider.get(), hasBinInCartProvider.get(), hasClubFanInCartProvider.get(), getHasClubFanInCartProvider.get(), getHasBinBradescoEloCartProvider.get(), hasCartPrimeProductsProvider.get(), getVaccinationMessageProvider.get(), primeSessionProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), highlightRepositoryProvider.get(), validateCouponProvider.get(), getCartCouponProvider.get(), clearCartCouponProvider.get(), increaseSnackbarCartProductQuantityWithCouponProvider.get(), removeSnackbarCartProductWithCouponProvider.get(), authCacheDataSourceProvider.get());
    // Runs after the constructor returns, so the constructor and any initializers of
    // OrderPresenter run before this value is injected; code relying on it must wait until after
    // construction.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Same parameters in the same order as the constructor; each call returns a new factory holding
   * the given providers, with nothing resolved yet.
   */
  public static OrderPresenter_Factory create(Provider<OrderView> orderViewProvider,
      Provider<GetCartProducts> getCartProductsProvider, Provider<GetUserSnackbarCine> getCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<GetClearTicketCart> getClearTicketCartProvider,
      Provider<CheckPaymentNeeded> checkPaymentNeededProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<RemoveSnackbarCartProduct> removeSnackbarCartProductProvider,
      Provider<IncreaseSnackbarCartProductQuantity> increaseSnackbarCartProductQuantityProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<ClearIndoorSaleCode> clearIndoorSaleCodeProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider,
      Provider<HasSnackEloInCart> hasSnackEloInCartProvider, Provider<HasBinInCart> hasBinInCartProvider,
      Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider,
      Provider<GetHasClubFanInCart> getHasClubFanInCartProvider,
      Provider<GetHasBinBradescoEloCart> getHasBinBradescoEloCartProvider,
      Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider,
      Provider<GetVaccinationMessage> getVaccinationMessageProvider,
      Provider<PrimeSession> primeSessionProvider, Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<ValidateCoupon> validateCouponProvider, Provider<GetCartCoupon> getCartCouponProvider,
      Provider<ClearCartCoupon> clearCartCouponProvider,
      Provider<IncreaseSnackbarCartProductQuantityWithCoupon> increaseSnackbarCartProductQuantityWithCouponProvider,
      Provider<RemoveSnackbarCartProductWithCoupon> removeSnackbarCartProductWithCouponProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new OrderPresenter_Factory(orderViewProvider, getCartProductsProvider, getCineProvider, checkIsUserLoggedInProvider, clearTicketsCartProvider, getClearTicketCartProvider, checkPaymentNeededProvider, addSnackbarCartProductProvider, addSnackbarCartProductWithCouponProvider, removeSnackbarCartProductProvider, increaseSnackbarCartProductQuantityProvider, orderCartProductsProvider, getIndoorSaleProvider, clearIndoorSaleCodeProvider, hasBinBradescoEloCartProvider, hasSnackEloInCartProvider, hasBinInCartProvider, hasClubFanInCartProvider, getHasClubFanInCartProvider, getHasBinBradescoEloCartProvider, hasCartPrimeProductsProvider, getVaccinationMessageProvider, primeSessionProvider, authRepositoryProvider, getUserProfileProvider, highlightRepositoryProvider, validateCouponProvider, getCartCouponProvider, clearCartCouponProvider, increaseSnackbarCartProductQuantityWithCouponProvider, removeSnackbarCartProductWithCouponProvider, authCacheDataSourceProvider, getIsPrimeSessionProvider);
  }

  /**
   * Constructs the presenter from already-resolved values, bypassing providers; it takes
   * thirty-two values, one fewer than the factory's providers, because GetIsPrimeSession is
   * field-injected, so a presenter built only here lacks that field until an injector sets it.
   */
  public static OrderPresenter newInstance(OrderView orderView, GetCartProducts getCartProducts,
      GetUserSnackbarCine getCine, CheckIsUserLoggedIn checkIsUserLoggedIn,
      ClearTicketsCart clearTicketsCart, GetClearTicketCart getClearTicketCart,
      CheckPaymentNeeded checkPaymentNeeded, AddSnackbarCartProduct addSnackbarCartProduct,
      AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon,
      RemoveSnackbarCartProduct removeSnackbarCartProduct,
      IncreaseSnackbarCartProductQuantity increaseSnackbarCartProductQuantity,
      OrderCartProducts orderCartProducts, GetIndoorSale getIndoorSale,
      ClearIndoorSaleCode clearIndoorSaleCode, HasBinBradescoEloCart hasBinBradescoEloCart,
      HasSnackEloInCart hasSnackEloInCart, HasBinInCart hasBinInCart,
      HasSignUpClubFanInCart hasClubFanInCart, GetHasClubFanInCart getHasClubFanInCart,
      GetHasBinBradescoEloCart getHasBinBradescoEloCart, HasCartPrimeProducts hasCartPrimeProducts,
      GetVaccinationMessage getVaccinationMessage, PrimeSession primeSession,
      AuthDataRepository authRepository, GetUserProfile getUserProfile,
      HighlightDataRepository highlightRepository, ValidateCoupon validateCoupon,
      GetCartCoupon getCartCoupon, ClearCartCoupon clearCartCoupon,
      IncreaseSnackbarCartProductQuantityWithCoupon increaseSnackbarCartProductQuantityWithCoupon,
      RemoveSnackbarCartProductWithCoupon removeSnackbarCartProductWithCoupon,
      AuthCacheDataSource authCacheDataSource) {
    // Arguments are forwarded unchanged in declaration order; adding or removing a presenter
    // constructor parameter means updating this call, this signature, get(), the fields, the
    // constructor and create together.
    return new OrderPresenter(orderView, getCartProducts, getCine, checkIsUserLoggedIn, clearTicketsCart, getClearTicketCart, checkPaymentNeeded, addSnackbarCartProduct, addSnackbarCartProductWithCoupon, removeSnackbarCartProduct, increaseSnackbarCartProductQuantity, orderCartProducts, getIndoorSale, clearIndoorSaleCode, hasBinBradescoEloCart, hasSnackEloInCart, hasBinInCart, hasClubFanInCart, getHasClubFanInCart, getHasBinBradescoEloCart, hasCartPrimeProducts, getVaccinationMessage, primeSession, authRepository, getUserProfile, highlightRepository, validateCoupon, getCartCoupon, clearCartCoupon, increaseSnackbarCartProductQuantityWithCoupon, removeSnackbarCartProductWithCoupon, authCacheDataSource);
  }
}
