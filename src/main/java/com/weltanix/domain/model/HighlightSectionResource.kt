/*
 * One highlight entry; externalUrl is nullable and redirectionType selects where it leads.
 */
package com.weltanix.domain.model

/**
 * As a plain class, not a data class, instances compare by reference and have no copy method.
 */
class HighlightSectionResource(
    val code: String,
    val externalUrl: String?,
    val imageUrl: String,
    val title: String,
    val text: String,
    val redirectionType: HighlightRedirectionType
    )
