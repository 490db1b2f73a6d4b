/*
 * Serves home-screen data and the selected city. Highlights, terms and policy, vaccination
 * messages and app configuration come from the remote source and are mapped to domain models,
 * while the city list and the selected city come from the region cache. Selecting a city saves it,
 * then in a separate subscription saves it again and clears cached session times, cines, the
 * user's cine, indoor sale data and movie categories, in that order. Every method returns an
 * unsubscribed Rx type, so nothing runs until the caller subscribes.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.CineCacheDataSource
import com.weltanix.data.cache.MovieCacheDateSource
import com.weltanix.data.cache.OrderCacheDataSource
import com.weltanix.data.cache.RegionCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModelVaccinationRM
import com.weltanix.data.memory.SessionTimesMemoryDataSource
import com.weltanix.data.remote.HighlightRemoteDataSource
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.model.AppConfiguration
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.HomeHighlights
import com.weltanix.domain.model.HomeTermsAndPolicy
import com.weltanix.domain.model.Vaccination

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class HighlightRepository @Inject constructor(
    private val remoteDataSource: HighlightRemoteDataSource,
    private val cacheDataSource: RegionCacheDataSource,
    private val cineCacheDataSource: CineCacheDataSource,
    private val userCacheDataSource: UserCacheDataSource,
    private val movieCacheDateSource: MovieCacheDateSource,
    private val orderCacheDataSource: OrderCacheDataSource,
    private val sessionTimesMemoryDataSource: SessionTimesMemoryDataSource
) : HighlightDataRepository {

    override fun getHighlights(): Single<HomeHighlights> =
        remoteDataSource.getHomeHighlights().map { it.toDomainModel() }

    override fun getTermsAndPolicy(): Single<List<HomeTermsAndPolicy>> =
        remoteDataSource.getHomeTermsAndPolicy().map { it.toDomainModel() }

    override fun getVaccinationMessage(): Single<List<Vaccination>> =
        remoteDataSource.getVaccinationMessage().map { it.toDomainModelVaccinationRM() }

    override fun getAppConfig(): Single<AppConfiguration> = remoteDataSource.getAppConfig().map { it.toDomainModel() }

    override fun getCitySelectCache(): Single<List<CitySelect>> =
        cacheDataSource.getCitiesToSelect().map { it.toDomainModel() }

    /**
     * The returned Completable reflects only the first save. The clearing chain inside
     * doOnComplete is subscribed with empty handlers, so its success or failure never reaches the
     * caller.
     */
    override fun citySelected(citySelect: CitySelect): Completable =
        cacheDataSource.citySelected(citySelect.toCacheModel()).doOnComplete {
            // The clears run strictly one after another through andThen, so a failure at any step
            // skips the remaining ones, and its message is only printed.
            cacheDataSource.citySelected(citySelect.toCacheModel())
                .andThen(sessionTimesMemoryDataSource.deleteSessionTimes())
                .andThen(cineCacheDataSource.deleteCines())
                .andThen(userCacheDataSource.clearUserCine())
                .andThen(orderCacheDataSource.clearIndoorSale())
                .andThen(movieCacheDateSource.deleteMovieCategories())
                .doOnError { t -> print(t.message) }
                .subscribe({ }, { })
            cineCacheDataSource.getCines()
        }

    /**
     * Errors are printed and are still passed on to the subscriber.
     */
    override fun getCitySelected(): Single<CitySelect> =
        cacheDataSource.getCitySelected().map { it.toDomainModel() }
            .doOnError { t -> print(t.message) }

    /**
     * Only movie categories are deleted here, and no cine cache is touched.
     */
    override fun clearCacheCineANdMoviesCategories(): Completable {
        return movieCacheDateSource.deleteMovieCategories()
    }
}
