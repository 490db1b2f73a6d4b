package com.weltanix.common.validator

import java.util.UUID

/**
 * The device-profiling session id is the app's prefix followed by this hash, so each app start
 * profiles under a session id of its own.
 */
object ValidatorHash {

    fun generateHash(): String = UUID.randomUUID().toString()
}
