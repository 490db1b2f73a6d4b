/*
 * Loads coupon categories for the given integer parameter and rebuilds them into an
 * OfferProductCategoryListing. Inside map, it first records whether the response's hasMeuWeltanix
 * flag is true in isNlpUser, then walks every category. Categories of type 30 get their products
 * copied into new ProductCoupon objects and are rebuilt with the current isNlpUser flag. Other
 * categories keep their original product list and their own isNlpUser value. The banner list and
 * both club flags are copied straight onto the result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CouponsCategory
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCoupons @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    private val logger: Logger,
    private val repository: CouponsDataRepository,
    private val loyaltyProgramPlanSummary: GetUserLoyaltyProgramSummary
) : SingleUseCase<OfferProductCategoryListing, Int>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * Every response that getRawSingle maps overwrites this public flag, which is then read while
     * building type-30 categories. After the last mapping it keeps that response's value.
     */
    var isNlpUser: Boolean = false

    override fun getRawSingle(params: Int): Single<OfferProductCategoryListing> {
        return repository.getCouponsCategory(params).map { it ->
            val productCategoryListing = mutableListOf<CouponsCategory>()
            // A null hasMeuWeltanix counts as false.
            isNlpUser = it.hasMeuWeltanix == true
            // An empty couponCategoryList yields an empty category list, while the banners and
            // both flags are still copied onto the result.
            for (i in 0 until it.couponCategoryList.size) {
                val couponsProductList = mutableListOf<ProductCoupon>()
                // The type check sits inside the product loop, so for categories that are not type
                // 30 the products are iterated but none is copied. The list built here is used
                // only in the type-30 branch.
                for (couponoffer in it.couponCategoryList[i].products) {
                    if (it.couponCategoryList[i].categoryType == 30) {
                        // Each ProductCoupon receives the listed fields of the source product, in
                        // the constructor's order, plus this response's isNlpUser flag in the
                        // second-to-last position.
                        couponsProductList.add(ProductCoupon(
                            couponoffer.id,
                            couponoffer.name,
                            couponoffer.description,
                            couponoffer.price,
                            couponoffer.convenienceFee,
                            couponoffer.convenienceFeeType,
                            couponoffer.accompaniments,
                            couponoffer.bannerURL,
                            couponoffer.imageURL,
                            couponoffer.order,
                            couponoffer.isOnSale,
                            couponoffer.toNotSugest,
                            couponoffer.partnerId,
                            couponoffer.quantity,
                            couponoffer.menuType,
                            couponoffer.isVisible,
                            couponoffer.couponTypeName,
                            couponoffer.couponCategoryType,
                            this.isNlpUser,
                            couponoffer.isPrime
                        ))
                    }
                }
                // Example: with categories of types 30 and 10 and hasMeuWeltanix true, the first
                // is rebuilt from the new product list with isNlpUser true. The second keeps its
                // original products and the isNlpUser value it already had.
                if (it.couponCategoryList[i].categoryType == 30) {
                    productCategoryListing.add(
                        CouponsCategory(
                            it.couponCategoryList[i].id,
                            it.couponCategoryList[i].idCat,
                            it.couponCategoryList[i].description,
                            it.couponCategoryList[i].isVisible,
                            it.couponCategoryList[i].imageURL,
                            couponsProductList,
                            it.couponCategoryList[i].order,
                            it.couponCategoryList[i].isOnSale,
                            it.couponCategoryList[i].redeemDateStart,
                            it.couponCategoryList[i].redeemDateEnd,
                            it.couponCategoryList[i].cineId,
                            it.couponCategoryList[i].movieId,
                            it.couponCategoryList[i].categoryType,
                            it.couponCategoryList[i].lastUpdate,
                            it.couponCategoryList[i].couponName,
                            this.isNlpUser
                        )
                    )
                } else {
                    productCategoryListing.add(
                        CouponsCategory(
                            it.couponCategoryList[i].id,
                            it.couponCategoryList[i].idCat,
                            it.couponCategoryList[i].description,
                            it.couponCategoryList[i].isVisible,
                            it.couponCategoryList[i].imageURL,
                            it.couponCategoryList[i].products,
                            it.couponCategoryList[i].order,
                            it.couponCategoryList[i].isOnSale,
                            it.couponCategoryList[i].redeemDateStart,
                            it.couponCategoryList[i].redeemDateEnd,
                            it.couponCategoryList[i].cineId,
                            it.couponCategoryList[i].movieId,
                            it.couponCategoryList[i].categoryType,
                            it.couponCategoryList[i].lastUpdate,
                            it.couponCategoryList[i].couponName,
                            it.couponCategoryList[i].isNlpUser
                        )
                    )
                }
            }
            // Categories keep the order in which they were received, with exactly one output
            // category per input category.
            OfferProductCategoryListing(
                productCategoryListing,
                it.bannerList,
                it.hasWeltanixClub,
                it.hasMeuWeltanix)
        }
    }
}
