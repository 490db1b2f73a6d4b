/*
 * Loads the movie categories for a city and, when a search query is given, narrows each category's
 * movies to matching titles while keeping every category in the result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.MovieDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.MovieCategory
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.stripAccents
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetMovieCategories @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                             @MainScheduler postExecutionScheduler: Scheduler,
                                             logger: Logger,
                                             private val moviesRepository: MovieDataRepository) :
        SingleUseCase<List<MovieCategory>, GetMovieCategories.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * query defaults to null, which means no filtering; cityId has no default and must always be
     * given.
     */
    class Request(val query: String? = null, val cityId: Int)

    /**
     * Filtering runs in map after the repository emits; a category whose movies all fail the match
     * stays in the list with an empty movies list, e.g. query "star" keeps "Star Wars" because
     * case is ignored but leaves a comedy-only category empty.
     */
    override fun getRawSingle(params: Request): Single<List<MovieCategory>> {
        return moviesRepository.getMovieCategories(params.cityId)
                .map { movieCategories ->
                    if (params.query == null) {
                        movieCategories
                    } else {
                        // Keep only movies whose title contains the query, ignoring accents and case
                        movieCategories.map { category ->
                            category.copy(movies = category.movies.filter { it.localTitle.stripAccents().contains(params.query.stripAccents(), true) })
                        }
                    }
                }
    }
}
