/*
 * Maps card kinds to fixed integer codes: Credit is 1 and Debit is 2.
 */
package com.weltanix.domain.model

enum class CardTypeEnum(val value: Int) {
    Credit(1),
    Debit(2)
}
