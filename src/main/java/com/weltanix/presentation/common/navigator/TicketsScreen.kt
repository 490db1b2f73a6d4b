package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.tickets.TicketsFragment
import com.weltanix.presentation.scene.tickets.TicketsParamsVM
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM

class TicketsScreen(
    private val ticketsParams: TicketsParamsVM,
    private val divisionAlert: DivisionAlertVM? = null
) : Screen() {
    override fun getFragment(): Fragment = TicketsFragment.newInstance(ticketsParams, divisionAlert)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ticketsParams is non-null, so it is written with no presence flag. It is a @Parcelize
        // class, so it goes in with its class name and comes back through readParcelable; the
        // reader takes it first, so it must stay first.
        dest.writeParcelable(ticketsParams, flags)
        // Next comes a 1/0 flag, plus the divisionAlert data only when it is present. A 0 restores
        // the default null.
        divisionAlert?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketsScreen> {
        override fun createFromParcel(parcel: Parcel): TicketsScreen {
            return TicketsScreen(
                parcel.readParcelable<TicketsParamsVM>(TicketsParamsVM::class.java.classLoader)!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DivisionAlertVM.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TicketsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
