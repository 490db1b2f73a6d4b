package com.weltanix.domain.model

// partnerIdPrimary and partnerIdSecondary are accepted but not kept.
class PartnerValidation(
    val acceptedEloOptIn: Boolean,
    val maxQuantityPrimary: Int?,
    val maxQuantitySecondary: Int?,
    partnerIdPrimary: Int?,
    partnerIdSecondary: Int?,
    val clubFan: Boolean
)
