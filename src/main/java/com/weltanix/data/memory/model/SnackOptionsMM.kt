/*
 * Holds a snack type code and two URL strings.
 */
package com.weltanix.data.memory.model

/**
 * Plain class, so instances compare by reference.
 */
class SnackOptionsMM(
    val snackType: Int,
    val url: String,
    val urlCatalog: String
    )
