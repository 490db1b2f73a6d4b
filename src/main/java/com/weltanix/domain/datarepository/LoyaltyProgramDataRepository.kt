/*
 * Declares loyalty plan reads, paged club statement queries, plan purchase, the user summary,
 * terms acceptance and availability checks by city and state.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.ClubExtract
import com.weltanix.domain.model.LoyaltyProgramPlan
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanParameters
import com.weltanix.domain.model.UserLoyaltyProgramSummary

import io.reactivex.Completable
import io.reactivex.Single

import java.text.ParseException

interface LoyaltyProgramDataRepository {

    fun getPlanList(): Single<List<LoyaltyProgramPlan>>

    fun getPlan(id: String): Single<LoyaltyProgramPlan>

    /**
     * page and pageSize select one slice of the statement.
     */
    fun getClubExtract(page: Int, pageSize: Int, filter: Int): Single<ClubExtract>

    @Throws(ParseException::class)
    fun purchasePlan(
            indoorSaleCode: String?,
            purchaseLoyaltyProgramPlanParameters: PurchaseLoyaltyProgramPlanParameters
    ): Completable

    fun getUserLoyaltyProgramSummary(): Single<UserLoyaltyProgramSummary>

    fun acceptTermsAndConditions(): Completable

    fun checkLoyaltyPlanAvailability(cityId: Int, stateId: Int): Single<Boolean>
}
