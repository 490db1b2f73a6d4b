/*
 * Holds a snack type code together with two URL strings.
 */
package com.weltanix.domain.model

data class SnackOptions(
    val snackType: Int,
    val url: String,
    val urlCatalog: String
)
