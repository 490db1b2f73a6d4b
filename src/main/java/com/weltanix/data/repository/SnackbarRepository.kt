/*
 * Serves snackbar products, categories and banners for a theater and prime flag, reading from an
 * in-memory store first and, on any memory error, fetching remotely and writing the result back to
 * memory. Voucher lookups ask the remote source for product ids, take the first, and resolve it
 * through the same memory-backed category tree. getProductCategories always goes remote; it stores
 * banners, the coupon banner and categories in memory and, for non-prime requests, caches the last
 * order and turns its products into suggestions matched against the fetched catalogue. Products
 * are searched at three depths: category, sub-category and sub-sub-category.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.OrderCacheDataSource
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toProductCategoryBannerMMList
import com.weltanix.data.mapper.toProductCategoryMMList
import com.weltanix.data.memory.SnackbarMemoryDataSource
import com.weltanix.data.remote.SnackbarRemoteDataSource
import com.weltanix.data.remote.model.SnackFromVoucherRequestRM
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.SnackbarCategoryNotFoundException
import com.weltanix.domain.model.LastOrderSuggestedProduct
import com.weltanix.domain.model.LastOrderSuggestedProductAccompaniment
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderProduct
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.model.SnackProductCategoryListing
import io.reactivex.Single
import java.math.BigDecimal
import java.util.NoSuchElementException
import javax.inject.Inject

class SnackbarRepository @Inject constructor(
    private val remoteDataSource: SnackbarRemoteDataSource,
    private val memoryDataSource: SnackbarMemoryDataSource,
    private val cacheDataSource: OrderCacheDataSource
) : SnackbarDataRepository {
    /**
     * Only the first returned product id is used; a null or empty id list throws
     * BadRequestException with the response message inside flatMap, which the returned Single
     * emits as its error. The lookup always uses the non-prime catalogue.
     */
    override fun getProduct(
        voucher: String,
        cineId: Int,
        indoorSaleCode: String?
    ): Single<Product> {
        return remoteDataSource.getProductFromVoucher(
            SnackFromVoucherRequestRM(
                theaterCode = cineId,
                voucher = voucher
            )
        ).flatMap {
            it.productIds?.firstOrNull()?.let { productId ->
                getProduct(productId, cineId, indoorSaleCode, false)
            } ?: throw BadRequestException(it.message)
        }
    }

    /**
     * Same flow as the voucher lookup but against the super saver endpoint, with no indoor sale
     * code, so a remote fallback sends an empty code.
     */
    override fun getSuperSaverProduct(voucher: String, cineId: Int): Single<Product> {
        return remoteDataSource.getProductFromSuperSaverVoucher(
            SnackFromVoucherRequestRM(
                theaterCode = cineId,
                voucher = voucher
            )
        ).flatMap {
            it.productIds?.firstOrNull()?.let { productId ->
                getProduct(productId, cineId, null, false)
            } ?: throw BadRequestException(it.message)
        }
    }

    override fun getProduct(
        productId: Int,
        cineId: Int,
        indoorSaleCode: String?,
        isPrime: Boolean
    ): Single<Product> {
        // Products are concatenated in depth order: category products, then sub-category products,
        // then sub-sub-category products, so the first match at the shallowest level wins; if no
        // id matches, first throws NoSuchElementException and the Single fails with it.
        return getProductCategoriesFromMemory(cineId, indoorSaleCode, isPrime).map {
            (it.flatMap { category -> category.products } +
                    it.flatMap { category -> category.subCategories }.flatMap { subCategory ->
                        subCategory.products
                    } +
                    it.flatMap { category -> category.subCategories }.flatMap { subCategory ->
                        subCategory.subSubCategoryList
                    }.flatMap { subSubCategory -> subSubCategory.products }).first { product ->
                product.id == productId
            }
        }
    }

    override fun getProductCategory(
        categoryId: Int,
        cineId: Int,
        indoorSaleCode: String?,
        isPrime: Boolean
    ): Single<ProductCategory> {
        return getProductCategoriesFromMemory(cineId, indoorSaleCode, isPrime).map {
            // A missing category id makes first throw NoSuchElementException, which is converted
            // to SnackbarCategoryNotFoundException below; every other error, including remote
            // failures, passes through unchanged.
            it.first { category -> category.id == categoryId }
        }.onErrorResumeNext {
            when(it) {
                is NoSuchElementException -> Single.error(SnackbarCategoryNotFoundException())
                else -> Single.error(it)
            }
        }
    }

    override fun getProductCategories(
        cineId: Int,
        indoorSaleCode: String?,
        isPrime: Boolean
    ): Single<SnackProductCategoryListing> {
        // The value sent as snackbarType is 20 for prime and 10 otherwise, the same choice the
        // memory fallback makes, and imageType is fixed at 10 on both paths.
        val subCategoryRequestLimit = if (isPrime) 20 else 10

        return remoteDataSource.getProductCategories(
            cineId = cineId,
            snackbarType =  subCategoryRequestLimit ,
            imageType = 10,
            indoorSaleCode = indoorSaleCode.orEmpty()
        ).flatMap { response ->
            val productCategoryMMList = response.productCategoryMobile
                .toProductCategoryMMList(isPrime)
                .filter { it.id != -1 }
            val productCategoryBannerMMList = response.banners
                .toProductCategoryBannerMMList()
            // Categories with id -1 were dropped just above, so they reach neither memory nor the
            // listing, unlike the memory fallback path, which stores the list unfiltered.
            // blockingAwait blocks the thread running this flatMap until the banners are stored,
            // and a failure is thrown out of the lambda and fails the Single.
            memoryDataSource.upsertProductCategoriesBanners(
                productCategoryBannerMMList,
                cineId,
                isPrime
            ).blockingAwait()
            val couponBannerUrl = response.couponBannerUrl
            // The coupon banner is stored without cineId or isPrime, so each call replaces the
            // previous value.
            memoryDataSource.upsertProductCategoriesCouponBanner(response.couponBannerUrl).blockingAwait()
            val lastOrderCacheModel = response.lastOrder?.toCacheModel()
            // Prime requests never touch the last order: nothing is cached and the suggestions
            // stay null.
            val lastOrderSuggestedProducts = if (!isPrime) {
                lastOrderCacheModel?.let { cacheDataSource.upsertLastOrder(it) }
                // Each cached last-order product becomes an OrderProduct that keeps only id, name,
                // image and accompaniments, with the remaining fields set to zero, empty, false or
                // EXPIRED; only the id and the accompaniments' ids and names are read below.
                val lastOrderRawProducts = arrayListOf<OrderProduct>().apply {
                    lastOrderCacheModel?.products?.forEach {
                        add(
                            OrderProduct(
                                it.id,
                                it.name,
                                it.urlImage,
                                0,
                                0.0,
                                0.0,
                                "",
                                it.accompaniments?.map { accompaniment ->
                                    accompaniment.toDomainModel()
                                },
                                OrderItemStatus.EXPIRED,
                                "",
                                "",
                                0,
                                BigDecimal.ZERO,
                                false,
                                "",
                                false,
                                "",
                                false,
                                0,
                                0,
                                ""
                            )
                        )
                    }
                }
                // Domain categories are built from the filtered list, each mapped with the whole
                // list as argument, as on the other paths.
                val productCategories = productCategoryMMList.map { it.toDomainModel(productCategoryMMList) }
                // Stays null when the last order has no products
                var lastOrderProductSuggestions: ArrayList<LastOrderSuggestedProduct>? = null
                for (lastOrdersProduct in lastOrderRawProducts) {
                    // Same three-depth search as getProduct; if a last-order product is absent
                    // from the current catalogue, first throws NoSuchElementException and the
                    // whole listing call fails.
                    val product = (productCategories.flatMap { it.products } +
                            productCategories.flatMap { category ->
                                category.subCategories.flatMap { it.products }
                            } +
                            productCategories.flatMap { it.subCategories }
                                .flatMap { it.subSubCategoryList }
                                .flatMap { it.products }).first {
                        it.id == lastOrdersProduct.id
                    }
                    val suggestions = lastOrderProductSuggestions ?: arrayListOf()
                    // The non-null assertion holds because the loop only runs when
                    // lastOrderCacheModel had products.
                    suggestions.add(
                        product.buildLastOrderSuggestedProduct(
                            lastOrdersProduct,
                            lastOrderCacheModel!!.message
                        )
                    )
                    lastOrderProductSuggestions = suggestions
                }
                lastOrderProductSuggestions
            } else null
            // Categories are mapped to domain models again here rather than reusing
            // productCategories, which exists only on the non-prime branch.
            val snackProductCategoryListing = response.productCategoryMobile
                .toDomainModel(
                    productCategoryMMList.map { it.toDomainModel(productCategoryMMList) },
                    productCategoryBannerMMList.map { it.toDomainModel() },
                    lastOrderSuggestedProducts,
                    couponBannerUrl
                )
            // Categories are stored last, and the listing is emitted only after that upsert
            // completes; a failed upsert fails the call.
            memoryDataSource
                .upsertProductCategories(productCategoryMMList, cineId, isPrime)
                .toSingleDefault(snackProductCategoryListing)
        }
    }

    /**
     * Essa função faz um mapping de product com seus accompaniments, mantendo apenas os
     * accompaniments visíveis associados ao order product
     */
    private fun Product.buildLastOrderSuggestedProduct(
        orderProduct: OrderProduct,
        title: String
    ): LastOrderSuggestedProduct {
        // For each accompaniment in the order, picks the first accompaniment group of this product
        // whose products contain that id; ids matching no group are dropped, and null order
        // accompaniments give a null result.
        val productAccompaniments = orderProduct?.takeIf {
            it.accompaniments != null
        }?.let {
            it.accompaniments?.mapNotNull { lastOrderProductAccompaniment ->
                accompaniments?.firstOrNull {
                    it.products.map { it.id }.contains(lastOrderProductAccompaniment.id)
                }
            }
        }
        // Hidden groups are removed; a group matched by several ordered items appears once per
        // match, so each copy gets the concatenated products of all matching copies and distinctBy
        // keeps one per id. Ordered items 5 and 6 both in group A give [A, A], then a single A.
        val suggestedProductAccompaniments = productAccompaniments?.filter {
            it.isVisible
        }?.map { accompaniment ->
            accompaniment.copy(products = productAccompaniments.filter {
                it.id == accompaniment.id
            }.flatMap { it.products })
        }?.distinctBy {
            it.id
        }
        // Each kept group lists the ordered accompaniments whose ids belong to it, as nested
        // suggestions without image or accompaniments; the assertion holds because non-null groups
        // imply non-null order accompaniments. Ordered 5 and 7 with groups A{5,6} and B{7} give A
        // with [5] and B with [7].
        return LastOrderSuggestedProduct(
            id = id,
            name = name,
            title = title,
            accompaniments = suggestedProductAccompaniments?.map { productAccompaniment ->
                LastOrderSuggestedProductAccompaniment(
                    id = productAccompaniment.id,
                    products = orderProduct.accompaniments!!.filter {
                        it.id in productAccompaniment.products.map { product -> product.id }
                    }.map {
                        LastOrderSuggestedProduct(
                            id = it.id,
                            name = it.name,
                            imageUrl = null,
                            accompaniments = null,
                            title = title,
                        )
                    }
                )
            },
            imageUrl = imageURL
        )
    }

    /**
     * Any memory error triggers the remote fetch, which stores and emits the unfiltered category
     * list without banners, coupon banner or last order.
     */
    private fun getProductCategoriesFromMemory(
        cineId: Int,
        indoorSaleCode: String?,
        isPrime: Boolean
    ) = memoryDataSource.getProductCategories(cineId, isPrime)
        .onErrorResumeNext {
            val subCategoryRequestLimit = if (isPrime) 20 else 10

            remoteDataSource.getProductCategories(
                cineId,
                subCategoryRequestLimit,
                10,
                indoorSaleCode = indoorSaleCode.orEmpty()
            )
                .flatMap { response ->
                    val productCategoryMMList = response.productCategoryMobile.toProductCategoryMMList(isPrime)
                    memoryDataSource.upsertProductCategories(
                        productCategoryMMList,
                        cineId,
                        isPrime
                    ).toSingleDefault(productCategoryMMList)
                }
        }
        .map {
            // Each memory model is mapped with the whole list passed as argument.
            it.map { productCategoryMemoryModel ->
                productCategoryMemoryModel.toDomainModel(it)
            }
        }

    override fun getProductCategoryBanners(
        cineId: Int,
        isPrime: Boolean
    ): Single<List<ProductCategoryBanner>> {
        // On a memory error, banners are fetched by the key "bannersprime" or "banners" without
        // cineId, yet stored under the requested cineId and isPrime, and then read back the same
        // way as memory hits.
        return memoryDataSource.getProductCategoriesBanners(cineId, isPrime)
            .onErrorResumeNext {
                remoteDataSource.getProductCategoryBanners(
                    if (isPrime) "bannersprime" else "banners"
                ).flatMap { remoteList ->
                    val list = remoteList.toProductCategoryBannerMMList()
                    memoryDataSource.upsertProductCategoriesBanners(
                        list,
                        cineId,
                        isPrime
                    ).toSingleDefault(list)
                }
            }
            .map {
                it.map { productCategoryBannerMemoryModel ->
                    productCategoryBannerMemoryModel.toDomainModel()
                }
            }
    }
}
