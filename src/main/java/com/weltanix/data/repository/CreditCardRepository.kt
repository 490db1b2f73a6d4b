/*
 * Implements the credit card data repository by combining a remote API source with a local card
 * cache. Calls that change cards on the server (add, delete) fetch the full card list again
 * afterwards and write it into the cache. The list reads also write through to the cache before
 * they emit domain models. Lookups by card id read only the cache, so the card must have been
 * cached by an earlier fetch. Recurrent-payment calls go straight to the remote source and only
 * map the results.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.CreditCardCacheDataSource
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toRemoteModel
import com.weltanix.data.remote.CreditCardRemoteDataSource
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.model.CardRequest
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.ReasonsCancelResponse
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.domain.model.RecurrentCardUpdateRequest
import com.weltanix.domain.model.StoredCardPaymentParameters

import javax.inject.Inject

class CreditCardRepository @Inject constructor(

    val remoteDataSource: CreditCardRemoteDataSource, // API datasource
    val cacheDataSource: CreditCardCacheDataSource

) : CreditCardDataRepository {

    /**
     * Adds the card remotely, then fetches the whole list again and stores it in the cache.
     * onErrorComplete swallows only cache write errors, so a failing add or fetch still fails the
     * Completable while a failing cache write does not.
     */
    override fun addCreditCard(userCreditCard: CreditCard) =
        remoteDataSource
            .addCreditCard(userCreditCard.toRemoteModel())
            .flatMapCompletable {
                remoteDataSource
                    .getCreditCards()
                    .map { userCreditCardsRM -> userCreditCardsRM.map { it.toCacheModel() } }
                    .flatMapCompletable { userCreditCards ->
                        cacheDataSource.addCreditCards(userCreditCards).onErrorComplete()
                    }
            }

    override fun deleteAllCreditCards() =
        cacheDataSource.deleteAllCreditCards()

    /**
     * Gets the card's server token from the cache, deletes the card remotely and discards the
     * response, then refreshes the cache from a new remote list. Unlike addCreditCard, a cache
     * write error here fails the whole Completable.
     */
    override fun deleteCreditCard(creditCardId: String) =
        cacheDataSource.getCreditCard(creditCardId)
            .map { it.token }
            .flatMapCompletable { token ->
                remoteDataSource
                    .deleteCreditCard(token)
                    .ignoreElement()
                    .andThen(
                        remoteDataSource
                            .getCreditCards()
                            .map { userCreditCardsRM -> userCreditCardsRM.map { it.toCacheModel() } }
                            .flatMapCompletable { userCreditCards ->
                                cacheDataSource.addCreditCards(userCreditCards)
                            }
                    )
            }
    /**
     * The cache write must complete before toSingleDefault emits the mapped domain list, so a
     * cache failure turns the Single into an error even though the remote data arrived.
     */
    override fun getCreditCards() =
        remoteDataSource
            .getCreditCards()
            .map { userCreditCardsRM -> userCreditCardsRM.map { it.toCacheModel() } }
            .flatMap { userCreditCardsCM ->
                cacheDataSource
                    .addCreditCards(userCreditCardsCM)
                    .toSingleDefault(userCreditCardsCM.map { it.toDomainModel() })
            }

    /**
     * Uses the same write-through as getCreditCards, but the server chooses the cards according to
     * the payment request.
     */
    override fun getCreditCardsPayment(cardRequest: CardRequest) =
        remoteDataSource
            .getCreditCardsPayment(cardRequest.toRemoteModel())
            .map { userCreditCardsRM -> userCreditCardsRM.map { it.toCacheModel() } }
            .flatMap { userCreditCardsCM ->
                cacheDataSource
                    .addCreditCards(userCreditCardsCM)
                    .toSingleDefault(userCreditCardsCM.map { it.toDomainModel() })
            }

    /**
     * Builds the payment parameters from the cached card alone, with no remote call. A missing
     * nested creditCard falls back to an empty bin instead of failing.
     */
    override fun getStoredCardPaymentParameters(creditCardId: String, cvv: String, installments: Int) =
        cacheDataSource.getCreditCard(creditCardId)
            .map { userCreditCardCM ->
                StoredCardPaymentParameters(
                    token = userCreditCardCM.token,
                    cardBin = userCreditCardCM.creditCard?.cardBin ?: "",
                    cvv = cvv,
                    installments = installments
                )
            }

    override fun getDebitToken() =
        remoteDataSource.getDebitToken().map { it.toDomainModel() }

    override fun cancelRecurrentClub(recurrentCancel: RecurrentCancel) =
        remoteDataSource
            .cancelClubRecurrent(recurrentCancel.toRemoteModel())
            .map { recurrentCancelResponseRM ->
                RecurrentCancelResponse(
                    status = recurrentCancelResponseRM.status,
                    message = recurrentCancelResponseRM.message,
                    reasons = recurrentCancelResponseRM.reasons?.map {
                        // A null reasons list stays null rather than becoming an empty list.
                        ReasonsCancelResponse(
                            id = it.id,
                            reasonId = it.reasonId,
                            reasonMessage = it.reasonMessage
                        )
                    },
                    additionalMessage = recurrentCancelResponseRM.additionalMessage
                )
            }

    /**
     * Maps the response exactly like cancelRecurrentClub; only the remote endpoint differs.
     */
    override fun getCancelTotal(recurrentCancel: RecurrentCancel) =
        remoteDataSource
            .getCancelTotal(recurrentCancel.toRemoteModel())
            .map { recurrentCancelResponseRM ->
                RecurrentCancelResponse(
                    status = recurrentCancelResponseRM.status,
                    message = recurrentCancelResponseRM.message,
                    reasons = recurrentCancelResponseRM.reasons?.map {
                        ReasonsCancelResponse(
                            id = it.id,
                            reasonId = it.reasonId,
                            reasonMessage = it.reasonMessage
                        )
                    },
                    additionalMessage = recurrentCancelResponseRM.additionalMessage
                )
            }

    override fun getRecurrentInfo() =
        remoteDataSource
            .getRecurrentInfo()
            .map { recurrentRM -> recurrentRM.toDomainModel() }

    /**
     * ignoreElement drops the response body, so callers only see success or failure.
     */
    override fun recurrentCardUpdate(recurrentCardUpdateRequest: RecurrentCardUpdateRequest) =
        remoteDataSource
            .recurrentCardUpdate(recurrentCardUpdateRequest.toRemoteModel())
            .ignoreElement()
}
