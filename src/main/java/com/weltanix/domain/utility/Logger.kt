/*
 * Declares a single-method sink through which code hands over Throwables.
 */
package com.weltanix.domain.utility

interface Logger {
    fun log(t: Throwable)
}
