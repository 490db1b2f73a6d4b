/*
 * Unchecked exception with no message, matched only by its class.
 */
package com.weltanix.domain.exception

class UserNeedLoginAgain : RuntimeException()
