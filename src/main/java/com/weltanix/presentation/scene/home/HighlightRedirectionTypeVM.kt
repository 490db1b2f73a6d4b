/*
 * Closed set of redirection kinds stored in each highlight resource's redirectionType.
 */
package com.weltanix.presentation.scene.home

enum class HighlightRedirectionTypeVM{
    MOVIE,
    SNACK_CATEGORY,
    MY_WELTANIX_CATEGORY,
    CINEMARKCLUB,
    SNACK_HOME,
    EXTERNAL_LINK,
    PRIVATE_SESSION,
    NONE
}
