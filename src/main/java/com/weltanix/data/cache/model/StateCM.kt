/*
 * Holds a state's id, name and abbreviation; as a plain class, equality is by reference.
 */
package com.weltanix.data.cache.model

class StateCM(
    val id: Int,
    val name: String,
    val abbreviation: String
)
