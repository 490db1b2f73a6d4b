package com.weltanix.presentation.scene.tickets.movieinfo

/**
 * The cinema of a session as the movie info header shows it: its id and its name.
 */
data class CineVM(
        val id: Int,
        val name: String
)
