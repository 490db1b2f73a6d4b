/*
 * Immutable partner product with header title and image, HTML body and points.
 */
package com.weltanix.data.memory.model

data class ClubCatalogPartnerProductMM(
    val id: String,
    val headerTitle: String,
    val headerImageUrl: String,
    val name: String,
    val bodyHtml: String,
    val points: Double
)
