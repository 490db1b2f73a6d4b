package com.weltanix.analytics.firebase

/**
 * MovieItemList is nested, not inner, so needs no recorder instance.
 */
class FirebaseAnalyticsRecorder {

    // Carries an item's name, id and optional category.
    data class MovieItemList(
        val itemName: String,
        val itemId: String,
        val categoryName: String? = null

    )

}
