/*
 * Immutable value holding a titled, positioned list of partner products.
 */
package com.weltanix.data.memory.model

data class ClubCatalogPartnerMM (
    val title: String,
    val partners: List<ClubCatalogPartnerProductMM>,
    val position: Int
)
