/*
 * Carries device details for a card request; appInfo is a var, so it can be replaced after
 * construction.
 */
package com.weltanix.domain.model

data class CardRequest(
    var appInfo: AppInfo,
)
