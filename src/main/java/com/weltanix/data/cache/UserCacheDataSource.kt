/*
 * Holds the user, the user's chosen cine, favorite cines and two one-time flags in the Paper store
 * through RxPaperBook, each under its own key. Reads of optional items turn failures into an empty
 * Maybe or a default value, so callers see absence rather than an error.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.cache.model.FavoriteCineCM
import com.weltanix.data.cache.model.UserCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class UserCacheDataSource @Inject constructor() : NoSQLDataSource() {

    /**
     * Completes empty instead of failing when no cine can be read.
     */
    fun getUserSnackbarCine(): Maybe<CineCM> =
        RxPaperBook.with().read<CineCM>(Keys.USER_CINE).toMaybe().onErrorComplete()

    fun upsertFavoriteCines(favoriteCines: List<FavoriteCineCM>): Completable =
        RxPaperBook.with().write(Keys.FAVORITE_CINES, favoriteCines)

    fun deleteFavoriteCines(): Completable =
        RxPaperBook.with().delete(Keys.FAVORITE_CINES)

    fun setUserCine(cine: CineCM): Completable =
        RxPaperBook.with().write(Keys.USER_CINE, cine)

    fun clearUserCine(): Completable =
        RxPaperBook.with().delete(Keys.USER_CINE)

    fun upsertUser(user: UserCM) =
        RxPaperBook.with().write(Keys.USER, user)

    /**
     * Completes empty instead of failing when no user can be read.
     */
    fun getUser(): Maybe<UserCM> = RxPaperBook.with().read<UserCM>(Keys.USER).toMaybe()
        .onErrorComplete()

    /**
     * Errors from the delete are turned into completion, so this completes whether or not the
     * delete succeeded.
     */
    fun deleteUser() =
            RxPaperBook.with().delete(Keys.USER).onErrorComplete()

    /**
     * Defaults to false, so the tutorial counts as unseen until markCineListTutorialAsSeen writes
     * true.
     */
    fun checkIfCineListTutorialWasSeen(): Single<Boolean> =
            RxPaperBook.with().read<Boolean>(Keys.USER_CINE_LIST_TUTORIAL)
                    .onErrorReturnItem(false)

    fun markCineListTutorialAsSeen(): Completable =
            RxPaperBook.with().write(Keys.USER_CINE_LIST_TUTORIAL, true)


    /**
     * Returns true when nothing can be read, and false once markIndoorSaleAsSuggested has written
     * false.
     */
    fun checkIfIndoorSaleWasSuggested(): Single<Boolean> =
            RxPaperBook.with().read<Boolean>(Keys.SUGGEST_INDOOR_SALE)
                    .onErrorReturnItem(true)

    fun markIndoorSaleAsSuggested(): Completable =
            RxPaperBook.with().write(Keys.SUGGEST_INDOOR_SALE, false)


    private class Keys {
        companion object {
            const val USER = "USER"
            const val USER_CINE = "USER_CINE"
            const val USER_CINE_LIST_TUTORIAL = "USER_CINE_LIST_TUTORIAL"
            const val SUGGEST_INDOOR_SALE = "SUGGEST_INDOOR_SALE"
            const val FAVORITE_CINES = "FAVORITE_CINES"
        }
    }
}
