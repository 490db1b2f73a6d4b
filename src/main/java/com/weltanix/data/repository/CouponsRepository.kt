/*
 * Serves coupon categories, single coupons and banners for a cine id by combining a remote source
 * with an in-memory store. Category requests always go to remote, and the response is mapped to
 * memory models, written to memory, then turned into domain objects. Single-coupon and banner
 * reads come from memory. A failed coupon read triggers one remote category reload that refills
 * memory before the read is retried. In this class, banners are written only as part of a category
 * load.
 */
package com.weltanix.data.repository

import com.weltanix.data.mapper.toCouponsBannerMemoryModel
import com.weltanix.data.mapper.toCouponsBannerModel
import com.weltanix.data.mapper.toCouponsCategoryDomainModel
import com.weltanix.data.mapper.toCouponsMemoryModel
import com.weltanix.data.mapper.toProductCouponModel
import com.weltanix.data.memory.CouponsMemoryDataSource
import com.weltanix.data.remote.CouponsRemoteDataSource
import com.weltanix.data.remote.model.OfferProductCategoryBannerRM
import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.model.CouponsBanner
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.usecase.GetSingleCoupon
import io.reactivex.Single
import javax.inject.Inject

class CouponsRepository @Inject constructor(
    private val remoteDataSource: CouponsRemoteDataSource,
    private val memoryDataSource: CouponsMemoryDataSource
) : CouponsDataRepository {

    override fun getCouponsCategory(cineId: Int): Single<OfferProductCategoryListing> {
        return this.remoteDataSource.getCouponsCategory(cineId)
            .flatMap {
                convertCouponsCategory(cineId, it)
            }
    }

    override fun getSingleCoupon(params: GetSingleCoupon.Request): Single<ProductCoupon> {
        return this.memoryDataSource.getSingleCoupon(params.productId, params.cineId)
            // Not cached yet: reload the categories from remote, then read the coupon again
            .onErrorResumeNext {
                getCategoriesFromRemote(params.cineId).flatMap {
                    this.memoryDataSource.getSingleCoupon(params.productId, params.cineId)
                }
            }
            .map {
                // No category list is passed here, while convertCouponsCategory maps each category
                // against the full list. Type name, type and NLP flag come from the memory model
                // itself.
                it.toProductCouponModel(
                    allCategories = null,
                    couponTypeName = it.categoryTypeName,
                    couponCategoryType = it.categoryType,
                    isNlpUser = it.isNlpUser
                )
            }
    }

    override fun getCouponsBanner(cineId: Int): Single<List<CouponsBanner>> {
        return this.memoryDataSource.getCouponsBanner(cineId).map { it.map { it.toCouponsBannerModel() } }
    }

    /**
     * Runs the same chain as getCouponsCategory and serves as the cache-refill step of
     * getSingleCoupon.
     */
    private fun getCategoriesFromRemote(cineId: Int): Single<OfferProductCategoryListing> {
        return this.remoteDataSource.getCouponsCategory(cineId)
            .flatMap {
                convertCouponsCategory(cineId, it)
            }
    }

    private fun convertCouponsCategory(
        cineId: Int,
        it: OfferProductCategoryBannerRM
    ): Single<OfferProductCategoryListing> {
        val categories = it.orderProductCategoryMobile.toCouponsMemoryModel()
        val categoryBanners = it.banners.toCouponsBannerMemoryModel()
        this.memoryDataSource.upsertCouponsBanner(categoryBanners, cineId)
        // toSingleDefault emits the listing only after the category upsert completes, and an
        // upsert error fails the Single instead.
        return this.memoryDataSource.upsertCouponsCategory(categories, cineId)
            .toSingleDefault(
                OfferProductCategoryListing(
                    couponCategoryList = categories.map { category -> category.toCouponsCategoryDomainModel(categories) },
                    bannerList = categoryBanners.map { category -> category.toCouponsBannerModel() },
                    hasWeltanixClub = it.hasWeltanixClub,
                    hasMeuWeltanix = it.hasMeuWeltanix
                )
            )
    }
}
