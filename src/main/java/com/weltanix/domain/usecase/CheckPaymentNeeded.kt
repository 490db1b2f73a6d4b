/*
 * Decides whether the cart still needs paying for: the repository's cart products are mapped to a
 * Boolean that is true once any product needs payment. The schedulers and logger go straight to
 * the SingleUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import kotlin.Unit

class CheckPaymentNeeded @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    // Payment is needed when any cart product is not covered by a partner, voucher or loyalty program
    override fun getRawSingle(params: Unit): Single<Boolean> =
        orderRepository.getCartProducts().map {
            // any stops at the first product that needs payment, and an empty cart gives false.
            it.any {
                when (it) {
                    is SnackbarCartProduct -> {
                        // Partner 9 snack products never need payment, whatever their voucher.
                        if (it.partnerId == 9) {
                            false
                        } else if (it.snackVoucher?.voucher.isNullOrEmpty()) {
                            // A null snackVoucher makes the ?. chain yield null, which is treated
                            // like an empty voucher, so payment is needed.
                            true
                        } else {
                            false
                        }
                    }
                    is TicketCartProduct -> {
                        // The leading ! flips the covered check: SuperSaver, LoyaltyProgramClub or
                        // partner 6, 8 or 11 give false, and other tickets give true. Any coupon
                        // product always gives true.
                        !if (it.ticketProductPaymentType is TicketPaymentType.SuperSaver ||
                            it.ticketProductPaymentType is TicketPaymentType.LoyaltyProgramClub) {
                            true
                        } else if (it.ticketProductPaymentType.partner == 6 ||
                            it.ticketProductPaymentType.partner == 8 ||
                            it.ticketProductPaymentType.partner == 11) {
                            true
                        } else {
                            false
                        }
                    }
                    is CouponCartProduct -> true
                }
            }
        }
}
