package com.weltanix.common.card

import androidx.annotation.DrawableRes

/**
 * Guesses a card's brand from its number, typed or masked, using the prefixes and lengths of
 * CardEnum. Brands are tried in CardEnum's order and the first whose prefix the number starts
 * with, and whose longest length the number does not pass, wins; so Elo's 4-prefixes are found
 * before Visa's "4".
 */
class CardValidator(number: String) {

    class GuessedCard(@DrawableRes val drawable: Int, val cardName: String)

    private val digits = number.filter { it.isDigit() }

    /**
     * Null when no brand fits. Under the prime theme the light icon is given.
     */
    fun guessCard(isPrime: Boolean): GuessedCard? {
        if (digits.isEmpty()) return null
        return CardEnum.values()
            .firstOrNull { startsWithPrefix(it.startWith) && digits.length <= maxLength(it.length) }
            ?.let { GuessedCard(it.getIcon(isPrime), it.cardName) }
    }

    // Entries are single prefixes ("34") or ranges of equally long prefixes ("300-305",
    // "506699 to 506778").
    private fun startsWithPrefix(startWith: String): Boolean =
        startWith.split(",").map { it.trim() }.filter { it.isNotEmpty() }.any { entry ->
            val bounds = entry.split("-", " to ").map { it.trim() }
            if (bounds.size == 1) {
                digits.startsWith(entry)
            } else {
                val size = bounds[0].length
                digits.length >= size && digits.substring(0, size).toLong() in bounds[0].toLong()..bounds[1].toLong()
            }
        }

    private fun maxLength(length: String): Int =
        length.split(",", "-").maxOf { it.trim().toInt() }
}
