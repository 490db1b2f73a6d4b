/*
 * Provides mania card data by combining a remote source with a local cache. Card lists are fetched
 * remotely, converted and upserted into the cache, and read back from the cache when the fetch or
 * the upsert fails. Single-card lookup reuses the list fetch, renewal sends a request built from
 * its parameters, and deletion clears only the cache.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.WeltanixManiaCacheDataSource
import com.weltanix.data.mapper.buildManiaCardRenewRequestRM
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.model.RenewManiaCardCreditCardParameters
import com.weltanix.domain.model.RenewManiaCardParameters
import com.weltanix.domain.model.RenewManiaCardStoredCreditCardParameters
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class WeltanixManiaRepository @Inject constructor(
    private val remoteDataSource: WeltanixManiaRemoteDataSource,
    private val cacheDataSource: WeltanixManiaCacheDataSource
) : WeltanixManiaDataRepository {

    override fun registerManiaCard(userId: Int, cardNumber: String): Completable =
        remoteDataSource.registerManiaCard(userId, cardNumber).toCompletable()

    override fun getManiaCards(userId: Int): Single<List<ManiaCard>> = remoteDataSource.getManiaCards(userId)
        .onErrorResumeNext {
            // A NoSuchElementException here means the user has no cards, so an empty list is
            // upserted rather than falling back to stale cached cards.
            if (it is NoSuchElementException) {
                Single.just(listOf())
            } else Single.error(it)
        }
        .map { list -> list.map { it.toCacheModel() } }
        .flatMap { cacheDataSource.upsertManiaCards(it).toSingleDefault(it) }
        // Fall back to the cached cards when the remote fetch or the cache update fails
        .onErrorResumeNext { cacheDataSource.getManiaCards() }
        .map {
            // Both fresh and fallback results pass through here as cache models before becoming
            // domain models.
            it.map { maniaCard ->
                maniaCard.toDomainModel()
            }
        }

    /**
     * first throws NoSuchElementException when no card matches, which fails the returned Single.
     */
    override fun getManiaCard(userId: Int, number: String): Single<ManiaCard> = getManiaCards(userId)
        .map { list ->
            list.first { it.number == number }
        }

    override fun renewManiaCard(
            renewManiaCardParameters: RenewManiaCardParameters
    ): Single<String> = remoteDataSource.renewManiaCard(with(renewManiaCardParameters) {
        // Each payment argument is null unless the parameters are of the matching subtype.
        buildManiaCardRenewRequestRM(
                userProfile,
                (this as? RenewManiaCardStoredCreditCardParameters)?.paymentParameters,
                (this as? RenewManiaCardCreditCardParameters)?.creditCard,
                device,
                deviceUUID,
                deviceBlackBox,
                maniaCardNumber,
                renewPrice
        )
    })
        .map {
            // Emits the first error message when the response lists errors, otherwise the id, so a
            // renewal error still arrives as a successful string.
            it.errors?.firstOrNull()?.message ?: it.id
        }

    /**
     * Remote registrations are untouched.
     */
    override fun deleteManiaCards(): Completable = cacheDataSource.deleteManiaCards()
}
