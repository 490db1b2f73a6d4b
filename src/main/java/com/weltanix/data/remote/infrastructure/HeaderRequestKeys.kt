/*
 * Names of the request headers set by both interceptors, kept in one place so they send identical
 * keys.
 */
package com.weltanix.data.remote.infrastructure

class HeaderRequestKeys {
    companion object {
        const val API_VERSION = "ApiVersion"
        const val FIRST_TOKEN = "X-CISIdentity"
        const val SECOND_TOKEN = "X-CISIdentity2"
        const val TICKETS_TOKEN = "Authorization"
    }
}
