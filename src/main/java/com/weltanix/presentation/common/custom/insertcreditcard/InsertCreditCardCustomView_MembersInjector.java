/*
 * Fills the presenter field of an InsertCreditCardCustomView. It does so either through
 * injectMembers, which asks a Provider for the presenter, or through the static helper, which the
 * component calls with a presenter it has already built.
 */
package com.weltanix.presentation.common.custom.insertcreditcard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InsertCreditCardCustomView_MembersInjector implements MembersInjector<InsertCreditCardCustomView> {
  private final Provider<InsertCreditCardPresenter> insertCreditCardPresenterProvider;

  public InsertCreditCardCustomView_MembersInjector(
      Provider<InsertCreditCardPresenter> insertCreditCardPresenterProvider) {
    this.insertCreditCardPresenterProvider = insertCreditCardPresenterProvider;
  }

  public static MembersInjector<InsertCreditCardCustomView> create(
      Provider<InsertCreditCardPresenter> insertCreditCardPresenterProvider) {
    return new InsertCreditCardCustomView_MembersInjector(insertCreditCardPresenterProvider);
  }

  @Override
  public void injectMembers(InsertCreditCardCustomView instance) {
    // Calls the provider on every invocation. Whether that gives a new presenter depends on how
    // the provider is scoped.
    injectInsertCreditCardPresenter(instance, insertCreditCardPresenterProvider.get());
  }

  public static void injectInsertCreditCardPresenter(InsertCreditCardCustomView instance,
      InsertCreditCardPresenter insertCreditCardPresenter) {
    // Direct field assignment, so the field cannot be private. A null presenter is stored as
    // given, with no check.
    instance.insertCreditCardPresenter = insertCreditCardPresenter;
  }
}
