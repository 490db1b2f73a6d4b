/*
 * In-memory model holding an auditorium's id and total seat count.
 */
package com.weltanix.data.memory.model

class AuditoriumMM(
		// Ids
		val id: Int,

		// Others
		val totalSeats: Int
)
