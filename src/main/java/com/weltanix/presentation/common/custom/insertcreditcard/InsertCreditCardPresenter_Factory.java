/*
 * Creates InsertCreditCardPresenter instances from seven providers: the view and six validation
 * use cases. get queries every provider once per call and passes the results to the constructor.
 * Whether the presenters share their dependencies therefore depends on how each provider is
 * scoped. newInstance skips providers completely and takes ready-made objects, which suits callers
 * that already hold them.
 */
package com.weltanix.presentation.common.custom.insertcreditcard;

import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateCreditCardCVV;
import com.weltanix.domain.usecase.ValidateCreditCardExpirationDate;
import com.weltanix.domain.usecase.ValidateCreditCardInstallments;
import com.weltanix.domain.usecase.ValidateCreditCardNumber;
import com.weltanix.domain.usecase.ValidateUserFullName;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InsertCreditCardPresenter_Factory implements Factory<InsertCreditCardPresenter> {
  /**
   * Field order matches constructor and newInstance parameter order. Keep all three aligned when
   * adding a dependency.
   */
  private final Provider<InsertCreditCardView> insertCreditCardViewProvider;

  private final Provider<ValidateUserFullName> validateUserNameProvider;

  private final Provider<ValidateCPF> validateCPFProvider;

  private final Provider<ValidateCreditCardExpirationDate> validateCreditCardExpirationDateProvider;

  private final Provider<ValidateCreditCardCVV> validateCreditCardCVVProvider;

  private final Provider<ValidateCreditCardNumber> validateCreditCardNumberProvider;

  private final Provider<ValidateCreditCardInstallments> validateCreditCardInstallmentsProvider;

  /**
   * Providers are stored without null checks. A null provider fails only when get dereferences it.
   */
  public InsertCreditCardPresenter_Factory(
      Provider<InsertCreditCardView> insertCreditCardViewProvider,
      Provider<ValidateUserFullName> validateUserNameProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<ValidateCreditCardExpirationDate> validateCreditCardExpirationDateProvider,
      Provider<ValidateCreditCardCVV> validateCreditCardCVVProvider,
      Provider<ValidateCreditCardNumber> validateCreditCardNumberProvider,
      Provider<ValidateCreditCardInstallments> validateCreditCardInstallmentsProvider) {
    this.insertCreditCardViewProvider = insertCreditCardViewProvider;
    this.validateUserNameProvider = validateUserNameProvider;
    this.validateCPFProvider = validateCPFProvider;
    this.validateCreditCardExpirationDateProvider = validateCreditCardExpirationDateProvider;
    this.validateCreditCardCVVProvider = validateCreditCardCVVProvider;
    this.validateCreditCardNumberProvider = validateCreditCardNumberProvider;
    this.validateCreditCardInstallmentsProvider = validateCreditCardInstallmentsProvider;
  }

  @Override
  public InsertCreditCardPresenter get() {
    // Java evaluates the arguments left to right, so the view provider is queried first. If any
    // provider throws, the presenter constructor never runs, and dependencies already fetched are
    // dropped.
    return newInstance(insertCreditCardViewProvider.get(), validateUserNameProvider.get(), validateCPFProvider.get(), validateCreditCardExpirationDateProvider.get(), validateCreditCardCVVProvider.get(), validateCreditCardNumberProvider.get(), validateCreditCardInstallmentsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order and no extra checks.
   */
  public static InsertCreditCardPresenter_Factory create(
      Provider<InsertCreditCardView> insertCreditCardViewProvider,
      Provider<ValidateUserFullName> validateUserNameProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<ValidateCreditCardExpirationDate> validateCreditCardExpirationDateProvider,
      Provider<ValidateCreditCardCVV> validateCreditCardCVVProvider,
      Provider<ValidateCreditCardNumber> validateCreditCardNumberProvider,
      Provider<ValidateCreditCardInstallments> validateCreditCardInstallmentsProvider) {
    return new InsertCreditCardPresenter_Factory(insertCreditCardViewProvider, validateUserNameProvider, validateCPFProvider, validateCreditCardExpirationDateProvider, validateCreditCardCVVProvider, validateCreditCardNumberProvider, validateCreditCardInstallmentsProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile rather than
   * mis-wiring the presenter. Nulls are passed through unchecked.
   */
  public static InsertCreditCardPresenter newInstance(InsertCreditCardView insertCreditCardView,
      ValidateUserFullName validateUserName, ValidateCPF validateCPF,
      ValidateCreditCardExpirationDate validateCreditCardExpirationDate,
      ValidateCreditCardCVV validateCreditCardCVV, ValidateCreditCardNumber validateCreditCardNumber,
      ValidateCreditCardInstallments validateCreditCardInstallments) {
    return new InsertCreditCardPresenter(insertCreditCardView, validateUserName, validateCPF, validateCreditCardExpirationDate, validateCreditCardCVV, validateCreditCardNumber, validateCreditCardInstallments);
  }
}
