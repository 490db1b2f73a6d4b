/*
 * Groups highlight resources of one HighlightType under a code and a title that can be hidden.
 */
package com.weltanix.domain.model

data class HighlightSection(
    val code: String,
    val resourceType: HighlightType,
    val resources: List<HighlightSectionResource>,
    val isTitleVisible: Boolean,
    val title: String
)
