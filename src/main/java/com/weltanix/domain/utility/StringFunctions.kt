/*
 * Removes accents by NFD-decomposing a string, so é becomes e plus a combining mark, then deleting
 * those marks.
 */
package com.weltanix.domain.utility

import java.text.Normalizer

private val ACCENTS_REGEX = "[\\p{InCombiningDiacriticalMarks}]".toRegex()

fun String.stripAccents(): String {
    val nfdNormalizedString: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    return ACCENTS_REGEX.replace(nfdNormalizedString, "")
}
