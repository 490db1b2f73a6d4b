/*
 * Immutable value holding a show flag, highlight sections, version statuses and a backend health
 * flag.
 */
package com.weltanix.domain.model

data class HomeHighlights(
    val showHome: Boolean,
    val highlightSections: List<HighlightSection>,
    val homeVersionControl: List<VersionStatus>,
    val isBackendHealthy: Boolean
)
