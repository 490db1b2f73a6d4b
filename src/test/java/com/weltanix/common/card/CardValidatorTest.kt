package com.weltanix.common.card

import com.weltanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The brand is guessed from the number's prefix, first match in CardEnum's order, within the
 * brand's longest length.
 */
class CardValidatorTest {

    private fun name(number: String) = CardValidator(number).guessCard(false)?.cardName

    @Test
    fun guessesBrandsByPrefixAndLength() {
        assertEquals("Visa", name("4111 1111 1111 1111"))
        assertEquals("Visa", name("4"))
        // Elo's 4-prefixes come before Visa's "4".
        assertEquals("Elo", name("4011 7800 0000 0000"))
        assertEquals("Elo", name("6362 9700 0000 0005"))
        assertEquals("American Express", name("3782 822463 10005"))
        assertEquals("Diners Club", name("3056 9309 0259 04"))
        assertEquals("Maestro", name("5018 0000 0000 0009"))
        assertEquals("Master", name("5555 5555 5555 4444"))
        assertEquals("Master", name("2221 0000 0000 0009"))
        // Longer than any American Express number, and no brand at all.
        assertNull(name("3782 822463 100051"))
        assertNull(name("9999"))
        assertNull(name(""))
        // The prime theme takes the light flag.
        assertEquals(R.drawable.ic_cardflag_visa_light, CardValidator("4111").guessCard(true)?.drawable)
        assertEquals(R.drawable.ic_cardflag_visa, CardValidator("4111").guessCard(false)?.drawable)
    }
}
