/*
 * Builds MyOrderPresenter instances from ten providers, one per constructor argument: the view,
 * six order-related use cases, the highlight and auth repositories, and the user-profile use case.
 * Providers are stored at construction and resolved only when get is called, so creating the
 * factory creates no dependency. get resolves all ten and hands them to newInstance, which calls
 * the constructor. create and newInstance are static entry points for callers that hold providers
 * or ready values respectively.
 */
package com.weltanix.presentation.scene.myorder.myorder;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.ConfirmOrderVisualization;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GetVaccinationMessage;
import com.weltanix.domain.usecase.GetValidateOrder;
import com.weltanix.domain.usecase.SendSnackPrepareOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderView> myOrderViewProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<CancelOrder> cancelOrderProvider;

  private final Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider;

  private final Provider<SendSnackPrepareOrder> sendSnackPrepareOrderProvider;

  private final Provider<GetVaccinationMessage> getVaccinationMessageProvider;

  private final Provider<GetValidateOrder> getValidateOrderProvider;

  /**
   * Typed as HighlightDataRepository; the component above supplies this dependency from the
   * FlowComponent's homeHighlightDataRepository.
   */
  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  public MyOrderPresenter_Factory(Provider<MyOrderView> myOrderViewProvider,
      Provider<GetOrder> getOrderProvider, Provider<CancelOrder> cancelOrderProvider,
      Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider,
      Provider<SendSnackPrepareOrder> sendSnackPrepareOrderProvider,
      Provider<GetVaccinationMessage> getVaccinationMessageProvider,
      Provider<GetValidateOrder> getValidateOrderProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.myOrderViewProvider = myOrderViewProvider;
    this.getOrderProvider = getOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.confirmOrderVisualizationProvider = confirmOrderVisualizationProvider;
    this.sendSnackPrepareOrderProvider = sendSnackPrepareOrderProvider;
    this.getVaccinationMessageProvider = getVaccinationMessageProvider;
    this.getValidateOrderProvider = getValidateOrderProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // Resolves every provider once per call, left to right, and returns a new presenter. If one
    // provider throws, no presenter is built and the providers after it are not called.
    return newInstance(myOrderViewProvider.get(), getOrderProvider.get(), cancelOrderProvider.get(), confirmOrderVisualizationProvider.get(), sendSnackPrepareOrderProvider.get(), getVaccinationMessageProvider.get(), getValidateOrderProvider.get(), highlightRepositoryProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; it neither checks them for null nor calls them.
   */
  public static MyOrderPresenter_Factory create(Provider<MyOrderView> myOrderViewProvider,
      Provider<GetOrder> getOrderProvider, Provider<CancelOrder> cancelOrderProvider,
      Provider<ConfirmOrderVisualization> confirmOrderVisualizationProvider,
      Provider<SendSnackPrepareOrder> sendSnackPrepareOrderProvider,
      Provider<GetVaccinationMessage> getVaccinationMessageProvider,
      Provider<GetValidateOrder> getValidateOrderProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    return new MyOrderPresenter_Factory(myOrderViewProvider, getOrderProvider, cancelOrderProvider, confirmOrderVisualizationProvider, sendSnackPrepareOrderProvider, getVaccinationMessageProvider, getValidateOrderProvider, highlightRepositoryProvider, authRepositoryProvider, getUserProfileProvider);
  }

  /**
   * Bypasses providers entirely and passes every argument straight to the MyOrderPresenter
   * constructor, with no null checks of its own.
   */
  public static MyOrderPresenter newInstance(MyOrderView myOrderView, GetOrder getOrder,
      CancelOrder cancelOrder, ConfirmOrderVisualization confirmOrderVisualization,
      SendSnackPrepareOrder sendSnackPrepareOrder, GetVaccinationMessage getVaccinationMessage,
      GetValidateOrder getValidateOrder, HighlightDataRepository highlightRepository,
      AuthDataRepository authRepository, GetUserProfile getUserProfile) {
    return new MyOrderPresenter(myOrderView, getOrder, cancelOrder, confirmOrderVisualization, sendSnackPrepareOrder, getVaccinationMessage, getValidateOrder, highlightRepository, authRepository, getUserProfile);
  }
}
