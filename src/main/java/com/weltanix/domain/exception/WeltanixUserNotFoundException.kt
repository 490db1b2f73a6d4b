/*
 * Unchecked exception with no message, recognized only by its class.
 */
package com.weltanix.domain.exception

class WeltanixUserNotFoundException : RuntimeException()
