/*
 * Navigation flows tagged for analytics, each named through AnalyticsTaggedFlow.toFAM.
 */
package com.weltanix.analytics.model

enum class AnalyticsTaggedFlow{
    MOVIES,
    CINES,
    SNACK_BAR,
    MY_ACCOUNT,
    HOME,
    FIDELITY
}
