/*
 * Describes one screening: a Long date, format flags such as subtitled, dubbed or 3D, its movie
 * and its auditorium number.
 */
package com.weltanix.data.memory.model

data class CineSessionTimeMM(
        val id: Int,
        val date: Long,
        val isSubtitled: Boolean,
        val isDubbed: Boolean,
        val is3D: Boolean,
        val isMat: Boolean,
        val isDbox: Boolean,
        val isPrime: Boolean,
        val isXD: Boolean,
        val movie: MovieMM,
        val auditoriumNumber: Int
)
