/*
 * Lists a city's cinemas with the logged user's favourites, or with a null user id when nobody is
 * logged in. The list can then be narrowed by a free-text term. The term is checked against each
 * cinema's name, address and city name. Both sides go through stripAccents and are compared
 * ignoring case.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.UserNotLoggedException
import com.weltanix.domain.model.Cine
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.stripAccents
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCines @Inject constructor(
    @BackgroundScheduler executor: Scheduler,
    @MainScheduler postExecution: Scheduler,
    logger: Logger,
    private val cineRepository: CineDataRepository,
    private val userRepository: UserDataRepository
) : SingleUseCase<List<Cine>, GetCines.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<List<Cine>> {
        return userRepository.getUserId()
            .flatMap { id -> cineRepository.getCinesWithFavorites(id, params.cityId) }
            .onErrorResumeNext {
                if (it is UserNotLoggedException)
                    cineRepository.getCinesWithFavorites(
                            null,
                            params.cityId
                    )
                else
                    Single.error(it)
            }
            .let {
                // With no filterTerm the unfiltered Single is returned as is. Otherwise a map step
                // is added that keeps a cinema when any of the three fields contains the term. For
                // example, the term "plaza" keeps a cinema whose address contains "Plaza Norte"
                // even if its name does not. A null cityName counts as no match for that field.
                params.filterTerm?.let { term ->
                    it.map { list ->
                        list.filter { cine ->
                            cine.name.stripAccents().contains(term.stripAccents(), ignoreCase = true)
                                || cine.address.stripAccents().contains(
                                term.stripAccents(),
                                ignoreCase = true
                            )
                                || cine.cityName?.stripAccents()?.contains(
                                term.stripAccents(),
                                ignoreCase = true
                            ) ?: false

                        }
                    }
                } ?: it
            }
    }

    /**
     * cityId is required, while filterTerm defaults to null, which means no filtering.
     */
    class Request(
        val filterTerm: String? = null,
        val cityId: Int,
        val isSearchToCineName: Boolean? = null
    )

}
