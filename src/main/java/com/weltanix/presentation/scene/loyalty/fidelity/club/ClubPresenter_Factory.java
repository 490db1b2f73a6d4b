/*
 * Builds ClubPresenter instances from seven providers: a ClubView, the GetLoyaltyProgramPlanList,
 * CheckIsUserLoggedIn, GetUserProfile and GetUserLoyaltyProgramSummary use cases, an
 * AuthCacheDataSource and an AuthDataRepository. get() draws one value from each provider and
 * hands them positionally to newInstance, which calls the ClubPresenter constructor. Nothing is
 * cached, so every get() yields a new presenter, and dependencies are shared only if their own
 * providers share them.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.domain.usecase.GetUserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPresenter_Factory implements Factory<ClubPresenter> {
  private final Provider<ClubView> clubViewProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public ClubPresenter_Factory(Provider<ClubView> clubViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    this.clubViewProvider = clubViewProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserLoyaltyProgramSummaryProvider = getUserLoyaltyProgramSummaryProvider;
  }

  @Override
  public ClubPresenter get() {
    // Each provider is called exactly once per get(), in constructor-parameter order, so any
    // provider with side effects runs in that order.
    return newInstance(clubViewProvider.get(), loyaltyProgramPlanListProvider.get(), userLoggedInProvider.get(), authCacheDataSourceProvider.get(), getUserProfileProvider.get(), authRepositoryProvider.get(), getUserLoyaltyProgramSummaryProvider.get());
  }

  public static ClubPresenter_Factory create(Provider<ClubView> clubViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    // Equivalent to the constructor; it exists as the static entry point for wiring.
    return new ClubPresenter_Factory(clubViewProvider, loyaltyProgramPlanListProvider, userLoggedInProvider, authCacheDataSourceProvider, getUserProfileProvider, authRepositoryProvider, getUserLoyaltyProgramSummaryProvider);
  }

  public static ClubPresenter newInstance(ClubView clubView,
      GetLoyaltyProgramPlanList loyaltyProgramPlanList, CheckIsUserLoggedIn userLoggedIn,
      AuthCacheDataSource authCacheDataSource, GetUserProfile getUserProfile,
      AuthDataRepository authRepository,
      GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary) {
    // Callers that already hold every dependency can use this to build a presenter without any
    // providers.
    return new ClubPresenter(clubView, loyaltyProgramPlanList, userLoggedIn, authCacheDataSource, getUserProfile, authRepository, getUserLoyaltyProgramSummary);
  }
}
