/*
 * Validates credit card form fields as the view reports each one losing focus, and records a
 * result for each field. On construction it sets every CreditCardField to false, then merges six
 * focus-lost streams from InsertCreditCardView into one subscription kept in disposables. Each
 * stream runs the matching domain use case, writes true or false into creditCardFieldStateMap and
 * calls the view's matching valid method. It then turns the error into completion, so a failed
 * field never ends the merged stream. The view's observables are read in init, so they must exist
 * when Dagger builds this presenter.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.usecase.ValidateCPF
import com.weltanix.domain.usecase.ValidateCreditCardCVV
import com.weltanix.domain.usecase.ValidateCreditCardExpirationDate
import com.weltanix.domain.usecase.ValidateCreditCardInstallments
import com.weltanix.domain.usecase.ValidateCreditCardNumber
import com.weltanix.domain.usecase.ValidateUserFullName
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Disposables come from DisposableHolderDelegate; disposing them ends the single subscription made
 * in init and stops all field validation.
 */
class InsertCreditCardPresenter @Inject constructor(
    private val insertCreditCardView: InsertCreditCardView,
    private val validateUserName: ValidateUserFullName,
    private val validateCPF: ValidateCPF,
    private val validateCreditCardExpirationDate: ValidateCreditCardExpirationDate,
    private val validateCreditCardCVV: ValidateCreditCardCVV,
    private val validateCreditCardNumber: ValidateCreditCardNumber,
    private val validateCreditCardInstallments: ValidateCreditCardInstallments
) : DisposableHolder by DisposableHolderDelegate() {

    /**
     * Last validation outcome per field: true only after that field's use case completed, while
     * the start and every other outcome leave it false.
     */
    private val creditCardFieldStateMap = HashMap<CreditCardField, Boolean>()

    init {
        // Set before the merge is subscribed, so every key holds false even before any focus event
        // arrives.
        creditCardFieldStateMap[CreditCardField.NUMBER] = false
        creditCardFieldStateMap[CreditCardField.NAME] = false
        creditCardFieldStateMap[CreditCardField.CPF] = false
        creditCardFieldStateMap[CreditCardField.DATE] = false
        creditCardFieldStateMap[CreditCardField.CVV] = false
        creditCardFieldStateMap[CreditCardField.INSTALLMENTS] = false

        // flatMap lets earlier validations keep running when a new value arrives instead of
        // cancelling them. Each inner chain ends as a single Unit emission, and the empty
        // subscribe() ignores those values.
        Observable.merge(listOf(
            insertCreditCardView.onNumberFocusLost.flatMap { number ->
                validateCreditCardNumber.getCompletable(ValidateCreditCardNumber.Request(number))
                    .doOnComplete {
                        creditCardFieldStateMap[CreditCardField.NUMBER] = true
                        insertCreditCardView.numberValid(true)
                    }
                    .doOnError {
                        // Runs before onErrorComplete turns the failure into completion, so the
                        // map and the view see the error but the merged stream does not.
                        creditCardFieldStateMap[CreditCardField.NUMBER] = false

                        // Only these two exception types reach the view; any other error still
                        // clears NUMBER in the map but leaves the field's display unchanged.
                        if (it is InvalidFormFieldException) {
                            insertCreditCardView.numberValid(false)

                        } else if (it is EmptyRequiredFieldException) {
                            insertCreditCardView.numberValid(isEmpty = true)
                        }
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
            },
            insertCreditCardView.onNameFocusLost.flatMap { fullName ->
                validateUserName.getCompletable(ValidateUserFullName.Request(fullName))
                    .doOnComplete {
                        // Same pattern as NUMBER. Success marks NAME true and shows the field
                        // valid, and the CPF and CVV chains below repeat it with their own use
                        // cases.
                        creditCardFieldStateMap[CreditCardField.NAME] = true
                        insertCreditCardView.nameValid(true)
                    }
                    .doOnError {
                        creditCardFieldStateMap[CreditCardField.NAME] = false

                        if (it is InvalidFormFieldException) {
                            insertCreditCardView.nameValid(false)

                        } else if (it is EmptyRequiredFieldException) {
                            insertCreditCardView.nameValid(isEmpty = true)
                        }
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
            },
            insertCreditCardView.onCpfFocusLost.flatMap { cpf ->
                validateCPF.getCompletable(ValidateCPF.Request(cpf))
                    .doOnComplete {
                        creditCardFieldStateMap[CreditCardField.CPF] = true
                        insertCreditCardView.cpfValid(true)
                    }
                    .doOnError {
                        creditCardFieldStateMap[CreditCardField.CPF] = false

                        if (it is InvalidFormFieldException) {
                            insertCreditCardView.cpfValid(false)

                        } else if (it is EmptyRequiredFieldException) {
                            insertCreditCardView.cpfValid(isEmpty = true)
                        }
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
            },
            insertCreditCardView.onDateFocusLost.flatMap { date ->
                val expirationDate = date.parseExpirationDate()

                // Only a positive parse result reaches the use case, which still gets the raw date
                // string, not the parsed number. A result of -1 or 0 skips validation entirely.
                if (expirationDate > 0) {
                    validateCreditCardExpirationDate.getCompletable(ValidateCreditCardExpirationDate.Request(date))
                        .doOnComplete {
                            creditCardFieldStateMap[CreditCardField.DATE] = true
                            insertCreditCardView.dateValid(true)
                        }
                        .doOnError {
                            creditCardFieldStateMap[CreditCardField.DATE] = false

                            if (it is InvalidFormFieldException) {
                                insertCreditCardView.dateValid(false)

                            } else if (it is EmptyRequiredFieldException) {
                                insertCreditCardView.dateValid(isEmpty = true)
                            }
                        }
                        .onErrorComplete()
                        .toSingleDefault(Unit)
                        .toObservable()
                } else {
                    // Non-positive results mark an empty (-1) or unparsable (-2) date
                    Completable.fromAction {
                        // A result of -1 shows the field as empty, -2 as invalid, and any other
                        // non-positive value as valid. The DATE entry is cleared on this path.
                        creditCardFieldStateMap[CreditCardField.DATE] = false
                        val isEmpty = expirationDate == -1L
                        val isValid = !isEmpty && expirationDate != -2L

                        // Arguments are positional. For -2 this calls dateValid(false, false), for
                        // -1 dateValid(false, true), and for 0 dateValid(true, false), while DATE
                        // stays false in the map. onErrorComplete drops any exception thrown here,
                        // and the chain still emits one Unit.
                        insertCreditCardView.dateValid(isValid, isEmpty)
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
                }
            },
            insertCreditCardView.onCvvFocusLost.flatMap { cvv ->
                validateCreditCardCVV.getCompletable(ValidateCreditCardCVV.Request(cvv))
                    .doOnComplete {
                        creditCardFieldStateMap[CreditCardField.CVV] = true
                        insertCreditCardView.cvvValid(true)
                    }
                    .doOnError {
                        creditCardFieldStateMap[CreditCardField.CVV] = false

                        if (it is InvalidFormFieldException) {
                            insertCreditCardView.cvvValid(false)

                        } else if (it is EmptyRequiredFieldException) {
                            insertCreditCardView.cvvValid(isEmpty = true)
                        }
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
            },
            insertCreditCardView.onInstallmentsFocusLost.flatMap { installments ->
                validateCreditCardInstallments.getCompletable(ValidateCreditCardInstallments.Request(installments))
                    .doOnComplete {
                        // Unlike the other fields, success only updates the map; the view is never
                        // told that installments are valid.
                        creditCardFieldStateMap[CreditCardField.INSTALLMENTS] = true
                    }
                    .doOnError {
                        creditCardFieldStateMap[CreditCardField.INSTALLMENTS] = false

                        // Only an empty value is shown, with isValid passed explicitly as false.
                        // An InvalidFormFieldException or any other error clears INSTALLMENTS
                        // without updating the view.
                        if (it is EmptyRequiredFieldException) {
                            insertCreditCardView.installmentValid(isValid = false, isEmpty = true)
                        }
                    }
                    .onErrorComplete()
                    .toSingleDefault(Unit)
                    .toObservable()
            }
        ))
        .subscribe()
        .addTo(disposables)
    }

    /**
     * Keys for creditCardFieldStateMap, one per validated input, each set to false in init.
     */
    enum class CreditCardField {
        NUMBER, NAME, CPF, DATE, CVV, INSTALLMENTS
    }
}
