/*
 * Remote model for a points plan, with an integer category and an optional image URL.
 */
package com.weltanix.data.remote.model

data class ClubPointsPlanRM(

    val category: Int,

    val categoryImageURL: String?
)
