/*
 * Turns failures from the remote API into the app's domain exceptions, so callers can branch on
 * the kind of error rather than on HTTP details. Status codes and exception types are checked
 * first. A 400 body is then parsed again and again with Gson against a fixed sequence of error
 * models, and the first model whose distinguishing field is set decides the exception. Gson leaves
 * absent fields unset, so almost any JSON object parses into every model; the order of the checks,
 * not the parse itself, selects the shape. Errors that match nothing are returned unchanged.
 */
package com.weltanix.data.remote.infrastructure

import com.weltanix.data.remote.model.BadNeedCompleteRegistrationErrorRM
import com.weltanix.data.remote.model.BadRequestCheckUserRM
import com.weltanix.data.remote.model.BadRequestErrorCardRM
import com.weltanix.data.remote.model.BadRequestErrorRM
import com.weltanix.data.remote.model.BadRequestPaymentErrorDetailRM
import com.weltanix.data.remote.model.BadRequestPaymentErrorRM
import com.weltanix.data.remote.model.BadRequestResetPasswordErrorRM
import com.weltanix.data.remote.model.ClubFanSignInExceptionRM
import com.weltanix.data.remote.model.CreditCardBadRequestRM
import com.weltanix.data.remote.model.InvalidVoucherExceptionRM
import com.weltanix.domain.exception.BadRequestCardException
import com.weltanix.domain.exception.BadRequestClubFanException
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.CodeInLoginException
import com.weltanix.domain.exception.ConfirmAccountException
import com.weltanix.domain.exception.NeedRegisterCompleteException
import com.weltanix.domain.exception.NoInternetException
import com.weltanix.domain.exception.RedirectToChangePasswordException
import com.weltanix.domain.exception.ResetPasswordInvalidCodeAndDateException
import com.weltanix.domain.exception.ResetPasswordInvalidCodeException
import com.weltanix.domain.exception.ResetPasswordInvalidDateException
import com.weltanix.domain.exception.ResetPasswordInvalidPasswordException
import com.weltanix.domain.exception.UnexpectedException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.SocketException
import java.net.UnknownHostException

import retrofit2.HttpException

fun Throwable.toGenericRemoteApiException(): Throwable {
    // Branches are tried top to bottom and the first match wins. 500 and 429 become a retry-later
    // BadRequestException, 401 forces a new login, and a SocketException becomes
    // UnexpectedException.
    return when {
        (this is HttpException && this.code() == 500) ||
                (this is HttpException && this.code() == 429) -> BadRequestException(
            "Não foi possível processar a solicitação, tente novamente mais tarde."
        )

        (this is HttpException && this.code() == 401) -> UserNeedLoginAgain()

        (this is HttpException && this.code() == 500) ||
                this is SocketException -> UnexpectedException()

        this is HttpException && this.code() == 400 -> {
            // The error body stream can be read only once, so it is kept as a string and reused by
            // every parse below. It may be null.
            val errorBody = this.response()?.errorBody()?.string()

            // Text that Gson cannot parse, such as a plain message, is returned whole as the
            // exception message.
            if (!isValidJSON(errorBody)) {
                return BadRequestException(errorBody)
            }

            // A missing body is parsed as "{}", an empty object, so each model below is tried
            // against a body with no fields set.
            val paymentErrorRM = Gson().fromJson(
                errorBody ?: "{}",
                BadRequestPaymentErrorRM::class.java
            )

            // A payment error list takes precedence over every later shape, and only the message
            // of its first entry is used.
            if (paymentErrorRM != null && paymentErrorRM.errors != null) {
                return BadRequestException(paymentErrorRM.errors.first().message)
            }

            val errorRM =
                Gson().fromJson(
                    errorBody ?: "{}",
                    BadRequestErrorRM::class.java
                )

            // Only messages flagged for the end user are handled here, and the type string picks
            // the exception. For example, {"isEndUserMessage":true,"type":"8","message":"m"} gives
            // CodeInLoginException("m", "8"). Any other type with the flag set gives a plain
            // BadRequestException.
            if (errorRM != null && errorRM.isEndUserMessage == true && errorRM.type == "4") {
                return ConfirmAccountException(errorRM.message, errorRM.type)
            } else if (errorRM != null && errorRM.isEndUserMessage == true && errorRM.type == "8") {
                return CodeInLoginException(errorRM.message, errorRM.type)
            } else if (errorRM != null && errorRM.isEndUserMessage == true && errorRM.type == "11") {
                return RedirectToChangePasswordException(errorRM.message, errorRM.type)
            } else if (errorRM != null && errorRM.isEndUserMessage == true) {
                return BadRequestException(errorRM.message)
            }

            val invalidVoucherErrorRM = Gson().fromJson(
                errorBody ?: "{}",
                InvalidVoucherExceptionRM::class.java
            )

            if (invalidVoucherErrorRM != null && invalidVoucherErrorRM.isInvalidVoucherMessage == true) {
                return BadRequestException(invalidVoucherErrorRM.message)
            }

            val clubFanErrorRM = Gson().fromJson(errorBody ?: "{}", ClubFanSignInExceptionRM::class.java)

            // Message and image URL are joined with a pipe, so message m and urlImage u give
            // "m|u", which the receiver has to split.
            if (clubFanErrorRM != null && !clubFanErrorRM.message.isNullOrEmpty() && clubFanErrorRM.urlImage != null) {
                return BadRequestClubFanException("${clubFanErrorRM.message}|${clubFanErrorRM.urlImage}")
            }

            val cardErrorRM = Gson().fromJson(
                errorBody ?: "{}",
                BadRequestErrorCardRM::class.java
            )


            // Only the value 1 in cardListError selects the card-specific exception.
            if (cardErrorRM != null && cardErrorRM.cardListError == 1) {
                return BadRequestCardException(cardErrorRM.message)
            }

            val paymentErrorDetailRM = Gson().fromJson(
                errorBody ?: "{}",
                BadRequestPaymentErrorDetailRM::class.java
            )

            if (paymentErrorDetailRM != null && paymentErrorDetailRM.message != null) {
                return BadRequestException(paymentErrorDetailRM.message)
            }

            val creditCardExceptionRM = Gson().fromJson(
                errorBody ?: "{}",
                CreditCardBadRequestRM::class.java
            )

            if (creditCardExceptionRM != null && creditCardExceptionRM.errorMessage != null) {
                return BadRequestException(creditCardExceptionRM.errorMessage)
            }

            val checkUserErrorRM = Gson().fromJson(
                errorBody ?: "{}",
                BadRequestCheckUserRM::class.java
            )

            // Both branches build the same text. The second branch covers a message without an
            // email, which the string template renders as "m|null".
            if (checkUserErrorRM != null && checkUserErrorRM.email != null) {
                return BadRequestException("${checkUserErrorRM.message}|${checkUserErrorRM.email}")
            } else if (checkUserErrorRM != null && (checkUserErrorRM.email != null || checkUserErrorRM.message != null)) {
                return BadRequestException("${checkUserErrorRM.message}|${checkUserErrorRM.email}")
            }

            val needRegisterCompleteErrorRM = Gson().fromJson(
                errorBody ?: "{}",
                BadNeedCompleteRegistrationErrorRM::class.java
            )


            // The model's capitalised Message field carries the text in this case.
            if (needRegisterCompleteErrorRM != null && needRegisterCompleteErrorRM.errorType == 3) {
                return NeedRegisterCompleteException(needRegisterCompleteErrorRM.Message)
            }

            val resetPasswordErrorRM =
                Gson().fromJson(
                    errorBody ?: "{}",
                    BadRequestResetPasswordErrorRM::class.java
                )
            if (resetPasswordErrorRM != null && resetPasswordErrorRM.errors != null) {
                // Exactly two errors map to ResetPasswordInvalidCodeAndDateException whatever
                // their codes. Otherwise the first error's code decides: errors [{errorCode:3,
                // message:"m"}] give ResetPasswordInvalidDateException("m"), and an unknown code
                // returns the raw body as the message.
                return when {
                    resetPasswordErrorRM.errors.size == 2 -> ResetPasswordInvalidCodeAndDateException()
                    resetPasswordErrorRM.errors.first().errorCode == 2 -> ResetPasswordInvalidCodeException(
                        resetPasswordErrorRM.errors.first().message
                    )

                    resetPasswordErrorRM.errors.first().errorCode == 3 -> ResetPasswordInvalidDateException(
                        resetPasswordErrorRM.errors.first().message
                    )

                    resetPasswordErrorRM.errors.first().errorCode == 4 -> ResetPasswordInvalidPasswordException(resetPasswordErrorRM.errors.first().message)
                    else -> BadRequestException(errorBody)
                }
            }

            // No known error shape matched: keep the original exception
            this
        }

        // A failed host lookup is reported as no internet, and every other throwable is returned
        // as it was.
        this is UnknownHostException -> NoInternetException()

        else -> this
    }
}

/**
 * Reports whether Gson can read the text as BadRequestErrorRM. Null or empty input counts as
 * valid, because Gson returns null for it instead of throwing. Only JsonSyntaxException marks the
 * text as invalid.
 */
fun isValidJSON(jsonString: String?): Boolean {
    return try {
        Gson().fromJson(jsonString, BadRequestErrorRM::class.java)
        true
    } catch (e: JsonSyntaxException) {
        false
    }
}
