/*
 * Holds stateless helpers: formatting a timestamp as month and year in pt-BR, counting whole
 * minutes until a session time, and checking a CPF by its two check digits.
 */
package com.weltanix.common.validator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ValidatorCnk {

    fun formatDatePayment(date: Long): String {
        // Uses the device's default time zone.
        return SimpleDateFormat("MM/yy", Locale("pt", "BR")).format(Date(date))
    }

    fun allowTwentyMinutes(sessionHour: Long): Long {
        val now = Calendar.getInstance()
        now.timeInMillis = sessionHour

        val diff = now.timeInMillis - System.currentTimeMillis()
        // Integer division truncates toward zero, e.g. 150000 ms ahead gives 2; a past time gives
        // a negative count.
        return diff / (60 * 1000)

    }

    // Validates a CPF number by its two check digits
    fun CPF(CPF: String): Boolean {

        val _cpf = Mask.unmask(CPF)
        // Strings of one repeated digit pass the check-digit arithmetic below, so they are
        // rejected first.
        if (_cpf == "00000000000" ||
            _cpf == "11111111111" ||
            _cpf == "22222222222" ||
            _cpf == "33333333333" ||
            _cpf == "44444444444" ||
            _cpf == "55555555555" ||
            _cpf == "66666666666" ||
            _cpf == "77777777777" ||
            _cpf == "88888888888" ||
            _cpf == "99999999999"
        ) {
            return false
        }

        // Input shorter than 11 characters throws on indexing and returns false; characters after
        // the eleventh are never checked.
        try {
            var num: Int
            var sm: Int
            var i: Int
            var r: Int
            var mult: Int

            sm = 0
            mult = 10
            i = 0
            while (i < 9) {
                // Subtracting 48, the code of '0', turns a digit character into its value; weights
                // run from 10 down to 2.
                num = _cpf[i].code - 48
                sm += num * mult
                mult--
                i++
            }

            r = sm % 11
            // A remainder of 0 or 1 gives '0'; otherwise the digit is 11 minus the remainder, e.g.
            // a sum of 295 leaves 9, so '2'.
            val dig10: Char = if ((11 - r == 10) || (11 - r == 11)) '0' else (11 - r + 48).toChar()

            sm = 0
            mult = 11
            i = 0
            while (i < 10) {
                num = _cpf[i].code - 48
                sm += num * mult
                mult--
                i++
            }

            r = sm % 11
            val dig11: Char
            dig11 = if (11 - r == 10 || 11 - r == 11) '0' else ('0'.code + (11 - r)).toChar()

            return (dig10 == _cpf[9] && dig11 == _cpf[10])

        } catch (erro: Exception) {
            return false
        }
    }
}
