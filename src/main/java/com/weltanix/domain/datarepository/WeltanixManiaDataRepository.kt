/*
 * Declares card program operations for a user: listing cards, looking one up by number, renewal,
 * registration and clearing all cards.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.model.RenewManiaCardParameters

import io.reactivex.Completable
import io.reactivex.Single

import java.text.ParseException

interface WeltanixManiaDataRepository {

    fun getManiaCards(userId: Int): Single<List<ManiaCard>>

    fun getManiaCard(userId: Int, number: String): Single<ManiaCard>

    /**
     * May throw ParseException when called, outside the Single that carries the renewal's String
     * result.
     */
    @Throws(ParseException::class)
    fun renewManiaCard(renewManiaCardParameters: RenewManiaCardParameters): Single<String>

    fun deleteManiaCards(): Completable

    fun registerManiaCard(userId: Int, cardNumber: String): Completable
}
