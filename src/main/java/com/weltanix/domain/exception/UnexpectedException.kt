/*
 * GenericException subtype with a null message; its type alone signals it.
 */
package com.weltanix.domain.exception

class UnexpectedException : GenericException(null)
