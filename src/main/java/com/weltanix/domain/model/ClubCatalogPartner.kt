/*
 * Groups partner products under a title, plus an integer position.
 */
package com.weltanix.domain.model

data class ClubCatalogPartner(
    val title: String,
    val partners: MutableList<ClubCatalogPartnerProduct>,
    val position: Int
)
