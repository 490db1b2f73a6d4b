/*
 * Outcome of a newsletter update: a success flag and a text message.
 */
package com.weltanix.domain.model

data class NewsLetterUpdateResponse(
    val success : Boolean,
    val message: String
)
