/*
 * Groups three integer category codes in a data class compared by value.
 */
package com.weltanix.domain.model

data class OtherItemCategory(
    val weltanixClubCategory: Int,
    val weltanixClubCategoryType: Int,
    val meuWeltanixCategory: Int
)
