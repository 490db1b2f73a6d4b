package com.weltanix.data.memory.model

/**
 * Represents a movieLocal with their mapped attributes.
 * @property hasXD Movie is available in XD
 * @property hasPrime Movie is available in Prime
 * @property hasDBOX Movie is available in DBOX
 * @property hasD3D Movie is available in D3D
 * @property hasDebut Movie is available in Debut
 * @property isOnPreSale Movie has started sales efforts
 * @property isUpcomingRelease Movie has a possibility of being released in the near future
 */
class MovieAttributesMM(
    val hasXD: Boolean,
    val hasPrime: Boolean,
    val hasDBOX: Boolean,
    val hasD3D: Boolean,
    val hasDebut: Boolean,
    val isOnPreSale: Boolean,
    val hasPremiere: Boolean,
    val isOnShow: Boolean,
    val isUpcomingRelease: Boolean
)
