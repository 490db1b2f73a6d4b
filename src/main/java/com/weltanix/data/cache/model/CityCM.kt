/*
 * Holds a cached city with its optional state.
 */
package com.weltanix.data.cache.model

/**
 * This is a plain class, so two instances compare by reference, not by field values.
 */
class CityCM(
    val id: Int,
    val name: String,
    val state: StateCM?,
)
