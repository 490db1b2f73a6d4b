/*
 * Wraps a HomeHighlightParametersVM as a navigation screen that builds a HomeHighlightFragment.
 * The screen is Parcelable and stores only those parameters: writeToParcel writes them inline, and
 * Creator reads them back through HomeHighlightParametersVM's own CREATOR.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightFragment
import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightParametersVM

class HomeHighlightScreen(private val resources: HomeHighlightParametersVM) : Screen() {

    override fun getFragment(): Fragment? {
        return HomeHighlightFragment.newInstance(resources)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parameters' fields are written inline with no class tag, so the reader has to know
        // to use HomeHighlightParametersVM.CREATOR.
        resources.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<HomeHighlightScreen> {
        override fun createFromParcel(parcel: Parcel): HomeHighlightScreen {
            return HomeHighlightScreen(
                HomeHighlightParametersVM.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeHighlightScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHighlightScreen> = Creator()
    }
}
