/*
 * Builds CreditCardsPresenter instances from five providers: the view, the get, add and delete
 * card use cases, and the user-profile use case. The constructor and create only store the
 * providers, and nothing is fetched until get runs. get then asks every provider for a value and
 * passes them in constructor order to newInstance, the only place that invokes the presenter
 * constructor.
 */
package com.weltanix.presentation.scene.profile.creditcards;

import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.DeleteCreditCard;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.domain.usecase.GetUserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardsPresenter_Factory implements Factory<CreditCardsPresenter> {
  private final Provider<CreditCardsView> creditCardsViewProvider;

  private final Provider<GetCreditCards> getCreditCardsProvider;

  private final Provider<AddCreditCard> addCreditCardProvider;

  private final Provider<DeleteCreditCard> deleteCreditCardProvider;

  /**
   * Despite its name, this provider supplies the GetUserProfile use case, which becomes the
   * presenter's last constructor argument.
   */
  private final Provider<GetUserProfile> userProfileProvider;

  public CreditCardsPresenter_Factory(Provider<CreditCardsView> creditCardsViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider,
      Provider<DeleteCreditCard> deleteCreditCardProvider,
      Provider<GetUserProfile> userProfileProvider) {
    this.creditCardsViewProvider = creditCardsViewProvider;
    this.getCreditCardsProvider = getCreditCardsProvider;
    this.addCreditCardProvider = addCreditCardProvider;
    this.deleteCreditCardProvider = deleteCreditCardProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public CreditCardsPresenter get() {
    // A new presenter is built on every call and nothing is cached here. A caller that needs one
    // shared presenter must wrap this factory in a scoped provider.
    return newInstance(creditCardsViewProvider.get(), getCreditCardsProvider.get(), addCreditCardProvider.get(), deleteCreditCardProvider.get(), userProfileProvider.get());
  }

  public static CreditCardsPresenter_Factory create(
      Provider<CreditCardsView> creditCardsViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider,
      Provider<DeleteCreditCard> deleteCreditCardProvider,
      Provider<GetUserProfile> userProfileProvider) {
    return new CreditCardsPresenter_Factory(creditCardsViewProvider, getCreditCardsProvider, addCreditCardProvider, deleteCreditCardProvider, userProfileProvider);
  }

  public static CreditCardsPresenter newInstance(CreditCardsView creditCardsView,
      GetCreditCards getCreditCards, AddCreditCard addCreditCard,
      DeleteCreditCard deleteCreditCard, GetUserProfile userProfile) {
    return new CreditCardsPresenter(creditCardsView, getCreditCards, addCreditCard, deleteCreditCard, userProfile);
  }
}
