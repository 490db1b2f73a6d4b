/*
 * Describes a room with its seats, optional subtitles and optional division alert, and writes it
 * to and reads it from a Parcel by hand. writeToParcel and createFromParcel must stay in step:
 * each field is written and read in the same order, each list is preceded by its size, and each
 * nullable field by a 0/1 flag.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Parcel
import android.os.Parcelable

data class RoomVM(
    val id: Int,
    val name: String,
    val isAvailable: Boolean,
    val sectorCode: Int,
    val seats: List<SeatVM>,
    val seatCount: Int,
    val subtitlesVM: List<SubtitlesVM>?,
    val divisionAlertVM: DivisionAlertVM?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(sectorCode)
        // The size prefix tells createFromParcel how many SeatVM entries to read back; an empty
        // list writes 0 and nothing after it.
        parcel.writeInt(seats.size)
        seats.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(seatCount)
        // Flag 0 means null; flag 1 is followed by the size and then the items, so a null list and
        // an empty list stay distinct after a round trip.
        if (subtitlesVM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtitlesVM.size)
            subtitlesVM.forEach { it.writeToParcel(parcel, flags) }
        }
        if (divisionAlertVM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            divisionAlertVM.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomVM> {
        override fun createFromParcel(parcel: Parcel): RoomVM {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val isAvailable = parcel.readInt() != 0
            val sectorCode = parcel.readInt()
            val seatsSize = parcel.readInt()
            val seats = ArrayList<SeatVM>(seatsSize)
            repeat(seatsSize) { seats.add(SeatVM.CREATOR.createFromParcel(parcel)) }
            val seatCount = parcel.readInt()
            var subtitles: ArrayList<SubtitlesVM>? = null
            // This flag decides whether a size and items follow; reading the wrong number of
            // values here would shift every later read, including the division alert.
            parcel.readInt().run {
                if (this != 0) {
                    val subtitlesSize = parcel.readInt()
                    subtitles = ArrayList<SubtitlesVM>(subtitlesSize)
                    repeat(subtitlesSize) { subtitles!!.add(SubtitlesVM.CREATOR.createFromParcel(parcel)) }
                }
            }
            val divisionAlertVM = if (parcel.readInt() != 0) DivisionAlertVM.CREATOR.createFromParcel(parcel) else null
            return RoomVM(id, name, isAvailable, sectorCode, seats, seatCount, subtitles, divisionAlertVM)
        }

        override fun newArray(size: Int): Array<RoomVM?> {
            return arrayOfNulls(size)
        }
    }
}
