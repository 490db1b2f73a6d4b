/*
 * Holds a nullable list of integers for each of site, iOS and Android.
 */
package com.weltanix.domain.model

data class PixEnabled(
    val site: List<Int>?,
    val ios: List<Int>?,
    val android: List<Int>?
)
