/*
 * Message-free unchecked exception, recognized by type when it is caught.
 */
package com.weltanix.domain.exception

class SnackbarCategoryNotFoundException : RuntimeException()
