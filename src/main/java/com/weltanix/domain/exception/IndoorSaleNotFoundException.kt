/*
 * Message-free unchecked exception, so callers recognize it by type alone.
 */
package com.weltanix.domain.exception

class IndoorSaleNotFoundException : RuntimeException()
