/*
 * Resolves a presenter's four constructor arguments lazily: nothing is fetched from the providers
 * until get(). newInstance lets callers skip providers entirely by passing ready values.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist;

import com.weltanix.domain.usecase.GetManiaCards;
import com.weltanix.domain.usecase.RegisterManiaCard;
import com.weltanix.domain.usecase.ValidateWeltanixManiaCardNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new WeltanixManiaCardListPresenter on each get(). The view and the validation,
 * registration and card-list use cases come from separate providers.
 */
public final class WeltanixManiaCardListPresenter_Factory implements Factory<WeltanixManiaCardListPresenter> {
  /**
   * Asked again on every get(). Whether successive presenters share a view depends on how this
   * provider is scoped; for example, a DoubleCheck wrapper returns the same view each time.
   */
  private final Provider<WeltanixManiaCardListView> maniaCardListViewProvider;

  private final Provider<ValidateWeltanixManiaCardNumber> validateWeltanixManiaCardNumberProvider;

  private final Provider<RegisterManiaCard> registerManiaCardProvider;

  private final Provider<GetManiaCards> getManiaCardsProvider;

  public WeltanixManiaCardListPresenter_Factory(
      Provider<WeltanixManiaCardListView> maniaCardListViewProvider,
      Provider<ValidateWeltanixManiaCardNumber> validateWeltanixManiaCardNumberProvider,
      Provider<RegisterManiaCard> registerManiaCardProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    this.maniaCardListViewProvider = maniaCardListViewProvider;
    this.validateWeltanixManiaCardNumberProvider = validateWeltanixManiaCardNumberProvider;
    this.registerManiaCardProvider = registerManiaCardProvider;
    this.getManiaCardsProvider = getManiaCardsProvider;
  }

  @Override
  public WeltanixManiaCardListPresenter get() {
    // Provider calls run left to right in argument order. If one throws, the later providers are
    // never asked and no presenter is built.
    return newInstance(maniaCardListViewProvider.get(), validateWeltanixManiaCardNumberProvider.get(), registerManiaCardProvider.get(), getManiaCardsProvider.get());
  }

  public static WeltanixManiaCardListPresenter_Factory create(
      Provider<WeltanixManiaCardListView> maniaCardListViewProvider,
      Provider<ValidateWeltanixManiaCardNumber> validateWeltanixManiaCardNumberProvider,
      Provider<RegisterManiaCard> registerManiaCardProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new WeltanixManiaCardListPresenter_Factory(maniaCardListViewProvider, validateWeltanixManiaCardNumberProvider, registerManiaCardProvider, getManiaCardsProvider);
  }

  public static WeltanixManiaCardListPresenter newInstance(
      WeltanixManiaCardListView maniaCardListView,
      ValidateWeltanixManiaCardNumber validateWeltanixManiaCardNumber,
      RegisterManiaCard registerManiaCard, GetManiaCards getManiaCards) {
    // Argument order must match the presenter constructor: view, validator, registration use case,
    // card-list use case.
    return new WeltanixManiaCardListPresenter(maniaCardListView, validateWeltanixManiaCardNumber, registerManiaCard, getManiaCards);
  }
}
