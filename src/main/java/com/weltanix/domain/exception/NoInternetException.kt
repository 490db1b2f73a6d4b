/*
 * GenericException subtype with a null message, so its class alone carries meaning.
 */
package com.weltanix.domain.exception

class NoInternetException : GenericException(null)
