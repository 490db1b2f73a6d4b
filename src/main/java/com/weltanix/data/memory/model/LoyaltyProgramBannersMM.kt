/*
 * Holds a banner's image URL alongside a separate link string.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramBannersMM(val url: String,
                                   val link: String)
