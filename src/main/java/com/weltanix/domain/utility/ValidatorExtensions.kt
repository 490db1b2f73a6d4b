package com.weltanix.domain.utility

import io.reactivex.Completable

/*
 * Receiver forms of the validators in Validators.kt, for callers that write value.validateX().
 * Each one runs the same rule as its plain form.
 */

fun String.validateCPF(): Completable = validateCPF(this)

fun String.validateEmail(): Completable = validateEmail(this)

fun String.validatePassword(): Completable = validatePassword(this)

fun String.validateCreditCardNumber(): Completable = validateCreditCardNumber(this)

fun String.validateCreditCardCVV(): Completable = validateCreditCardCVV(this)

fun String.validateCreditCardExpirationDate(): Completable = validateCreditCardExpirationDate(this)

fun String.validateUserFullName(): Completable = validateUserFullName(this)

fun String?.validatePhoneNumber(): Completable = validatePhoneNumber(this)
