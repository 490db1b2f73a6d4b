/*
 * Fetches a single movie by id for a given city, passing the request's id and cityId to the movie
 * repository in that order.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.MovieDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Movie
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetMovie
@Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                    @MainScheduler postExecutionScheduler: Scheduler,
                    logger: Logger,
                    private val movieRepository: MovieDataRepository): SingleUseCase<Movie, GetMovie.Request>(executorScheduler, postExecutionScheduler, logger) {
    override fun getRawSingle(params: Request): Single<Movie> = movieRepository.getMovie(params.id, params.cityId)
            .doOnSuccess {  }

    // Holds the two inputs getRawSingle needs; cityId is a non-nullable Int, so every request must
    // supply a city value.
    class Request(val id: String, val cityId: Int)

}
