/*
 * Adds a credit card only after its holder name, CPF, security code and expiration date each pass
 * a Completable check; the scheduler and logger arguments go straight to the CompletableUseCase
 * base.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCPF
import com.weltanix.domain.utility.validateCreditCardCVV
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddCreditCard @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository
) : CompletableUseCase<AddCreditCard.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {

        // merge subscribes to all four checks together and completes only when every one
        // completes; the first error fails the whole chain, so andThen never subscribes to the
        // repository add.
        return Completable.merge(listOf(
            params.creditCard.holderName.validateUserFullName(),
            params.creditCard.cpf.validateCPF(),
            params.creditCard.securityCode.validateCreditCardCVV(),
            params.creditCard.expirationDate.validateCreditCardExpirationDate()
        )).andThen(creditCardRepository.addCreditCard(params.creditCard))

    }

    data class Request(
        val creditCard: CreditCard
    )
}
