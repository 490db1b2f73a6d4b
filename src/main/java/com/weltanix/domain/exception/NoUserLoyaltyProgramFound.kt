/*
 * Message-free unchecked exception; only its class distinguishes it from others.
 */
package com.weltanix.domain.exception

class NoUserLoyaltyProgramFound : RuntimeException()
