/*
 * Declares snack bar reads for one cinema: category banners, category listings, single categories,
 * and products found by id or voucher.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.model.SnackProductCategoryListing

import io.reactivex.Single

interface SnackbarDataRepository {
    /**
     * Banners take the prime flag but no indoorSaleCode.
     */
    fun getProductCategoryBanners(cineId: Int, isPrime: Boolean): Single<List<ProductCategoryBanner>>

    /**
     * indoorSaleCode is passed on every lookup except getSuperSaverProduct; null when none is held.
     */
    fun getProductCategories(
            cineId: Int,
            indoorSaleCode: String?,
            isPrime: Boolean
    ): Single<SnackProductCategoryListing>

    fun getProductCategory(
            categoryId: Int,
            cineId: Int,
            indoorSaleCode: String?,
            isPrime: Boolean
    ): Single<ProductCategory>

    /**
     * The two getProduct overloads are chosen by whether the first argument is an Int product id
     * or a String voucher. The voucher form drops the prime flag.
     */
    fun getProduct(productId: Int, cineId: Int, indoorSaleCode: String?, isPrime: Boolean): Single<Product>

    fun getProduct(voucher: String, cineId: Int, indoorSaleCode: String?): Single<Product>

    fun getSuperSaverProduct(voucher: String, cineId: Int): Single<Product>
}
