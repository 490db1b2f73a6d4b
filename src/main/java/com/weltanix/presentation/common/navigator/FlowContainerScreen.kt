/*
 * Wraps another screen so it can be launched inside FlowContainerActivity. The intent carries the
 * nested screen as a parcelable extra, and parceling this screen nests the inner one together with
 * its class name.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.weltanix.presentation.common.FlowContainerActivity

class FlowContainerScreen(private val initialScreen: Screen) : Screen() {

    override fun getActivityIntent(context: Context?): Intent {
        return Intent(context, FlowContainerActivity::class.java).apply {
            // Any reader of this extra must use the same key string to get the nested screen back.
            putExtra("INITIAL_SCREEN_PARCELABLE_EXTRA", initialScreen)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(initialScreen, flags)
    }

    companion object CREATOR : Parcelable.Creator<FlowContainerScreen> {
        override fun createFromParcel(parcel: Parcel): FlowContainerScreen {
            // readParcelable uses the class name written by writeParcelable to find the nested
            // type's CREATOR through this class loader; the !! throws if a null screen was
            // written.
            return FlowContainerScreen(parcel.readParcelable<Screen>(FlowContainerScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<FlowContainerScreen?> {
            return arrayOfNulls(size)
        }
    }
}
