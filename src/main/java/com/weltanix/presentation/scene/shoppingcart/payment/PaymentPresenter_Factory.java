/*
 * Builds PaymentPresenter instances from seventeen injected providers. The constructor stores each
 * provider and does nothing else. get() calls sixteen of them and passes the results to the
 * PaymentPresenter constructor through newInstance. It then sets the GetIsPrimeSession member
 * through the base presenter's injector. That member is always set after construction, so the
 * PaymentPresenter constructor cannot rely on it. create and newInstance are static routes to the
 * same two steps, building the factory or a bare presenter without an existing factory object.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.ClearCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCreditCardsPayment;
import com.weltanix.domain.usecase.GetDebitToken;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.OrderCartProducts;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class stores no presenter, so each get() call constructs a new one; any sharing of instances
 * depends on how the caller wraps this factory.
 */
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * Every provider field is final, set once in the constructor and read only inside get(), which
   * calls each of them once per invocation.
   */
  private final Provider<PaymentView> paymentViewProvider;

  private final Provider<GetCartProducts> getCartProductsProvider;

  private final Provider<GetCreditCardsPayment> getCreditCardsProvider;

  private final Provider<OrderCartProducts> orderCartProductsProvider;

  private final Provider<GetUserProfile> userProfileProvider;

  private final Provider<PrimeSession> primeSessionProvider;

  private final Provider<GetDebitToken> getDebitTokenProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider;

  private final Provider<HasBinInCart> hasBinInCartProvider;

  private final Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider;

  private final Provider<AddPreBooking> addPreBookingProvider;

  private final Provider<ClearCartCoupon> clearCartCouponProvider;

  /**
   * This provider is not passed to the PaymentPresenter constructor; it feeds the member-injection
   * step in get(), which is why newInstance takes sixteen parameters while create takes seventeen.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  /**
   * No null checks are made here, so a null provider is only noticed when get() dereferences it.
   */
  public PaymentPresenter_Factory(Provider<PaymentView> paymentViewProvider,
      Provider<GetCartProducts> getCartProductsProvider,
      Provider<GetCreditCardsPayment> getCreditCardsProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetUserProfile> userProfileProvider, Provider<PrimeSession> primeSessionProvider,
      Provider<GetDebitToken> getDebitTokenProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetOrder> getOrderProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider,
      Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider,
      Provider<AddPreBooking> addPreBookingProvider,
      Provider<ClearCartCoupon> clearCartCouponProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.paymentViewProvider = paymentViewProvider;
    this.getCartProductsProvider = getCartProductsProvider;
    this.getCreditCardsProvider = getCreditCardsProvider;
    this.orderCartProductsProvider = orderCartProductsProvider;
    this.userProfileProvider = userProfileProvider;
    this.primeSessionProvider = primeSessionProvider;
    this.getDebitTokenProvider = getDebitTokenProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getOrderProvider = getOrderProvider;
    this.hasBinBradescoEloCartProvider = hasBinBradescoEloCartProvider;
    this.hasBinInCartProvider = hasBinInCartProvider;
    this.hasClubFanInCartProvider = hasClubFanInCartProvider;
    this.addPreBookingProvider = addPreBookingProvider;
    this.clearCartCouponProvider = clearCartCouponProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public PaymentPresenter get() {
    // All constructor arguments are resolved before the presenter exists, in parameter order; if
    // any provider throws, the call aborts and no presenter is returned or partly built.
    PaymentPresenter instance = newInstance(paymentViewProvider.get(),
        getCartProductsProvider.get(), getCreditCardsProvider.get(), orderCartProductsProvider.get(),
        userProfileProvider.get(), primeSessionProvider.get(), getDebitTokenProvider.get(),
        phoneControllerProvider.get(), authRepositoryProvider.get(),
        locationControllerProvider.get(), getOrderProvider.get(),
        hasBinBradescoEloCartProvider.get(), hasBinInCartProvider.get(),
        hasClubFanInCartProvider.get(), addPreBookingProvider.get(), clearCartCouponProvider.get());
    // The setter belongs to BasePrimePresenter_MembersInjector, so the GetIsPrimeSession field
    // lives on the base presenter type; PaymentPresenter_MembersInjector performs the same step
    // for presenters built elsewhere.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the identical seventeen-provider parameter order;
   * it adds no checks or caching.
   */
  public static PaymentPresenter_Factory create(Provider<PaymentView> paymentViewProvider,
      Provider<GetCartProducts> getCartProductsProvider,
      Provider<GetCreditCardsPayment> getCreditCardsProvider,
      Provider<OrderCartProducts> orderCartProductsProvider,
      Provider<GetUserProfile> userProfileProvider, Provider<PrimeSession> primeSessionProvider,
      Provider<GetDebitToken> getDebitTokenProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetOrder> getOrderProvider,
      Provider<HasBinBradescoEloCart> hasBinBradescoEloCartProvider,
      Provider<HasBinInCart> hasBinInCartProvider,
      Provider<HasSignUpClubFanInCart> hasClubFanInCartProvider,
      Provider<AddPreBooking> addPreBookingProvider,
      Provider<ClearCartCoupon> clearCartCouponProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new PaymentPresenter_Factory(paymentViewProvider, getCartProductsProvider, getCreditCardsProvider, orderCartProductsProvider, userProfileProvider, primeSessionProvider, getDebitTokenProvider, phoneControllerProvider, authRepositoryProvider, locationControllerProvider, getOrderProvider, hasBinBradescoEloCartProvider, hasBinInCartProvider, hasClubFanInCartProvider, addPreBookingProvider, clearCartCouponProvider, getIsPrimeSessionProvider);
  }

  /**
   * Takes already-resolved dependencies and only calls the constructor; unlike get(), it does not
   * set the GetIsPrimeSession member, so a presenter made here needs
   * PaymentPresenter_MembersInjector or an equivalent call before that member is usable.
   */
  public static PaymentPresenter newInstance(PaymentView paymentView,
      GetCartProducts getCartProducts, GetCreditCardsPayment getCreditCards,
      OrderCartProducts orderCartProducts, GetUserProfile userProfile,
      PrimeSession primeSession, GetDebitToken getDebitToken,
      PhoneInformationDeviceController phoneController, AuthDataRepository authRepository,
      UserLocationDeviceController locationController, GetOrder getOrder,
      HasBinBradescoEloCart hasBinBradescoEloCart, HasBinInCart hasBinInCart,
      HasSignUpClubFanInCart hasClubFanInCart, AddPreBooking addPreBooking,
      ClearCartCoupon clearCartCoupon) {
    return new PaymentPresenter(paymentView, getCartProducts, getCreditCards, orderCartProducts, userProfile, primeSession, getDebitToken, phoneController, authRepository, locationController, getOrder, hasBinBradescoEloCart, hasBinInCart, hasClubFanInCart, addPreBooking, clearCartCoupon);
  }
}
