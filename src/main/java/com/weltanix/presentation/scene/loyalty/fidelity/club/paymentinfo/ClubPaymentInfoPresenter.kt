/*
 * Drives the club payment info screen by subscribing to four view event streams and running use
 * cases in response. Each resume loads the recurrent payment info, shows it and stores its id. A
 * new card fetches the profile, updates the card under the stored id, then reloads the info. A
 * reactivation builds a one-item order from the chosen plan and submits it with the card, and a
 * plan request turns plans named with "weltanix club" into view models. The stored id is the only
 * state shared between streams, so a card update sends an empty id unless a load has already
 * succeeded.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OtherItemCategory
import com.weltanix.domain.model.OtherItemsDiscount
import com.weltanix.domain.model.OtherItemsFee
import com.weltanix.domain.model.RecurrentCardUpdateRequest
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.domain.usecase.GetRecurrentInfo
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.OrderCartOtherItem
import com.weltanix.domain.usecase.RecurrentCardUpdate
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.payment.toDomainModel
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanCategoriesVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

/**
 * Every subscription it creates is added to the view's disposables, so their lifetime follows that
 * collection.
 */
class ClubPaymentInfoPresenter @Inject constructor(
    private val clubPaymentInfoView: ClubPaymentInfoView,
    private val getRecurrentInfo: GetRecurrentInfo,
    private val recurrentCardUpdate: RecurrentCardUpdate,
    private val userProfile: GetUserProfile,
    private val orderCartOtherItems: OrderCartOtherItem,
    private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(clubPaymentInfoView, getCartProductsQuantity) {

    /**
     * Set by each successful recurrent info load, both on resume and after a card update, and read
     * by the card update request. Empty until the first load succeeds.
     */
    private var recurrencyId: String = ""
    /**
     * Set from the chosen plan on each reactivation (null becomes 0) and passed to the credit card
     * order request.
     */
    var installments: Int = 0

    /**
     * Each call adds a new set of four subscriptions, so calling it twice would handle every event
     * twice.
     */
    override fun handleViewCreation() {
        // Each resume starts a separate inner load that later resumes do not cancel. Overlapping
        // loads can each update the id and the screen.
        clubPaymentInfoView.onViewResumed.doOnNext {
            clubPaymentInfoView.displayLoading()
            // The empty handlers in subscribe only absorb the result. Errors are reported in
            // doOnError, and loading is dismissed here only on success.
            getRecurrentInfo.getSingle(Unit).doOnSuccess {
                recurrencyId = it.recurrentPayment.recurrentPaymentId
                clubPaymentInfoView.showScreen(it)
                clubPaymentInfoView.dismissLoading()
            }.doOnError {
                handleGenericError(it, false)
            }.subscribe({}, {})
                .addTo(clubPaymentInfoView.disposables)
        }.subscribe()
            .addTo(clubPaymentInfoView.disposables)

        // The event is a pair whose first element is the new card. flatMap lets several updates
        // run at once.
        clubPaymentInfoView.onFinishWithNewCard.doOnNext {
            clubPaymentInfoView.displayLoading()
        }.flatMap { pair ->
            userProfile.getSingle(Unit)
                .doOnError {
                    clubPaymentInfoView.dismissLoading()
                    handleGenericError(it, false)
                }
                .onErrorResumeNext(Single.never())
                .flatMapObservable {
                    // The request combines the stored recurrency id with the card's domain form.
                    // The profile result only gates this step and is not passed in.
                    recurrentCardUpdate.getCompletable(
                        RecurrentCardUpdate.Request(
                            RecurrentCardUpdateRequest(
                                recurrencyId, pair.first.toDomainModel()
                            )
                        )
                    ).doOnComplete {
                        // A reload after the update refreshes the stored id and the screen. On
                        // failure, loading is dismissed here.
                        getRecurrentInfo.getSingle(Unit).doOnSuccess {
                            recurrencyId = it.recurrentPayment.recurrentPaymentId
                            clubPaymentInfoView.showCardUpdate()
                            clubPaymentInfoView.showScreen(it)
                        }.subscribe({}, {
                            handleGenericError(it, false)
                            clubPaymentInfoView.dismissLoading()
                        })
                            .addTo(clubPaymentInfoView.disposables)
                    }.doOnError {
                        // Field validation errors are not reported as generic errors
                        if (it !is FieldValidationException) {
                            handleGenericError(it, false)
                        }
                    }.onErrorResumeNext {
                        // Runs for every error, field validation ones included, then switches to
                        // never, so the outer stream survives and this event emits nothing.
                        clubPaymentInfoView.dismissLoading()
                        Completable.never()
                    }.toSingleDefault(Unit)
                        .toObservable()
                }
        }.subscribe()
            .addTo(clubPaymentInfoView.disposables)

        // The event is a pair of the card and the chosen plan.
        clubPaymentInfoView.onFinishReactivation.doOnNext { pair ->
            clubPaymentInfoView.displayLoading()
            val card = pair.first
            val plan = pair.second
            // The name is lowercased before the prefix is removed, as on the plan payment screen.
            // For example, "Weltanix Club Gold" becomes "gold".
            val planText = plan.name.lowercase(Locale.ROOT).removePrefix("weltanix club ")
            val price = plan.priceReactivation
            val type = plan.weltanixClubCategoryType
            val category = plan.weltanixClubCategory
            val installments = plan.installments
            // Stored on the presenter, so the order request below reads this value and not the
            // local one.
            this.installments = installments?.toInt() ?: 0
            clubPaymentInfoView.displayLoading()
            // The order item has zero fee and zero discount.
            val fee = OtherItemsFee(0.0)
            val discount = OtherItemsDiscount(0.0)
            val otherItems = ArrayList<OrderOtherItems>()
            // The reactivation price, category and type must be non-null. A null throws inside
            // doOnNext. The price is converted to BigDecimal through its string form, so it keeps
            // the digits as printed.
            otherItems.add(OrderOtherItems(
                fee,
                discount,
                plan.id,
                planText,
                1,
                BigDecimal(price!!.toString()),
                price,
                2,
                OtherItemCategory(
                    category!!,
                    type!!,
                    0
                )
            ))
            // The order call is nested in the profile call's success, because the card's domain
            // form needs the profile.
            userProfile.getSingle(Unit)
                .doOnSuccess {
                    // The card's orderRequestDebit must be non-null. The order carries the single
                    // item built above and the stored installments.
                    orderCartOtherItems.getSingle(
                        OrderCartOtherItem.Request.CreditCardRequest(
                            card.toDomainModel(
                                it,
                                card.type,
                                card.orderRequestDebit!!,
                                otherItems
                            ),
                            true,
                            this.installments
                        )
                    ).map {
                        it.id
                    }.doOnSuccess { orderRequest ->
                        clubPaymentInfoView.showCardUpdate()
                    }.doOnError {
                        // A BadRequestException shows its own message as a non-blocking error, and
                        // other errors go to the generic handler. Loading is dismissed for either
                        // kind.
                        when (it) {
                            is BadRequestException -> {
                                clubPaymentInfoView.displayNonBlockingGenericError(it.message)
                            }
                            else -> {
                                handleGenericError(it, false)
                            }
                        }
                        clubPaymentInfoView.dismissLoading()
                    }.doFinally {
                    }.ignoreElement()
                        .onErrorComplete()
                        .subscribe()
                        .addTo(clubPaymentInfoView.disposables)
                }.doOnError {
                    handleGenericError(it, false)
                }.subscribe({}, {})
                .addTo(clubPaymentInfoView.disposables)
        }.subscribe()
            .addTo(clubPaymentInfoView.disposables)

        clubPaymentInfoView.onGetPlans.doOnNext {
            // A new list is started for each matching plan, so every VM built below holds only
            // the categories of its own plan.
            var planCategories = arrayListOf<LoyaltyProgramPlanCategoriesVM>()
            // Placeholder returned only when a matching plan adds no category and no earlier plan
            // set a view model.
            var planVM = LoyaltyProgramPlanVM(
                "",
                "",
                "",
                "",
                0,
                emptyList(),
                false,
                0,
                null,
                null,
                null,
                null,
                null,
                ""
            )

            // Every successful load calls returnPlan once per matching plan, in list order.
            loyaltyProgramPlanList.getSingle(Unit).doOnSuccess { plans ->

                plans.forEach { plan ->
                    val s = plan.name!!.lowercase(Locale.ROOT)
                    // The match is case-insensitive because the name is lowercased first.
                    // "Weltanix Club Gold" matches, and a name without the phrase is skipped.
                    if (s.contains("weltanix club")) {
                        planCategories = arrayListOf()
                        plan.categoryType?.categories?.forEach { cat ->
                            if (cat.weltanixClubCategoryType == 1) {
                                // Only the first entry of the group is used. An empty group makes
                                // first() throw, and a null group becomes null, which the !! below
                                // throws on.
                                val category = cat.categories?.first()
                                planCategories.add(
                                    LoyaltyProgramPlanCategoriesVM(
                                        category!!.name,
                                        category.description,
                                        category.buttonDescription,
                                        category.price,
                                        category.recurringPrice,
                                        category.weltanixClubCategory,
                                        category.active,
                                        emptyList(),
                                        0,
                                        emptyList(),
                                        0,
                                        0,
                                        "",
                                        "",
                                        0,
                                        ""
                                    )
                                )
                                // Rebuilt after each added category but holding the same list
                                // object, so the last one built sees every type 1 and type 2
                                // category of this plan.
                                planVM = LoyaltyProgramPlanVM(
                                    plan.id,
                                    plan.name,
                                    plan.description,
                                    plan.actionText,
                                    plan.planType,
                                    emptyList(),
                                    plan.active,
                                    plan.displayOrder,
                                    planCategories,
                                    null,
                                    null,
                                    null,
                                    null,
                                    plan.cvv
                                )
                            }
                            // Same handling as type 1. Categories of any other type are skipped.
                            if (cat.weltanixClubCategoryType == 2) {
                                val category = cat.categories?.first()
                                planCategories.add(
                                    LoyaltyProgramPlanCategoriesVM(
                                        category!!.name,
                                        category.description,
                                        category.buttonDescription,
                                        category.price,
                                        category.recurringPrice,
                                        category.weltanixClubCategory,
                                        category.active,
                                        emptyList(),
                                        0,
                                        emptyList(),
                                        0,
                                        0,
                                        "",
                                        "",
                                        0,
                                        ""
                                    )
                                )
                                planVM = LoyaltyProgramPlanVM(
                                    plan.id,
                                    plan.name,
                                    plan.description,
                                    plan.actionText,
                                    plan.planType,
                                    emptyList(),
                                    plan.active,
                                    plan.displayOrder,
                                    planCategories,
                                    null,
                                    null,
                                    null,
                                    null,
                                    plan.cvv
                                )
                            }
                        }
                        // If a matching plan adds no type 1 or type 2 category, this returns the
                        // previous plan's view model, or the placeholder if there was none.
                        clubPaymentInfoView.returnPlan(planVM)
                    }
                }
            }.subscribe({}, { handleGenericError(it, false) })
                .addTo(clubPaymentInfoView.disposables)

        }.subscribe()
            .addTo(clubPaymentInfoView.disposables)
    }

}
