/*
 * Wraps a single integer id as a data class value.
 */
package com.weltanix.data.cache.model

data class FavoriteCineCM(
    val cineId: Int,
)
