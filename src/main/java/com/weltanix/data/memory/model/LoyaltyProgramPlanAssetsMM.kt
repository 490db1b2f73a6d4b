/*
 * Holds one plan asset's URL tagged with an integer type code.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramPlanAssetsMM(val url: String,
                                      val type: Int)
