/*
 * Builds KnowMoreFanPresenter instances for dependency injection. The five collaborators are held
 * as providers and are resolved only when get() is called. They are then passed to the presenter
 * constructor through newInstance. The static create and newInstance entry points let callers
 * either wrap providers in a factory or construct the presenter directly from values they already
 * hold.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowMoreFanPresenter_Factory implements Factory<KnowMoreFanPresenter> {
  /**
   * Provider for the view. Its get() is called anew on every get() of this factory, so the
   * provider's own scoping decides whether presenters share a view.
   */
  private final Provider<KnowMoreFanView> knowMoreFanViewProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider;

  public KnowMoreFanPresenter_Factory(Provider<KnowMoreFanView> knowMoreFanViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    this.knowMoreFanViewProvider = knowMoreFanViewProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.getUserLoyaltyProgramSummaryProvider = getUserLoyaltyProgramSummaryProvider;
  }

  @Override
  public KnowMoreFanPresenter get() {
    // Each provider is asked once per call, in constructor-argument order. Two get() calls
    // therefore yield two separate presenters, each built from whatever the providers return at
    // that moment.
    return newInstance(knowMoreFanViewProvider.get(), loyaltyProgramPlanListProvider.get(), userLoggedInProvider.get(), authCacheDataSourceProvider.get(), getUserLoyaltyProgramSummaryProvider.get());
  }

  public static KnowMoreFanPresenter_Factory create(Provider<KnowMoreFanView> knowMoreFanViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    return new KnowMoreFanPresenter_Factory(knowMoreFanViewProvider, loyaltyProgramPlanListProvider, userLoggedInProvider, authCacheDataSourceProvider, getUserLoyaltyProgramSummaryProvider);
  }

  /**
   * Bypasses the providers and hands the arguments straight to the presenter constructor. Callers
   * must keep the same order: view, plan list, login check, auth cache, summary.
   */
  public static KnowMoreFanPresenter newInstance(KnowMoreFanView knowMoreFanView,
      GetLoyaltyProgramPlanList loyaltyProgramPlanList, CheckIsUserLoggedIn userLoggedIn,
      AuthCacheDataSource authCacheDataSource,
      GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary) {
    return new KnowMoreFanPresenter(knowMoreFanView, loyaltyProgramPlanList, userLoggedIn, authCacheDataSource, getUserLoyaltyProgramSummary);
  }
}
