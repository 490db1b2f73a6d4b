/*
 * Fields the horizontal list reads: id and data form the click pair, and imageUrl is the poster.
 */
package com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter

import android.os.Parcelable

interface GenericHorizontalRecyclerViewVM : Parcelable {
    val id: String
    val data: String
    val text: String
    val imageUrl: String
}
