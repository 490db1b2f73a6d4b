/*
 * Builds MyWeltanixPresenter for Dagger in two ways. An instance holds three providers and asks
 * each of them on every get(). The static newInstance takes values that are already built and only
 * calls the constructor.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark;

import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MyWeltanixPresenter and pulls the view and both use cases from their
 * providers at that moment. Two presenters share a dependency only if that dependency's provider
 * is scoped.
 */
public final class MyWeltanixPresenter_Factory implements Factory<MyWeltanixPresenter> {
  private final Provider<MyWeltanixView> myWeltanixViewProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  private final Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider;

  public MyWeltanixPresenter_Factory(Provider<MyWeltanixView> myWeltanixViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    this.myWeltanixViewProvider = myWeltanixViewProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
    this.getUserLoyaltyProgramSummaryProvider = getUserLoyaltyProgramSummaryProvider;
  }

  @Override
  public MyWeltanixPresenter get() {
    // Java evaluates arguments left to right, so the view provider runs first, then the plan list
    // and then the summary. If one throws, the later ones are not called.
    return newInstance(myWeltanixViewProvider.get(), loyaltyProgramPlanListProvider.get(), getUserLoyaltyProgramSummaryProvider.get());
  }

  public static MyWeltanixPresenter_Factory create(
      Provider<MyWeltanixView> myWeltanixViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider) {
    // Only wraps the providers, and none of them is called yet.
    return new MyWeltanixPresenter_Factory(myWeltanixViewProvider, loyaltyProgramPlanListProvider, getUserLoyaltyProgramSummaryProvider);
  }

  /**
   * The parameter order must match the presenter constructor: view, plan list, summary.
   */
  public static MyWeltanixPresenter newInstance(MyWeltanixView myWeltanixView,
      GetLoyaltyProgramPlanList loyaltyProgramPlanList,
      GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary) {
    return new MyWeltanixPresenter(myWeltanixView, loyaltyProgramPlanList, getUserLoyaltyProgramSummary);
  }
}
