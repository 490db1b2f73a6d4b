/*
 * Lowercase response header names; OkHttp matches header names regardless of case.
 */
package com.weltanix.data.remote.infrastructure

class HeaderResponseKeys {
    companion object {
        const val ACCESS_TOKEN = "x-cisidentity"
        const val TICKETS_TOKEN = "authorization"
    }
}
