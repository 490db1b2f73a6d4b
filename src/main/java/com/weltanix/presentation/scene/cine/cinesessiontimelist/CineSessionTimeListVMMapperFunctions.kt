/*
 * Turns a cine and its session times into the view model for the cine's schedule screen. It nests
 * sessions by display day, then by movie, then by a room-and-attributes combo. Each group becomes
 * a nested view model. Session suggestions are mapped into plain suggestion models, and can then
 * be wrapped as upcharge suggestions with the seconds trimmed from their times. Kotlin's groupBy
 * keeps keys in first-seen order, so days, movies and rooms appear in the order the input list
 * first shows them, not sorted.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SessionTimeSuggestion
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeRoomComboVM
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeSuggestionVM
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSessionTimeSuggestionVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
import com.weltanix.presentation.common.sessiontimelist.toSessionTimeAttributes
import org.joda.time.DateTime

/**
 * Cine fields are copied as they are; only the session list goes through the grouping in
 * toCineSessionTimeDatesVM.
 */
fun Cine.toCineSessionTimeListVM(cineSessionTimes: List<SessionTime>) =
    CineSessionTimeListVM(
        cineName = this.name,
        cineAddress = this.address,
        cineLocation = this.location.toCineLocationVM(),
        dates = cineSessionTimes.toCineSessionTimeDatesVM(),
        appSale = appSale,
        licence = licence,
        licenceDate = licenceDate,
        avcb = avcb,
        avcbDate = avcbDate,
        priceTableHTML = priceTableHTML,
        cineId = id
    )

fun Location.toCineLocationVM() =
    CineLocationVM(latitude, longitude)

fun List<SessionTime>.toCineSessionTimeDatesVM(): List<CineSessionTimeDateList> =
    // Sessions are grouped by day shifted back one hour, so sessions right after midnight
    // stay on the previous day; then by movie, then by room and its attributes.
    this.groupBy {
        // Joda's DateTime uses the default time zone here. A session at 00:30 on the 5th becomes
        // 23:30 on the 4th, so it is keyed to the 4th's midnight millis; a session at 01:00
        // becomes 00:00 on the 5th and keys to the 5th.
        DateTime(it.date)
                .minusHours(1)
                .toLocalDate()
                .toDateTimeAtStartOfDay()
                .millis
    }.mapValues { movies ->
        movies.value.groupBy {
            // Sessions fall into one movie group only when their movie values are equal.
            it.movie
        }
    }.mapValues { rooms ->
        rooms.value.mapValues { sessions ->
            sessions.value.groupBy {
                // The key's order is relied on below: index 0 must hold the Int room number, and
                // every later entry must be a Boolean. Reordering, inserting a non-Boolean, or
                // changing the room number's type fails the casts at runtime and shifts the
                // attributes passed to toSessionTimeAttributes.
                listOf(
                    it.auditoriumNumber,
                    it.isSubtitled,
                    it.isDubbed,
                    it.isOriginalAudio,
                    it.is3D,
                    it.isMat,
                    it.isDbox,
                    it.isPrime,
                    it.isXD,
                    it.isBlue,
                    it.isImax,
                    it.hibrida
                )
            }
        }
    }.map { allSessions ->
        CineSessionTimeDateList(
            date = allSessions.key,
            movies = allSessions.value.map { movie ->
                CineSessionTimeMovieVM(
                    name = movie.key.localTitle,
                    genre = movie.key.genre,
                    ageRating = movie.key.rating.toViewModel(),
                    durationInMinutes = movie.key.durationInMinutes,
                    bannerUrl = movie.key.posterImageUrl,
                    rooms = movie.value.map { room ->
                        SessionTimeRoomComboVM(
                            name = room.key[COMBO_ROOM_NUMBER_INDEX] as Int,
                            attributes = room.key.subList(COMBO_ROOM_TABS_START_INDEX, room.key.size)
                                .map { it as Boolean }
                                .toSessionTimeAttributes(),
                            sessions = room.value.map {
                                // Each session keeps its own price table, licence and avcb fields,
                                // separate from the cine-level ones set in
                                // toCineSessionTimeListVM.
                                SessionTimeVM(
                                    showTimeId = it.showTimeId,
                                    hour = it.date,
                                    sessionHour = it.sessionHour,
                                    isSessionExpired = it.isSessionExpired,
                                    isTheaterAllow = it.isTheaterAllow,
                                    sessionTimeSuggestions = it.sessionTimeSuggestions.toSessionTimeSuggestionsViewModel(),
                                    isSessionPrime = it.isPrime,
                                    priceTableHTML = it.priceTableHTML,
                                    licence = it.licence,
                                    avcb = it.avcb,
                                    licenceDate = it.licenceDate,
                                    avcbDate = it.avcbDate
                                )
                            }
                        )
                    },
                    movieId = movie.key.id,
                    isPrivateMovie = movie.key.isPrivateMovie,
                    ratingDescription = movie.key.ratingDescription
                )
            }
        )
    }

fun List<SessionTimeSuggestion>.toSessionTimeSuggestionsViewModel() =
    this.map { it.toViewModel() }

/**
 * The given id becomes the first argument of UpchargeSuggestionsVM, and the suggestions are
 * trimmed the same way as in toUpchargeSessionTimeSuggestionViewModel.
 */
fun List<SessionTimeSuggestionVM>.toUpchargeSuggestionsViewModel(id: String) =
    UpchargeSuggestionsVM(
        id,
        this.toUpchargeSessionTimeSuggestionViewModel()
    )

fun List<SessionTimeSuggestionVM>.toUpchargeSessionTimeSuggestionViewModel() =
    this.map {
        // Only the time changes; for example "14:30:00" becomes "14:30". Every other field is
        // copied.
        UpchargeSessionTimeSuggestionVM(
            showTimeId = it.showTimeId,
            time = it.time.removeSuffix(SESSION_TIME_FORMAT),
            level = it.level,
            isXD = it.isXD,
            isD3D = it.isD3D,
            isSessionExpired = it.isSessionExpired
        )
    }

fun SessionTimeSuggestion.toViewModel() = SessionTimeSuggestionVM(
    showTimeId = showTimeId,
    time = time,
    level = level,
    isXD = isXD,
    isD3D = isD3D,
    isSessionExpired = isSessionExpired
)

/**
 * The when is an expression, so a new MovieAgeRating value will not compile until a branch for it
 * is added here.
 */
fun MovieAgeRating.toViewModel() = when (this) {
    MovieAgeRating.EIGHTEEN -> MovieAgeRatingVM.EIGHTEEN
    MovieAgeRating.SIXTEEN -> MovieAgeRatingVM.SIXTEEN
    MovieAgeRating.FOURTEEN -> MovieAgeRatingVM.FOURTEEN
    MovieAgeRating.TWELVE -> MovieAgeRatingVM.TWELVE
    MovieAgeRating.TEN -> MovieAgeRatingVM.TEN
    MovieAgeRating.FREE -> MovieAgeRatingVM.FREE
    MovieAgeRating.AC_EIGHTEEN -> MovieAgeRatingVM.AC_EIGHTEEN
    MovieAgeRating.AC_SIXTEEN -> MovieAgeRatingVM.AC_SIXTEEN
    MovieAgeRating.AC_FOURTEEN -> MovieAgeRatingVM.AC_FOURTEEN
    MovieAgeRating.AC_TWELVE -> MovieAgeRatingVM.AC_TWELVE
    MovieAgeRating.AC_TEN -> MovieAgeRatingVM.AC_TEN
    MovieAgeRating.AC_FREE -> MovieAgeRatingVM.AC_FREE
    MovieAgeRating.UNKNOWN -> MovieAgeRatingVM.UNKNOWN
}

/**
 * Position of the room number in the grouping key built in toCineSessionTimeDatesVM.
 */
private const val COMBO_ROOM_NUMBER_INDEX = 0

/**
 * The attribute Booleans run from here to the end of the grouping key.
 */
private const val COMBO_ROOM_TABS_START_INDEX = 1

/**
 * Suffix removed from suggestion times before they are shown as upcharge suggestions.
 */
private const val SESSION_TIME_FORMAT = ":00"
