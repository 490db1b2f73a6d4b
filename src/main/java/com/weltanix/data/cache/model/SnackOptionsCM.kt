/*
 * Plain holder of an integer snack type and two URL strings; equality is by identity.
 */
package com.weltanix.data.cache.model

class SnackOptionsCM(
    val snackType: Int,
    val url: String,
    val urlCatalog: String
)
