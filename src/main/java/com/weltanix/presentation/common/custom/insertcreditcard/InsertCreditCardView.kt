/*
 * Contract for a card entry screen: each field emits its text when it loses focus, and the
 * observer replies through the matching validity callback.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import io.reactivex.Observable

interface InsertCreditCardView {

    val onNumberFocusLost: Observable<String>
    val onNameFocusLost: Observable<String>
    val onCpfFocusLost: Observable<String>
    val onDateFocusLost: Observable<String>
    val onCvvFocusLost: Observable<String>
    val onInstallmentsFocusLost: Observable<String>

    /**
     * Every flag defaults to false, so a bare call marks the field invalid but not empty; the
     * number adds an already-exists flag.
     */
    fun numberValid(isValid: Boolean = false, isEmpty: Boolean = false, alreadyExists: Boolean = false)
    fun nameValid(isValid: Boolean = false, isEmpty: Boolean = false)
    fun cpfValid(isValid: Boolean = false, isEmpty: Boolean = false)
    fun dateValid(isValid: Boolean = false, isEmpty: Boolean = false)
    fun cvvValid(isValid: Boolean = false, isEmpty: Boolean = false)
    fun installmentValid(isValid: Boolean = false, isEmpty: Boolean = false)
}
