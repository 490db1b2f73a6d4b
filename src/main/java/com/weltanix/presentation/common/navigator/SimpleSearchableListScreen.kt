/*
 * Navigation target for the searchable list fragment, whose only state is a parameters object that
 * parcels itself.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListParametersVM

class SimpleSearchableListScreen(private val parameters: SimpleSearchableListParametersVM) : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleSearchableListScreen> = Creator()
    }

    override fun getFragment() =
            SimpleSearchableListFragment.newInstance(parameters)

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Hands the whole parcel layout to the parameters object, so this screen adds no header of
        // its own and describeContents stays 0.
        parameters.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SimpleSearchableListScreen> {
        override fun createFromParcel(parcel: Parcel): SimpleSearchableListScreen {
            // Reads with the parameters' own CREATOR, which must consume exactly what its
            // writeToParcel wrote for this screen to be rebuilt.
            return SimpleSearchableListScreen(SimpleSearchableListParametersVM.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SimpleSearchableListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
