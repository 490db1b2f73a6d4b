/*
 * Keeps ticket-flow state in the inherited key-value store: the room, the chosen seat codes and
 * ticket type lists keyed by session plus seat. Each read and write is wrapped in a Single or
 * Completable, so the store is touched only on subscription.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.RoomMM
import com.weltanix.data.memory.model.SeatMM
import com.weltanix.data.memory.model.TicketTypeMM

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketsMemoryDataSource
@Inject constructor() : MemoryDataSource() {

    fun upsertRoom(room: RoomMM) =
            Completable.fromAction {
                put(Keys.ROOM, room)
            }!!

    fun getRoom() = Single.create<RoomMM> {
        it.onSuccess((get(Keys.ROOM)) as RoomMM)
    }!!

    fun chooseSeats(seats: List<String>) =
            Completable.fromAction {
                put(Keys.CHOSEN_SEATS, seats)
            }!!

    // Reads the chosen codes, then the room, and keeps the room's seats whose code is listed, so
    // results follow the room's seat order.
    fun getChosenSeats() =
            getChosenSeatsIds().flatMap { chosenSeatsIds ->
                getRoom().map<List<SeatMM>> {
                    it.seats.filter { it.code in chosenSeatsIds }
                }
            }!!

    @Suppress("UNCHECKED_CAST")
    private fun getChosenSeatsIds() =
            Single.create<List<String>> { it.onSuccess((get(Keys.CHOSEN_SEATS)) as List<String>) }!!

    // Stores each value under sessionId followed by its map key, so session "7" and key "B3" give
    // "7B3", the key getTicketTypes builds.
    fun upsertTicketTypesList(map: HashMap<String, List<TicketTypeMM>>,
                              sessionId: String,
                              seatCode: String): Completable {
        return Completable.fromAction {
            map.entries.forEach { (key, value) ->
                put(sessionId + key, value)
            }
        }
    }

    // Converts the Int session to text so it matches upserted keys: 7 and "B3" read "7B3".
    @Suppress("UNCHECKED_CAST")
    fun getTicketTypesList(sessionId: Int, seatCode: String) =
            Single.create<List<TicketTypeMM>> { it.onSuccess((get(sessionId.toString() + seatCode)) as List<TicketTypeMM>) }!!

    fun upsertTicketTypes(tickets: List<TicketTypeMM>, sessionId: String, seatCode: String) =
            Completable.fromAction {
                put(sessionId + seatCode, tickets)
            }!!

    @Suppress("UNCHECKED_CAST")
    fun getTicketTypes(sessionId: String, seatCode: String) =
            Single.create<List<TicketTypeMM>> { it.onSuccess((get(sessionId + seatCode)) as List<TicketTypeMM>) }!!

    private class Keys {

        companion object {

            const val ROOM = "ROOM"
            const val CHOSEN_SEATS = "CHOSEN_SEATS"
        }
    }
}
