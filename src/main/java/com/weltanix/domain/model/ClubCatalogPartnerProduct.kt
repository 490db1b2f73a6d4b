/*
 * One partner product: header title and image, name, HTML body, and points as a Double.
 */
package com.weltanix.domain.model

data class ClubCatalogPartnerProduct(
    val id: String,
    val headerTitle: String,
    val headerImageUrl: String,
    val name: String,
    val bodyHtml: String,
    val points: Double
)
