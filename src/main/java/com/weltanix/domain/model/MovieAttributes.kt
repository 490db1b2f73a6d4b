/*
 * Groups boolean flags for a movie's formats and release state; as a plain class, instances
 * compare by reference.
 */
package com.weltanix.domain.model

class MovieAttributes(
    val hasXD: Boolean,
    val hasPrime: Boolean,
    val hasDBOX: Boolean,
    val has3D: Boolean,
    val hasDebut: Boolean,
    val isOnPreSale: Boolean,
    val hasPremiere: Boolean,
    val isOnShow: Boolean,
    val isUpcomingRelease: Boolean
)
