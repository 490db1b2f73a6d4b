/*
 * Declares promotion reads: one promotion by integer id, or all ongoing ones.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.Promotion

import io.reactivex.Single

interface PromotionDataRepository {

    fun getPromotion(id: Int): Single<Promotion>

    fun getOngoingPromotions(): Single<List<Promotion>>
}
