/*
 * Turns domain movie, session-time and suggestion models into the view models for a movie's
 * session list screen. Session times are sorted, then nested by day, by cine and by a room key
 * made of auditorium number and attribute flags, and each level becomes one view-model layer.
 * Suggestions are mapped first to their list form and then to the upcharge form, where the time
 * string loses a trailing ":00".
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.domain.model.Location
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SessionTimeSuggestion
import com.weltanix.presentation.common.toMetersDistance
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeRoomComboVM
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeSuggestionVM
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSessionTimeSuggestionVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
import com.weltanix.presentation.common.sessiontimelist.toSessionTimeAttributes
import com.weltanix.presentation.scene.movies.toViewModel

import org.joda.time.DateTime

// Extension functions

fun Movie.toMovieSessionTimeListVM(cineSessionTimes: List<SessionTime>, userLocation: Location): MovieSessionTimeListVM {

    // The movie goes through toViewModel, while its sessions go through the grouping below, which
    // uses the user location only to order cines by distance.
    val sessionTimeDatesVM = cineSessionTimes.toMovieSessionTimeDatesVM(userLocation)

    return MovieSessionTimeListVM(toViewModel(), sessionTimeDatesVM)
}

fun List<SessionTime>.toMovieSessionTimeDatesVM(userLocation: Location): List<MovieSessionTimeDate> {

    // Favorites first, then nearest cine (an unknown user location counts as no location), then by cine name
    val sessionTimes = sortedWith(compareBy({ !it.cine.isFavorite }, { it.cine.location.toMetersDistance(if (userLocation.latitude != 0.0) userLocation else Location(null, null)) }, { it.cine.name }))

    // Each day key is start-of-day millis of the session time minus one hour, so a session at
    // 00:30 is listed under the previous day; groupBy keeps first-seen key order, so the sort
    // order survives inside each day and cine.
    return sessionTimes
            .groupBy { DateTime(it.date).minusHours(1).toLocalDate().toDateTimeAtStartOfDay().millis }
            .mapValues { sTimes -> sTimes.value.groupBy { it.cine } }
            .mapValues { aCine ->
                aCine.value.mapValues { aSession ->
                    aSession.value.groupBy { listOf(it.auditoriumNumber, it.isSubtitled, it.isDubbed, it.isOriginalAudio, it.is3D, it.isMat, it.isDbox, it.isPrime, it.isXD, it.isBlue, it.isImax, it.hibrida) }
                }
            }
            .flatMap { dateTimes ->
                listOf(MovieSessionTimeDate(dateTimes.key, dateTimes.value.flatMap { cineTimes ->
                    listOf(MovieSessionTimeCineVM(cineTimes.key.id, cineTimes.key.name, cineTimes.key.address,
                            cineTimes.value.flatMap { sTimeAtrs ->
                                listOf(SessionTimeRoomComboVM(sTimeAtrs.key[0] as Int,
                                        sTimeAtrs.key.subList(1, sTimeAtrs.key.size).map { it as Boolean }.toSessionTimeAttributes(),
                                        sTimeAtrs.value.map {
                                            // The room group key is read back with index 0 cast to
                                            // Int and the rest cast to Boolean, so the auditorium
                                            // number must stay first and only Booleans may follow
                                            // it.
                                            SessionTimeVM(it.showTimeId, it.date, it.sessionHour, it.isSessionExpired, it.isTheaterAllow,
                                                    it.sessionTimeSuggestions.toSessionTimeSuggestionsViewModel(), it.isPrime, it.priceTableHTML, it.licence, it.avcb, it.licenceDate, it.avcbDate)
                                        }))
                            }
                    ))
                }))
            }
            .sortedBy { it.date }
}

fun List<SessionTimeSuggestion>.toSessionTimeSuggestionsViewModel(): List<SessionTimeSuggestionVM> = this.map { it.toViewModel() }

fun SessionTimeSuggestion.toViewModel(): SessionTimeSuggestionVM =
        SessionTimeSuggestionVM(showTimeId, time, level, isXD, isD3D, isSessionExpired)

/**
 * Builds the UpchargeSuggestionsVM type that showSuggestedSessionDialog receives.
 */
fun List<SessionTimeSuggestionVM>.toUpchargeSuggestionsViewModel(id: String): UpchargeSuggestionsVM =
        UpchargeSuggestionsVM(id, toUpchargeSessionTimeSuggestionViewModel())

/**
 * For example "20:30:00" becomes "20:30"; removeSuffix only touches the end, so a time without
 * that ending is unchanged.
 */
fun List<SessionTimeSuggestionVM>.toUpchargeSessionTimeSuggestionViewModel(): List<UpchargeSessionTimeSuggestionVM> =
        this.map { it -> UpchargeSessionTimeSuggestionVM(it.showTimeId,it.time.removeSuffix(":00"), it.level, it.isXD, it.isD3D, it.isSessionExpired) }
