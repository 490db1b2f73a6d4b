/*
 * Unchecked exception with no message, so only its class identifies it.
 */
package com.weltanix.domain.exception

class CreditCardNeededException : RuntimeException()
