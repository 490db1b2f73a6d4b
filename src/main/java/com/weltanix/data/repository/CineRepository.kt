/*
 * Serves cine lists to the domain layer from the cine cache, falling back to the remote API for a
 * city and writing that result into the cache. Lookups by id or name pick one cine out of that
 * list. Adding or deleting a favorite calls the remote API, then refreshes the cache in the
 * background and emits on the shared subject so observers can reload. The delete methods clear the
 * chosen local stores.
 */
package com.weltanix.data.repository

import com.weltanix.common.di.FavoriteCinesChangeDO
import com.weltanix.data.cache.CineCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toMemoryModel
import com.weltanix.data.memory.CineMemoryDataSource
import com.weltanix.data.memory.model.CineMM
import com.weltanix.data.remote.CineRemoteDataSource
import com.weltanix.data.remote.UserRemoteDataSource
import com.weltanix.data.remote.model.AddFavoriteCineRequestRM
import com.weltanix.data.remote.model.DeleteFavoriteCineRequestRM
import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.FavoriteCine
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * @param cineFavoritesChangeSubject - sinaliza quando os cines favoritos é alterado
 *
 * Dependencias:
 * - - > [UserCacheDataSource.upsertFavoriteCines]
 * - - > [CineCacheDataSource.getCines]
 * - - > [CineCacheDataSource.upsertCines]
 * - - > [UserRemoteDataSource.getUserFavoriteCines]
 * - - > [CineRemoteDataSource.getCines]
 *
 */
class CineRepository @Inject constructor(
    private val cineRemoteDataSource: CineRemoteDataSource,
    private val cineMemoryDataSource: CineMemoryDataSource,
    private val userCacheDataSource: UserCacheDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val cacheDataSource: CineCacheDataSource,
    private val userRepository: UserRepository,

    @FavoriteCinesChangeDO private val cineFavoritesChangeSubject: PublishSubject<Unit>
) : CineDataRepository {
    /**
     * Reads the whole cached or fetched list and takes the first cine whose name equals cineName
     * exactly; if none matches, first throws and the Single fails with NoSuchElementException.
     */
    override fun getCineName(cineName: String, userId : Int?, cityId: Int): Single<Cine> {
        return getCinesCache(userId, cityId).map { it.first { it.name == cineName }.toDomainModel() }
    }

    private fun getCines(userId : Int?, cityId: Int): Single<List<CineMM>> {
        return cineMemoryDataSource.getCines().onErrorResumeNext {
            (if (userId == null) {
                cineRemoteDataSource.getCines(cityId)
            } else {
                Single.zip(
                    cineRemoteDataSource.getCines(cityId),
                    userRemoteDataSource.getUserFavoriteCines(userId)
                        .map { cines -> cines.map { it.toCacheModel() } }
                        .flatMapCompletable { favoriteCines ->
                            userCacheDataSource.upsertFavoriteCines(
                                favoriteCines
                            )
                        }
                        .onErrorComplete()
                        // DICA: onErrorComplete + toSingleDefault é forma de converter um Completable em Single
                        .toSingleDefault(Any()),
                    { cines, _ -> cines }
                )
            })
                .map { it.map { it.toMemoryModel() } }
                .flatMap { cineMemoryDataSource
                    .upsertCines(it).toSingleDefault(it) }
        }
    }

    /**
     * Cache first: any error from cacheDataSource.getCines, not only a miss, switches to the
     * remote list for cityId. Example: the cache read fails for cityId 3, the remote call returns
     * the cines of city 3, they are converted to CineCM, written to the cache, and that same list
     * is emitted once the write completes.
     */
    private fun getCinesCache(userId : Int?, cityId: Int): Single<List<CineCM>> {
        return cacheDataSource.getCines().onErrorResumeNext {
            cineRemoteDataSource.getCines(cityId)
                .map { it.map { it.toCacheModel() } }
                .flatMap {
                        // Compares the stored snackbar cine's cityId with the requested cityId; on
                        // a mismatch the user cine is overwritten with the CineCM built from the
                        // constant values below. Both subscriptions run detached, so the emitted
                        // list does not wait for them.
                        userCacheDataSource.getUserSnackbarCine()
                            .map {
                                if (cityId != it.cityId) userCacheDataSource.setUserCine(
                                    CineCM(
                                        -1, "", 0.0, 0.0, "", "", "", false, "", null, false, "",
                                        "", "", "", "", false, false, false, 0, null, "", false, 0, null
                                    )
                                )
                                    .subscribe()
                            }.subscribe()
                        // The list is emitted only after upsertCines completes, so a failed cache
                        // write fails the whole Single.
                        cacheDataSource.upsertCines(it).toSingleDefault(it)
                }
        }
    }
    /**
     * Converts every cine of the cached or fetched list to the domain model, keeping the list
     * order.
     */
    override fun getCinesWithFavorites(userId : Int?, cityId: Int): Single<List<Cine>> {
        return getCinesCache(userId, cityId).map { it.map { it.toDomainModel() } }
    }

    /**
     * Same lookup as getCineName but by id; an unknown cineId makes first throw and fails the
     * Single.
     */
    override fun getCine(cineId: Int, userId : Int?, cityId: Int): Single<Cine> {
        return getCinesCache(userId, cityId).map { it.first { it.id == cineId }.toDomainModel() }
    }

    override fun addUserFavoriteCine(favoriteCine: FavoriteCine, userId : Int, cityId: Int): Completable {
        return userRemoteDataSource.addUserFavoriteCine(
            favoriteCine.cineId,
            AddFavoriteCineRequestRM(userId)
        ).doOnSuccess {
            // The returned Completable finishes as soon as the remote add succeeds; this cache
            // refresh is subscribed separately, its errors are discarded and it may finish after
            // callers already see completion.
            cineRemoteDataSource.getCines(cityId)
                .map { cines -> cines.map { it.toCacheModel() } }
                .flatMap { cacheDataSource.upsertCines(it).toSingleDefault(it) }
                .subscribe({}, {})

            // Emitted right after the refresh starts, not after it ends, so listeners reacting at
            // once may still read the older cache.
            cineFavoritesChangeSubject.onNext(Unit)
        }.ignoreElement()

    }

    /**
     * Mirrors addUserFavoriteCine for removal: a remote failure errors the Completable and skips
     * both the cache refresh and the change signal.
     */
    override fun deleteUserFavoriteCine(cineId: Int, userId : Int, cityId: Int): Completable {
        return userRemoteDataSource.deleteUserFavoriteCine(cineId,
            DeleteFavoriteCineRequestRM(userId)
        ).doOnSuccess {
            cineRemoteDataSource.getCines(cityId)
                .map { cines -> cines.map { it.toCacheModel() } }
                .flatMap { cacheDataSource.upsertCines(it).toSingleDefault(it) }
                .subscribe({}, {})

            cineFavoritesChangeSubject.onNext(Unit)
        }.ignoreElement()
    }

    /**
     * Clears the favorite cines and the in-memory cine list concurrently; the change signal fires
     * only when both complete, and an error from either skips it.
     */
    override fun deleteAllCinesAndFavorites(): Completable {
        return Completable.merge(
            listOf(
                userCacheDataSource.deleteFavoriteCines(),
                cineMemoryDataSource.deleteCines()
            )
        ).doOnComplete { cineFavoritesChangeSubject.onNext(Unit) }
    }

    /**
     * Clears only the cine cache, unlike deleteAllCinesAndFavorites, and emits no favorites-change
     * signal.
     */
    override fun deleteAllCines(): Completable {
        return cacheDataSource.deleteCines()
    }

}
