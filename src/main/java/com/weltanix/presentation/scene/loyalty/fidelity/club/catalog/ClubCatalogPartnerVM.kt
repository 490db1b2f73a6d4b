/*
 * Groups partner products under a titled section that has its own position.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

data class ClubCatalogPartnerVM(
        val title: String,
        val partners: List<ClubCatalogPartnerProductVM>,
        val position: Int
)
