/*
 * Wraps one model string; as a plain class, instances compare by identity.
 */
package com.weltanix.domain.model

class Device(
    val model: String
)
