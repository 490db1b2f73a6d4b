/*
 * Holds an access token, its token type and an integer lifetime as one value.
 */
package com.weltanix.domain.model

data class DebitToken(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int
)
