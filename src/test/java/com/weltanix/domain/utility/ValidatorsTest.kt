package com.weltanix.domain.utility

import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.RepeatedFieldException
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/** The field rules behind login, registration, profile and card payment. */
class ValidatorsTest {

    private fun Completable.error(): Class<*>? = blockingGet()?.javaClass

    private val empty = EmptyRequiredFieldException::class.java
    private val invalid = InvalidFormFieldException::class.java

    @Test
    fun cpfNeedsElevenDigitsWithTheirCheckDigits() {
        assertNull(validateCPF("529.982.247-25").error())
        assertNull("12345678909".validateCPF().error())
        assertEquals(invalid, validateCPF("529.982.247-24").error())   // last check digit off
        assertEquals(invalid, validateCPF("111.111.111-11").error())   // passes the sums, all equal
        assertEquals(invalid, validateCPF("5299822472").error())
        assertEquals(empty, validateCPF(" ").error())
    }

    @Test
    fun emailNeedsLocalPartDomainAndTopLevel() {
        assertNull(validateEmail("ana.souza+filmes@mail.com.br").error())
        assertEquals(invalid, validateEmail("ana@mail").error())
        assertEquals(invalid, validateEmail("ana..souza@mail.com").error())
        assertEquals(invalid, " ana@mail.com".validateEmail().error())
        assertEquals(empty, validateEmail("").error())
    }

    @Test
    fun cardNumberPassesLuhnWithOrWithoutSpaces() {
        assertNull(validateCreditCardNumber("4111 1111 1111 1111").error())
        assertNull("5555555555554444".validateCreditCardNumber().error())
        assertEquals(invalid, validateCreditCardNumber("4111 1111 1111 1112").error())
        assertEquals(invalid, validateCreditCardNumber("41111").error())
        assertEquals(empty, validateCreditCardNumber("").error())
        assertEquals(invalid, validateCreditCardCVV("12a").error())
        assertNull(validateCreditCardCVV("1234").error())
    }

    @Test
    fun expiryIsMonthSlashYearNotBeforeThisMonth() {
        val now = Calendar.getInstance()
        fun mmYY(cal: Calendar) = "%02d/%02d".format(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR) % 100)
        val lastMonth = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        val nextYear = (now.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
        assertNull(validateCreditCardExpirationDate(mmYY(now)).error())
        assertNull(validateCreditCardExpirationDate(mmYY(nextYear)).error())
        assertEquals(invalid, validateCreditCardExpirationDate(mmYY(lastMonth)).error())
        assertEquals(invalid, validateCreditCardExpirationDate("13/40").error())
        assertEquals(empty, validateCreditCardExpirationDate("").error())
    }

    @Test
    fun passwordConfirmationMustBeFilledAndEqual() {
        assertNull(validatePasswordConfirmation("segredo1", "segredo1").error())
        assertEquals(empty, validatePasswordConfirmation("segredo1", "").error())
        assertEquals(invalid, validatePasswordConfirmation("segredo1", "Segredo1").error())
        assertEquals(invalid, validatePassword("12345").error())
    }

    @Test
    fun namePhoneBirthDateAndCodes() {
        assertNull(validateUserFullName("Maria D'Ávila").error())
        assertEquals(invalid, validateUserFullName("Maria").error())
        assertNull(validatePhoneNumber("(11) 98765-4321").error())
        assertEquals(invalid, validatePhoneNumber("987654321").error())
        assertEquals(empty, validatePhoneNumber(null).error())
        assertNull("29/02/2000".validateBirthDate().error())
        assertEquals(invalid, "31/02/2000".validateBirthDate().error())
        assertEquals(invalid, "01/01/2999".validateBirthDate().error())
        assertEquals(RepeatedFieldException::class.java, validateSuperSaverList("A1B2", listOf("A1B2")).error())
        assertNull("".validateWeltanixManiaCardNumber(emptyAllowed = true).error())
        assertEquals(invalid, "12345".validateWeltanixManiaCardNumber(emptyAllowed = false).error())
    }
}
