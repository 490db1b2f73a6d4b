/*
 * Holds a message and a nullable list of ordered products.
 */
package com.weltanix.data.cache.model

data class LastOrderCM(
    val message: String,
    val products: List<LastOrderProductCM>?
)
