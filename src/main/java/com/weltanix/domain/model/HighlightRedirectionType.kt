/*
 * Names the eight destinations a highlight resource can open, with NONE for no destination.
 */
package com.weltanix.domain.model

enum class HighlightRedirectionType {
    MOVIE,
    SNACK_CATEGORY,
    MY_WELTANIX_CATEGORY,
    WELTANIX_CLUB,
    SNACK_HOME,
    EXTERNAL_LINK,
    PRIVATE_SESSION,
    NONE;
}
