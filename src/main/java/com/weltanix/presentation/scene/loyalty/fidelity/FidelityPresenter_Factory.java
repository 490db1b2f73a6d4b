/*
 * Creates FidelityPresenter instances from ten Providers, one per constructor argument. create()
 * and the constructor only store the Providers. Each get() pulls a value from every Provider in
 * constructor order and passes them to newInstance, which calls the presenter constructor. Sharing
 * between presenters is therefore decided by the Providers supplied, not by this class.
 */
package com.weltanix.presentation.scene.loyalty.fidelity;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.domain.usecase.GetUserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FidelityPresenter_Factory implements Factory<FidelityPresenter> {
  private final Provider<FidelityView> fidelityViewProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  private final Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider;

  private final Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider;

  /**
   * The auth cache and the auth repository are data-layer objects rather than use cases. The
   * presenter receives them alongside the use cases.
   */
  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetCitySelected> getCitySelectedProvider;

  private final Provider<GetIsPrimeSession> primeSessionProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  /**
   * No argument is null-checked here. A null Provider only surfaces as a NullPointerException on
   * the first get().
   */
  public FidelityPresenter_Factory(Provider<FidelityView> fidelityViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<GetIsPrimeSession> primeSessionProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.fidelityViewProvider = fidelityViewProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
    this.getUserLoyaltyProgramSummaryProvider = getUserLoyaltyProgramSummaryProvider;
    this.checkIsUserLoggedInProvider = checkIsUserLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getCitySelectedProvider = getCitySelectedProvider;
    this.primeSessionProvider = primeSessionProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public FidelityPresenter get() {
    // Every Provider is called on each get(), so one presenter request triggers ten lookups. For
    // example, if fidelityViewProvider is wrapped in DoubleCheck, as DaggerFidelityComponent does,
    // two get() calls yield two presenters holding one FidelityView. If the use case Providers are
    // unscoped, each presenter gets its own use cases.
    return newInstance(fidelityViewProvider.get(), loyaltyProgramPlanListProvider.get(), getUserLoyaltyProgramSummaryProvider.get(), checkIsUserLoggedInProvider.get(), authCacheDataSourceProvider.get(), getUserProfileProvider.get(), authRepositoryProvider.get(), getCitySelectedProvider.get(), primeSessionProvider.get(), getCartProductsQuantityProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No Provider is invoked until get().
   */
  public static FidelityPresenter_Factory create(Provider<FidelityView> fidelityViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<GetIsPrimeSession> primeSessionProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new FidelityPresenter_Factory(fidelityViewProvider, loyaltyProgramPlanListProvider, getUserLoyaltyProgramSummaryProvider, checkIsUserLoggedInProvider, authCacheDataSourceProvider, getUserProfileProvider, authRepositoryProvider, getCitySelectedProvider, primeSessionProvider, getCartProductsQuantityProvider);
  }

  /**
   * Takes values that are already resolved rather than Providers, and only calls the constructor,
   * so it adds no checks of its own. get() routes through it, so both paths build the presenter
   * the same way.
   */
  public static FidelityPresenter newInstance(FidelityView fidelityView,
      GetLoyaltyProgramPlanList loyaltyProgramPlanList,
      GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary,
      CheckIsUserLoggedIn checkIsUserLoggedIn, AuthCacheDataSource authCacheDataSource,
      GetUserProfile getUserProfile, AuthDataRepository authRepository,
      GetCitySelected getCitySelected, GetIsPrimeSession primeSession,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new FidelityPresenter(fidelityView, loyaltyProgramPlanList, getUserLoyaltyProgramSummary, checkIsUserLoggedIn, authCacheDataSource, getUserProfile, authRepository, getCitySelected, primeSession, getCartProductsQuantity);
  }
}
