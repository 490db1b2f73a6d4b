/*
 * Creates ProfileMenuPresenter instances from eleven providers, one for each constructor argument.
 * get draws a value from every provider on each call and passes them to newInstance, which calls
 * the constructor directly. Callers that already hold ready values can use newInstance and skip
 * providers entirely. create is a static shorthand for the constructor and does nothing beyond it.
 */
package com.weltanix.presentation.scene.profile.menu;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetHomeNotification;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProfileMenuPresenter_Factory implements Factory<ProfileMenuPresenter> {
  /**
   * Dependencies are kept as providers, not values, so building this factory triggers no work, and
   * each get resolves them again.
   */
  private final Provider<ProfileMenuView> profileMenuViewProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<ClearSnacksCart> clearSnacksCartProvider;

  private final Provider<ClearTicketsCart> clearTicketsCartProvider;

  private final Provider<GetCartProducts> getCartProductsProvider;

  /**
   * The two repositories reach the presenter directly, while every other dependency except the
   * view is a use case.
   */
  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  private final Provider<GetHomeNotification> getHomeNotificationProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency whose value is not yet
   * available when the factory is built causes no failure here.
   */
  public ProfileMenuPresenter_Factory(Provider<ProfileMenuView> profileMenuViewProvider,
      Provider<GetUserProfile> getUserProfileProvider, Provider<Logout> logoutProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<GetCartProducts> getCartProductsProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<GetHomeNotification> getHomeNotificationProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.profileMenuViewProvider = profileMenuViewProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.logoutProvider = logoutProvider;
    this.clearSnacksCartProvider = clearSnacksCartProvider;
    this.clearTicketsCartProvider = clearTicketsCartProvider;
    this.getCartProductsProvider = getCartProductsProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.getHomeNotificationProvider = getHomeNotificationProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public ProfileMenuPresenter get() {
    // Every call returns a new presenter and calls each provider once, in constructor-argument
    // order. A DoubleCheck-wrapped provider returns its cached value; any other builds fresh
    // objects, so two presenters from one factory may share only memoized dependencies.
    return newInstance(profileMenuViewProvider.get(), getUserProfileProvider.get(), logoutProvider.get(), clearSnacksCartProvider.get(), clearTicketsCartProvider.get(), getCartProductsProvider.get(), highlightRepositoryProvider.get(), authRepositoryProvider.get(), userLoggedInProvider.get(), getHomeNotificationProvider.get(), getCartProductsQuantityProvider.get());
  }

  /**
   * Static entry point for component code; equivalent to calling the constructor with the same
   * eleven providers.
   */
  public static ProfileMenuPresenter_Factory create(
      Provider<ProfileMenuView> profileMenuViewProvider,
      Provider<GetUserProfile> getUserProfileProvider, Provider<Logout> logoutProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<GetCartProducts> getCartProductsProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<GetHomeNotification> getHomeNotificationProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new ProfileMenuPresenter_Factory(profileMenuViewProvider, getUserProfileProvider, logoutProvider, clearSnacksCartProvider, clearTicketsCartProvider, getCartProductsProvider, highlightRepositoryProvider, authRepositoryProvider, userLoggedInProvider, getHomeNotificationProvider, getCartProductsQuantityProvider);
  }

  /**
   * Needs no providers, so code holding ready values can build a presenter directly; parameter
   * order mirrors the ProfileMenuPresenter constructor.
   */
  public static ProfileMenuPresenter newInstance(ProfileMenuView profileMenuView,
      GetUserProfile getUserProfile, Logout logout, ClearSnacksCart clearSnacksCart,
      ClearTicketsCart clearTicketsCart, GetCartProducts getCartProducts,
      HighlightDataRepository highlightRepository, AuthDataRepository authRepository,
      CheckIsUserLoggedIn userLoggedIn, GetHomeNotification getHomeNotification,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new ProfileMenuPresenter(profileMenuView, getUserProfile, logout, clearSnacksCart, clearTicketsCart, getCartProducts, highlightRepository, authRepository, userLoggedIn, getHomeNotification, getCartProductsQuantity);
  }
}
