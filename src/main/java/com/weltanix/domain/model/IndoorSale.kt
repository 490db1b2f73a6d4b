/*
 * Value pair of a code and a title, compared field by field.
 */
package com.weltanix.domain.model

data class IndoorSale(
    val code: String,
    val title: String
)
