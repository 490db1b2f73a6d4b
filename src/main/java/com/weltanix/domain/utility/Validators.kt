package com.weltanix.domain.utility

import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.RepeatedFieldException

import io.reactivex.Completable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * Field validators. Each completes when the value is acceptable and otherwise fails with
 * EmptyRequiredFieldException (nothing entered), InvalidFormFieldException (entered but not
 * acceptable) or RepeatedFieldException (already used in another field). The presentation turns
 * these into the EMPTY / INVALID / REPEATED field states. Nothing runs until subscription.
 */

private val EMAIL_REGEX =
    "[A-Za-z0-9_%+-]+(\\.[A-Za-z0-9_%+-]+)*@[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}".toRegex()

/** Two or more words of letters; a word may hold an apostrophe, hyphen or dot (D'Ávila, Jr.). */
private val FULL_NAME_REGEX = "\\p{L}+(['.-]\\p{L}*)*(\\s+\\p{L}+(['.-]\\p{L}*)*)+".toRegex()

private val CVV_REGEX = "[0-9]{3,4}".toRegex()

/** MM/YY as the card form's mask gives it; MM/YYYY is read the same way. */
private val EXPIRATION_DATE_REGEX = "(0[1-9]|1[0-2])/([0-9]{2}|[0-9]{4})".toRegex()

private val BIRTH_DATE_REGEX = "[0-9]{2}/[0-9]{2}/[0-9]{4}".toRegex()

private const val PASSWORD_MIN_LENGTH = 6
private const val MANIA_CARD_NUMBER_LENGTH = 12

private fun fieldCheck(check: () -> Unit): Completable = Completable.fromAction { check() }

/**
 * A CPF as typed, with or without its mask (###.###.###-##): 11 digits, not all the same, whose
 * two last digits are the mod-11 check digits of the ones before.
 */
fun validateCPF(cpf: String): Completable = fieldCheck {
    if (cpf.isBlank()) throw EmptyRequiredFieldException()
    val digits = cpf.filter { it != '.' && it != '-' }
    if (!isValidCpfDigits(digits)) throw InvalidFormFieldException()
}

private fun isValidCpfDigits(digits: String): Boolean {
    if (digits.length != 11 || !digits.all { it in '0'..'9' }) return false
    if (digits.all { it == digits[0] }) return false
    val numbers = digits.map { it - '0' }
    fun checkDigit(count: Int): Int {
        // Weights count+1 down to 2 over the first count digits.
        val sum = (0 until count).sumOf { numbers[it] * (count + 1 - it) }
        val rest = sum * 10 % 11
        return if (rest == 10) 0 else rest
    }
    return checkDigit(9) == numbers[9] && checkDigit(10) == numbers[10]
}

/**
 * local@domain.tld, exactly as entered (no trimming): dot-separated local parts, domain labels that
 * neither start nor end with a hyphen, and a top-level part of two or more letters.
 */
fun validateEmail(email: String): Completable = fieldCheck {
    if (email.isBlank()) throw EmptyRequiredFieldException()
    if (!EMAIL_REGEX.matches(email)) throw InvalidFormFieldException()
}

/**
 * Any characters, at least six of them. The login screen checks the stored password with this too,
 * so the rule stays at the length only.
 */
fun validatePassword(password: String): Completable = fieldCheck {
    if (password.isEmpty()) throw EmptyRequiredFieldException()
    if (password.length < PASSWORD_MIN_LENGTH) throw InvalidFormFieldException()
}

/**
 * Empty confirmation first, then the two must be equal (compared as typed).
 */
fun validatePasswordConfirmation(password: String, passwordConfirmation: String): Completable = fieldCheck {
    if (passwordConfirmation.isEmpty()) throw EmptyRequiredFieldException()
    if (password != passwordConfirmation) throw InvalidFormFieldException()
}

/**
 * The code from the reset e-mail; its content is checked by the server.
 */
fun validateResetPasswordCode(code: String): Completable = fieldCheck {
    if (code.isBlank()) throw EmptyRequiredFieldException()
}

/**
 * A card number with or without the spaces of its mask: 12 to 19 digits passing the Luhn check.
 */
fun validateCreditCardNumber(number: String): Completable = fieldCheck {
    val digits = number.filter { it != ' ' }
    if (digits.isEmpty()) throw EmptyRequiredFieldException()
    if (digits.length !in 12..19 || !digits.all { it in '0'..'9' } || !passesLuhn(digits)) {
        throw InvalidFormFieldException()
    }
}

private fun passesLuhn(digits: String): Boolean {
    var sum = 0
    digits.reversed().forEachIndexed { index, char ->
        var digit = char - '0'
        if (index % 2 == 1) {
            digit *= 2
            if (digit > 9) digit -= 9
        }
        sum += digit
    }
    return sum % 10 == 0
}

/**
 * Three or four digits.
 */
fun validateCreditCardCVV(cvv: String): Completable = fieldCheck {
    if (cvv.isEmpty()) throw EmptyRequiredFieldException()
    if (!CVV_REGEX.matches(cvv)) throw InvalidFormFieldException()
}

/**
 * MM/YY (or MM/YYYY) of a card that has not expired: a card is good through the last day of its
 * month, so the current month still passes.
 */
fun validateCreditCardExpirationDate(expirationDate: String): Completable = fieldCheck {
    if (expirationDate.isBlank()) throw EmptyRequiredFieldException()
    val match = EXPIRATION_DATE_REGEX.matchEntire(expirationDate) ?: throw InvalidFormFieldException()
    val month = match.groupValues[1].toInt()
    val yearText = match.groupValues[2]
    val year = if (yearText.length == 2) 2000 + yearText.toInt() else yearText.toInt()
    val now = Calendar.getInstance()
    val currentYear = now.get(Calendar.YEAR)
    val currentMonth = now.get(Calendar.MONTH) + 1
    if (year < currentYear || (year == currentYear && month < currentMonth)) throw InvalidFormFieldException()
}

/**
 * The installment choice must be made; the choices come from a list, so any choice is valid.
 */
fun String.validateInstallment(): Completable = fieldCheck {
    if (isBlank()) throw EmptyRequiredFieldException()
}

/**
 * First and last name at least: two or more words of letters.
 */
fun validateUserFullName(name: String): Completable = fieldCheck {
    if (name.isBlank()) throw EmptyRequiredFieldException()
    if (!FULL_NAME_REGEX.matches(name.trim())) throw InvalidFormFieldException()
}

/**
 * A Brazilian number with its area code, masked or not: 10 digits ((##) ####-####) or 11
 * ((##) #####-####), the area code not starting with 0. Null counts as empty.
 */
fun validatePhoneNumber(number: String?): Completable = fieldCheck {
    if (number.isNullOrBlank()) throw EmptyRequiredFieldException()
    val digits = number.filter { it !in " ()-" }
    if (digits.length !in 10..11 || !digits.all { it in '0'..'9' } || digits[0] == '0') {
        throw InvalidFormFieldException()
    }
}

/**
 * dd/MM/yyyy, a real calendar day, not after today and not before 1900.
 */
fun String.validateBirthDate(): Completable = fieldCheck {
    if (isBlank()) throw EmptyRequiredFieldException()
    if (!BIRTH_DATE_REGEX.matches(this)) throw InvalidFormFieldException()
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }
    val date = try {
        format.parse(this)
    } catch (e: ParseException) {
        null
    } ?: throw InvalidFormFieldException()
    val year = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
    if (year < 1900 || date.time > System.currentTimeMillis()) throw InvalidFormFieldException()
}

/**
 * A date given as epoch millis (the profile's birth date): it must be there and not in the future.
 */
fun validateDate(date: Long?): Completable = fieldCheck {
    if (date == null) throw EmptyRequiredFieldException()
    if (date > System.currentTimeMillis()) throw InvalidFormFieldException()
}

/**
 * A gender must be chosen; every choice offered is valid.
 */
fun validateGender(gender: String?): Completable = fieldCheck {
    if (gender.isNullOrBlank()) throw EmptyRequiredFieldException()
}

/**
 * The partner code must be filled in; whether it is accepted is decided by the partner check
 * that follows.
 */
fun validatePartner(code: String): Completable = fieldCheck {
    if (code.isBlank()) throw EmptyRequiredFieldException()
}

/**
 * The super saver code must be filled in; the server then says whether it is good.
 */
fun validateSuperSaver(code: String): Completable = fieldCheck {
    if (code.isBlank()) throw EmptyRequiredFieldException()
}

/**
 * One super saver code can pay for one seat only: a code already entered for another seat is
 * repeated. Empty codes are left to validateSuperSaver.
 */
fun validateSuperSaverList(code: String, otherCodes: List<String>): Completable = fieldCheck {
    if (code.isNotBlank() && otherCodes.any { it == code }) throw RepeatedFieldException()
}

/**
 * A membership card number is 12 digits. Empty passes only where the card is optional.
 */
fun String.validateWeltanixManiaCardNumber(emptyAllowed: Boolean): Completable = fieldCheck {
    if (isEmpty()) {
        if (emptyAllowed) return@fieldCheck
        throw EmptyRequiredFieldException()
    }
    if (length != MANIA_CARD_NUMBER_LENGTH || !all { it in '0'..'9' }) throw InvalidFormFieldException()
}
