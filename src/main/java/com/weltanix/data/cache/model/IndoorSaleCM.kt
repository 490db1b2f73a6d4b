/*
 * Pairs a string code with a title as a plain data holder.
 */
package com.weltanix.data.cache.model

data class IndoorSaleCM(
    val code: String,
    val title: String
)
