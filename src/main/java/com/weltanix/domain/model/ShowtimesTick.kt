/*
 * Mutable record of one showtime with its ticket list.
 */
package com.weltanix.domain.model

data class ShowtimesTick(
	var id: String?,
	var tickets: List<Tickets>,
	var showTimeId: String?,
	var d3D: Int?,
	var xd: Int?,
	var imax: Int?,
	var dbox: Int?,
	var prime: Int?,
	var hibrida: Int?,
	var loc: Int?,
	var date: String?,
	var time: String?,
	var tht: String?,
	var mov: String?,
	var moviePrintCode: Int?,
	var aud: Int?,
	var blue: Int?,
	var materna: Int?
)
