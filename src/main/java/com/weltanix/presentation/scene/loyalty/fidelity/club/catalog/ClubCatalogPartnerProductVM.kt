/*
 * Display data for one partner product: header, name, HTML body and point cost, with position
 * defaulting to Int.MAX_VALUE when omitted.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

data class ClubCatalogPartnerProductVM(
        val id: String,
        val headerTitle: String,
        val headerImageUrl: String,
        val name: String,
        val bodyHtml: String,
        val points: Double,
        val position: Int = Int.MAX_VALUE
)
