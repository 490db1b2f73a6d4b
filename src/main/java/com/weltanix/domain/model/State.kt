/*
 * A plain class rather than a data class, so two States with equal fields still compare by
 * reference.
 */
package com.weltanix.domain.model

class State(
    val id: Int,
    val name: String,
    val abbreviation: String,
)
