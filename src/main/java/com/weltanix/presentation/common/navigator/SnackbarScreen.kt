/*
 * Describes a navigation target for the snack bar flow fragment, built from optional category
 * parameters and a boolean. It writes both into a Parcel so the creator can rebuild the same
 * target.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.common.SnackBarFlowFragment
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM

class SnackbarScreen(
    private val screenParameters: CategoryScreenParametersVM?,
    private val isComingIwantYes: Boolean
) : Screen() {
    override fun getFragment(): Fragment = SnackBarFlowFragment.newInstance(screenParameters, isComingIwantYes)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 marker goes before the parameters so the reader knows whether their own fields
        // follow. When they are null, only the 0 is written.
        screenParameters?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeInt(if (isComingIwantYes) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SnackbarScreen> {
        override fun createFromParcel(parcel: Parcel): SnackbarScreen {
            return SnackbarScreen(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CategoryScreenParametersVM.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SnackbarScreen?> {
            return arrayOfNulls(size)
        }
    }

}
