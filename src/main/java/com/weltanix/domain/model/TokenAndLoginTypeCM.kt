/*
 * Same shape as TokenAndLoginType, but a separate type that cannot be passed in its place.
 */
package com.weltanix.domain.model

data class TokenAndLoginTypeCM(val token: String, val loginType: String)
