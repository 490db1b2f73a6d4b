/*
 * Caches loyalty-program data in the inherited in-memory map under three fixed keys: a redirect,
 * the plan category types and the plans. Each call wraps its work in a Completable or Single, so
 * nothing runs until it is subscribed. getPlan builds on getPlanList, so plans must be upserted
 * before either read can succeed.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.LoyaltyProgramPlanCategorieTypeMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanMM
import com.weltanix.data.memory.model.LoyaltyRedirectMM
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoyaltyProgramMemoryDataSource @Inject constructor(

) : MemoryDataSource() {

    /**
     * Each key names one slot in the map, and an upsert replaces the whole value stored under it.
     */
    private class Keys {
        companion object {
            const val LOYALTY_REDIRECT = "LOYALTY_REDIRECT"
            const val PLAN_TYPE_LIST = "PLAN_TYPE_LIST"
            const val PLAN_LIST = "PLAN_LIST"
        }
    }


    fun redirectRegisterOrLoginToPlan(loyaltyRedirectMM: LoyaltyRedirectMM): Completable {
        return Completable.fromAction {
            put(Keys.LOYALTY_REDIRECT, loyaltyRedirectMM)
        }
    }

    fun upsertPlanTypeList(list: List<LoyaltyProgramPlanCategorieTypeMM>): Completable {
        return Completable.fromAction {
            put(Keys.PLAN_TYPE_LIST, list)
        }
    }

    fun getPlanTypeList(): Single<List<LoyaltyProgramPlanCategorieTypeMM>> {
        return Single.create {
            // If nothing has been stored, null is cast to a list, which throws and ends the Single
            // with an error.
            it.onSuccess(get(Keys.PLAN_TYPE_LIST) as List<LoyaltyProgramPlanCategorieTypeMM>)
        }
    }

    fun upsertPlanList(list: List<LoyaltyProgramPlanMM>): Completable {
        return Completable.fromAction {
            put(Keys.PLAN_LIST, list)
        }
    }

    fun getPlanList(): Single<List<LoyaltyProgramPlanMM>> {
        return Single.create {
            it.onSuccess(get(Keys.PLAN_LIST) as List<LoyaltyProgramPlanMM>)
        }
    }

    fun getPlan(id: String): Single<LoyaltyProgramPlanMM> {
        // If no plan matches the id, first throws and the Single ends with an error.
        return getPlanList().map { plan ->
            plan.first { it.id == id }
        }
    }

}
