/*
 * Message-free unchecked exception, identified by its type when caught.
 */
package com.weltanix.domain.exception

class LocationNotEnabledException : RuntimeException()
