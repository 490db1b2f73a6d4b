/*
 * Builds a MyWeltanixPlanListPresenter from a view provider and a use-case provider. It asks each
 * provider for a value on every get(), so whether the view is shared depends on the provider
 * given.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list;

import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWeltanixPlanListPresenter_Factory implements Factory<MyWeltanixPlanListPresenter> {
  /**
   * Only the provider is held, and values are requested lazily at each get().
   */
  private final Provider<MyWeltanixPlanListView> myWeltanixPlanListViewProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  public MyWeltanixPlanListPresenter_Factory(
      Provider<MyWeltanixPlanListView> myWeltanixPlanListViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider) {  
    this.myWeltanixPlanListViewProvider = myWeltanixPlanListViewProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
  }

  @Override
  public MyWeltanixPlanListPresenter get() {  
    // There is no caching: two get() calls yield two presenters, plus two views and two use cases
    // unless the providers themselves memoize.
    return newInstance(myWeltanixPlanListViewProvider.get(), loyaltyProgramPlanListProvider.get());
  }

  public static MyWeltanixPlanListPresenter_Factory create(
      Provider<MyWeltanixPlanListView> myWeltanixPlanListViewProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider) {  
    return new MyWeltanixPlanListPresenter_Factory(myWeltanixPlanListViewProvider, loyaltyProgramPlanListProvider);
  }

  /** Proxies {@link MyWeltanixPlanListPresenter#MyWeltanixPlanListPresenter(MyWeltanixPlanListView, GetLoyaltyProgramPlanList)}. */
  public static MyWeltanixPlanListPresenter newInstance(MyWeltanixPlanListView view, GetLoyaltyProgramPlanList getLoyaltyProgramPlanList) {  
    // Arguments pass straight to the constructor with no null checks, so a null from either
    // provider reaches the presenter unchanged.
    return new MyWeltanixPlanListPresenter(view, getLoyaltyProgramPlanList);
  }
}
