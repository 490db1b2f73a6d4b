/*
 * Subscription change for an email: a subscribe flag plus a numeric reason code.
 */
package com.weltanix.domain.model

data class NewsLetterUpdate(
    val email : String,
    val codeReason: Int,
    val subscribe : Boolean
)
