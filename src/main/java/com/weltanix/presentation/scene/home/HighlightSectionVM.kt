/*
 * Groups a section's code, category, title settings and ordered resource list.
 */
package com.weltanix.presentation.scene.home

data class HighlightSectionVM (
    val code : String,
    val resourceType: HighlightTypeVM,
    val resources: List<HighlightSectionResourceVM>,
    val isTitleVisible : Boolean,
    val title : String
)
