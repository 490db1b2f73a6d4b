/*
 * Parcelable highlight item that satisfies the generic horizontal list contract through its
 * overridden text, id, imageUrl and data properties.
 */
package com.weltanix.presentation.scene.home

import android.os.Parcelable
import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewVM
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so each must stay
 * parcelable.
 */
@Parcelize
data class HighlightSectionResourceVM(
    val externalUrl: String?,
    override val text : String,
    val redirectionType: HighlightRedirectionTypeVM,
    override val id: String,
    override val imageUrl: String,
    override val data: String
):GenericHorizontalRecyclerViewVM, Parcelable
