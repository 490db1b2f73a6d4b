package com.weltanix.presentation.scene.tickets.movieinfo

/**
 * sessionType holds the " | "-joined label built by SessionTime.toViewModel.
 */
data class SessionTimeVM(
        val id: String,
        val date: Long,
        val sessionHour: String,
        val cine: CineVM,
        val movie: MovieVM,
        val auditoriumNumber: Int,
        val sessionType: String
)
