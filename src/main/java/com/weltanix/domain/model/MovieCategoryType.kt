/*
 * Classifies a MovieCategory as on show, pre-sale or upcoming release.
 */
package com.weltanix.domain.model

enum class MovieCategoryType {
    ON_SHOW, PRE_SALE, UPCOMING_RELEASE
}
