/*
 * Holds one cine id; as a plain class, equality is by reference.
 */
package com.weltanix.domain.model

class FavoriteCine (
    val cineId: Int
)
