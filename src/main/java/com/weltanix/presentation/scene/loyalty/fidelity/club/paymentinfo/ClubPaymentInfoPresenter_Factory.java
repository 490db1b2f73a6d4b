/*
 * Builds a ClubPaymentInfoPresenter from seven providers: its view and six domain use cases. The
 * use cases cover recurrent card info and card updates, the user profile, ordering a cart item,
 * the loyalty plan list and the cart product count. The instance form resolves every provider on
 * each get(). The static newInstance lets a caller that already holds the values skip providers
 * entirely. The component in this document does not use this factory; it calls the presenter
 * constructor itself.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetRecurrentInfo;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.OrderCartOtherItem;
import com.weltanix.domain.usecase.RecurrentCardUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPaymentInfoPresenter_Factory implements Factory<ClubPaymentInfoPresenter> {
  /**
   * Providers are held instead of values, so no dependency is resolved when the factory is
   * constructed; resolution happens only inside get().
   */
  private final Provider<ClubPaymentInfoView> clubPaymentInfoViewProvider;

  private final Provider<GetRecurrentInfo> getRecurrentInfoProvider;

  private final Provider<RecurrentCardUpdate> recurrentCardUpdateProvider;

  private final Provider<GetUserProfile> userProfileProvider;

  private final Provider<OrderCartOtherItem> orderCartOtherItemsProvider;

  private final Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public ClubPaymentInfoPresenter_Factory(
      Provider<ClubPaymentInfoView> clubPaymentInfoViewProvider,
      Provider<GetRecurrentInfo> getRecurrentInfoProvider,
      Provider<RecurrentCardUpdate> recurrentCardUpdateProvider,
      Provider<GetUserProfile> userProfileProvider,
      Provider<OrderCartOtherItem> orderCartOtherItemsProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.clubPaymentInfoViewProvider = clubPaymentInfoViewProvider;
    this.getRecurrentInfoProvider = getRecurrentInfoProvider;
    this.recurrentCardUpdateProvider = recurrentCardUpdateProvider;
    this.userProfileProvider = userProfileProvider;
    this.orderCartOtherItemsProvider = orderCartOtherItemsProvider;
    this.loyaltyProgramPlanListProvider = loyaltyProgramPlanListProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public ClubPaymentInfoPresenter get() {
    // Calls every provider once per get(), in constructor order. Nothing is cached here, so two
    // get() calls yield two distinct presenters, even if the providers themselves return shared
    // objects.
    return newInstance(clubPaymentInfoViewProvider.get(), getRecurrentInfoProvider.get(), recurrentCardUpdateProvider.get(), userProfileProvider.get(), orderCartOtherItemsProvider.get(), loyaltyProgramPlanListProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static ClubPaymentInfoPresenter_Factory create(
      Provider<ClubPaymentInfoView> clubPaymentInfoViewProvider,
      Provider<GetRecurrentInfo> getRecurrentInfoProvider,
      Provider<RecurrentCardUpdate> recurrentCardUpdateProvider,
      Provider<GetUserProfile> userProfileProvider,
      Provider<OrderCartOtherItem> orderCartOtherItemsProvider,
      Provider<GetLoyaltyProgramPlanList> loyaltyProgramPlanListProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new ClubPaymentInfoPresenter_Factory(clubPaymentInfoViewProvider, getRecurrentInfoProvider, recurrentCardUpdateProvider, userProfileProvider, orderCartOtherItemsProvider, loyaltyProgramPlanListProvider, getCartProductsQuantityProvider);
  }

  /**
   * Passes the arguments straight to the constructor, with no null checks. The constructor call is
   * positional, so this parameter order has to follow the presenter's constructor.
   */
  public static ClubPaymentInfoPresenter newInstance(ClubPaymentInfoView clubPaymentInfoView,
      GetRecurrentInfo getRecurrentInfo, RecurrentCardUpdate recurrentCardUpdate,
      GetUserProfile userProfile, OrderCartOtherItem orderCartOtherItems,
      GetLoyaltyProgramPlanList loyaltyProgramPlanList,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new ClubPaymentInfoPresenter(clubPaymentInfoView, getRecurrentInfo, recurrentCardUpdate, userProfile, orderCartOtherItems, loyaltyProgramPlanList, getCartProductsQuantity);
  }
}
