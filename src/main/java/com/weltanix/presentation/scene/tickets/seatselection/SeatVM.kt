/*
 * Holds one cell of the seat map, either a real seat or a gap, and makes it Parcelable so it can
 * travel in Android bundles. writeToParcel and createFromParcel must keep the same field order.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Parcel
import android.os.Parcelable

data class SeatVM(val row: Int,
                  val col: Int,
                  val code: String,
                  val name: String,
                  val status: String,
                  val realType: SeatTypeVM,
                  val description: String?,
                  val descriptionDBOX: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(row)
        out.writeInt(col)
        out.writeString(code)
        out.writeString(name)
        out.writeString(status)
        // The type travels as its enum name and is rebuilt with valueOf. Renaming an entry breaks
        // restoring, and an unknown name throws IllegalArgumentException.
        out.writeString(realType.name)
        out.writeString(description)
        out.writeString(descriptionDBOX)
    }

    class Creator : Parcelable.Creator<SeatVM> {
        override fun createFromParcel(parcel: Parcel): SeatVM {
            // The first three strings are asserted non-null with !!, while both descriptions may
            // come back null.
            return SeatVM(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SeatTypeVM.valueOf(parcel.readString()!!),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SeatVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatVM> = Creator()
    }
}
