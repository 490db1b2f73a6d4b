/*
 * Caches coupon categories and banners per cine id, building each store key as a fixed prefix plus
 * the id, so cine 5's categories live under "COUPONS_KEY5". Upserts write the list and restart a
 * one-day removal timer, and reads cast the stored value back to its list type. getSingleCoupon
 * finds one product by id in a flattened, de-duplicated product list that getProducts derives from
 * the cached categories.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.CouponsBannerMM
import com.weltanix.data.memory.model.CouponsCategoryMM
import com.weltanix.data.memory.model.ProductCouponMM
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CouponsMemoryDataSource @Inject constructor() : MemoryDataSource() {

    /**
     * There is one timer per data kind, not per cine id, so upserting cine 2 cancels the pending
     * removal of cine 1's entry.
     */
    private var deleteCouponsTimer: Disposable? = null
    private var deleteCouponsBannerTimer: Disposable? = null

    fun getCouponsCategory(cineId: Int): Single<List<CouponsCategoryMM>> {
        return Single.create { emitter ->
            emitter.onSuccess(get("${Keys.COUPONS_KEY}$cineId") as List<CouponsCategoryMM>)
        }
    }

    /**
     *  @throws IllegalArgumentException If the product Id does not exist
     */
    fun getSingleCoupon(productId: Int, cineId: Int): Single<ProductCouponMM> {
        // A missing id makes map throw, which the Single delivers as an onError with
        // IllegalArgumentException rather than throwing to the caller.
        return getProducts(cineId).map { products ->
            products.find { it.id == productId }
                ?: throw IllegalArgumentException("Invalid product ID, the product could not be found")
        }
    }

    private fun getProducts(cineId: Int): Single<List<ProductCouponMM>> {
        // Skips categories whose idCat is -1, then lists each category's products followed by the
        // products inside their accompaniments, one level down. distinctBy keeps the first product
        // per id, so [A(1)] with accompaniment products [B(2), A(1)] gives [A, B].
        return getCouponsCategory(cineId)
            .map { categories -> categories.filter { it.idCat != -1 } }
            .map { categories ->
                categories.flatMap { category ->
                    category.products +
                            (category.products.mapNotNull { it.accompaniments }.flatten()
                                .flatMap { it.products })
                }
            }
            .map { products -> products.distinctBy { it.id } }
    }

    fun upsertCouponsCategory(data: List<CouponsCategoryMM>, cineId: Int): Completable {
        return Completable.fromAction {
            put("${Keys.COUPONS_KEY}$cineId", data)

            if (deleteCouponsTimer != null && !deleteCouponsTimer!!.isDisposed) {
                deleteCouponsTimer!!.dispose()
            }
            deleteCouponsTimer = Completable.timer(1, TimeUnit.DAYS)
                .subscribe { remove("${Keys.COUPONS_KEY}$cineId") }
        }
    }

    fun getCouponsBanner(cineId: Int): Single<List<CouponsBannerMM>> {
        return Single.create { emitter ->
            emitter.onSuccess(get("${Keys.COUPONS_BANNER_KEY}$cineId") as List<CouponsBannerMM>)
        }
    }

    fun upsertCouponsBanner(data: List<CouponsBannerMM>, cineId: Int): Completable {
        return Completable.fromAction {
            put("${Keys.COUPONS_BANNER_KEY}$cineId", data)

            if (deleteCouponsBannerTimer != null && !deleteCouponsBannerTimer!!.isDisposed) {
                deleteCouponsBannerTimer!!.dispose()
            }
            deleteCouponsBannerTimer = Completable.timer(1, TimeUnit.DAYS)
                .subscribe {
                    remove("${Keys.COUPONS_BANNER_KEY}$cineId")
                }
        }
    }

    private class Keys {
        companion object {
            const val COUPONS_KEY = "COUPONS_KEY"
            const val COUPONS_BANNER_KEY = "COUPONS_BANNER_KEY"
        }
    }
}
