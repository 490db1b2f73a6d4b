/*
 * Immutable pair of a token string and a login type string.
 */
package com.weltanix.domain.model

data class TokenAndLoginType(val token: String, val loginType: String)
