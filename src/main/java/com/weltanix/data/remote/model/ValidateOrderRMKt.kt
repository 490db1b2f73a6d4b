/*
 * Converts the order-validation response into the domain ValidateOrder, copying each order and
 * each movie's showtimes field by field into domain types.
 */
package com.weltanix.data.remote.model

import com.weltanix.domain.model.MoviesVM
import com.weltanix.domain.model.OrderMovie
import com.weltanix.domain.model.ShowTimeDetailsVM
import com.weltanix.domain.model.ShowTimesVM
import com.weltanix.domain.model.ValidateOrder

/**
 * A null orders stays null, but showtimes is always wrapped: with orders and showtimes both null
 * the result is ValidateOrder(orders = null, showtimes = ShowTimesVM(checkinFlow = null, movies =
 * null)).
 */
fun ValidateOrderRM.toModel(): ValidateOrder {

    // Nested lists map through ?.map, so a null movies or showTimes list stays null rather than
    // becoming empty, and an empty list stays empty.
    return ValidateOrder(
        orders = orders?.map { movieRM ->
            OrderMovie(
                orderTicketCode = movieRM.orderTicketCode,
                showtimeDescription = movieRM.showtimeDescription,
                checkinFlow = movieRM.checkinFlow,
            )
        },
        showtimes = ShowTimesVM(
            checkinFlow = showtimes?.checkinFlow,
            movies = showtimes?.movies?.map { movie ->
                MoviesVM(
                    movieName = movie.movieName,
                    showTimes = movie.showTimes?.map { showTime ->
                        ShowTimeDetailsVM(
                            showTimeId = showTime.showTimeId,
                            showTimeFormat = showTime.showTimeFormat,
                            auditorium = showTime.auditorium,
                            showTimeDate = showTime.showTimeDate,
                            showTime = showTime.showTime,
                            attributes = showTime.attributes,
                        )
                    }

                )
            }
        )
    )

}
