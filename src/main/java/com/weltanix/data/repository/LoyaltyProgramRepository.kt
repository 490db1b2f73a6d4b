/*
 * Handles loyalty plans: purchasing, reading plans, the user balance, accepting terms,
 * availability checks and the club extract, all through the remote source. Each fetched plan list
 * is written to the memory source. getPlan reads that memory source first and fetches a fresh list
 * when the read fails. Each availability check signals a shared PublishSubject, so other observers
 * learn that availability may have changed.
 */
package com.weltanix.data.repository

import com.weltanix.common.di.MyWeltanixAvailabilityDO
import com.weltanix.data.mapper.buildLoyaltyProgramPurchaseRequestRM
import com.weltanix.data.mapper.toDomainLoyaltyPlanList
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toDamainModel
import com.weltanix.data.mapper.toMemoryModelList
import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.model.ClubExtract
import com.weltanix.domain.model.LoyaltyProgramPlan
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanCreditCardParameters
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanParameters
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanStoredCreditCardParameters
import com.weltanix.domain.model.UserLoyaltyProgramSummary

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class LoyaltyProgramRepository @Inject constructor(
    private val remoteDataSource: LoyaltyProgramRemoteDataSource,
    private val memoryDataSource: LoyaltyProgramMemoryDataSource,
    @MyWeltanixAvailabilityDO private val myWeltanixAvailabilityChanged: PublishSubject<Unit>
) : LoyaltyProgramDataRepository {

    /**
     * The parameter's subtype decides the payment data. A stored-card subtype fills
     * paymentParameters, a credit-card subtype fills userCreditCard, and any other subtype leaves
     * both null. hasIndoorSaleCode is false for null or "" and true for e.g. "A1". The server's
     * response is discarded.
     */
    override fun purchasePlan(
        indoorSaleCode: String?,
        purchaseLoyaltyProgramPlanParameters: PurchaseLoyaltyProgramPlanParameters
    ): Completable = remoteDataSource.purchaseLoyaltyPlan(
        buildLoyaltyProgramPurchaseRequestRM(
            planId = purchaseLoyaltyProgramPlanParameters.planId,
            userProfile = purchaseLoyaltyProgramPlanParameters.userProfile,
            paymentParameters = (purchaseLoyaltyProgramPlanParameters as? PurchaseLoyaltyProgramPlanStoredCreditCardParameters)?.paymentParameters,
            userCreditCard = (purchaseLoyaltyProgramPlanParameters as? PurchaseLoyaltyProgramPlanCreditCardParameters)?.creditCard,
            device = purchaseLoyaltyProgramPlanParameters.device,
            location = purchaseLoyaltyProgramPlanParameters.location,
            uuid = purchaseLoyaltyProgramPlanParameters.deviceUUID,
            deviceBlackBox = purchaseLoyaltyProgramPlanParameters.deviceBlackBox,
            hasIndoorSaleCode = !indoorSaleCode.isNullOrEmpty()
        )
    ).ignoreElement()

    override fun getPlan(id: String): Single<LoyaltyProgramPlan> =
        memoryDataSource.getPlan(id)
            .map { it.toDomainModel() }
            .onErrorResumeNext { getPlanList().map { planList -> planList.first { it.id == id } } }

    override fun getPlanList(): Single<List<LoyaltyProgramPlan>> =
        remoteDataSource.getPlans()
            .map { it.toMemoryModelList() }
            .flatMap { memoryModels ->
                memoryDataSource.upsertPlanList(memoryModels)
                    .toSingleDefault(memoryModels.toDomainLoyaltyPlanList())
            }

    override fun getUserLoyaltyProgramSummary(): Single<UserLoyaltyProgramSummary> =
        remoteDataSource.getUserBalance()
            .map { it.toDomainModel() }

    override fun acceptTermsAndConditions(): Completable = remoteDataSource.acceptTermsAndConditions().ignoreElement()

    override fun checkLoyaltyPlanAvailability(cityId: Int, stateId: Int): Single<Boolean> {
        return remoteDataSource.checkNLPAvailability(cityId, stateId)
            .onErrorReturn { false }
            .doFinally {
                // doFinally runs after success, after the mapped error, or on disposal, and
                // notifies the shared subject's subscribers once per call.
                myWeltanixAvailabilityChanged.onNext(Unit)
            }
    }

    override fun getClubExtract(page: Int, pageSize: Int, filter: Int): Single<ClubExtract> {
        return remoteDataSource.getClubExtract(page, pageSize, filter)
            .map { it.toDamainModel() }
    }

}
