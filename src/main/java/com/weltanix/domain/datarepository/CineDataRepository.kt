/*
 * Declares cinema lookups and favorite management; userId is nullable on reads but required when
 * favorites are added or deleted.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.FavoriteCine

import io.reactivex.Completable
import io.reactivex.Single

interface CineDataRepository {
    fun getCinesWithFavorites(userId: Int?, cityId: Int): Single<List<Cine>>

    fun getCine(cineId: Int, userId: Int?, cityId: Int): Single<Cine>

    fun getCineName(cineName: String, userId: Int?, cityId: Int): Single<Cine>

    fun addUserFavoriteCine(favoriteCine: FavoriteCine, userId: Int, cityId: Int): Completable

    fun deleteUserFavoriteCine(cineId: Int, userId: Int, cityId: Int): Completable

    /**
     * One clear removes cinemas only, the next also removes favorites.
     */
    fun deleteAllCines(): Completable

    fun deleteAllCinesAndFavorites(): Completable
}
