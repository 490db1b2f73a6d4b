/*
 * Caches snackbar product categories, category banners and a coupon banner URL in memory, keyed by
 * a constant prefix plus the cinema id, with separate keys for prime and regular. Each write and
 * read is wrapped in an Rx Completable or Single, so the store is touched only when the caller
 * subscribes. Product lookups flatten the cached three-level category tree, and each banner write
 * schedules removal of its entry one day later. Reads cast the stored value to the expected list
 * type, so they depend on the matching upsert having stored that type under that key.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.ProductCategoryBannerMM
import com.weltanix.data.memory.model.ProductCategoryMM
import com.weltanix.data.memory.model.ProductMM
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnackbarMemoryDataSource @Inject constructor() :
    MemoryDataSource() {

    /**
     * Each key is a prefix with the cinema id appended, e.g. PRODUCT_CATEGORIES_PRIME + 7 gives
     * "PRODUCT_CATEGORIES_PRIME7".
     */
    private class Keys {
        companion object {
            const val PRODUCT_CATEGORIES_REGULAR = "PRODUCT_CATEGORIES_REGULAR"
            const val PRODUCT_CATEGORIES_PRIME = "PRODUCT_CATEGORIES_PRIME"

            const val PRODUCT_CATEGORIES_BANNERS_REGULAR = "PRODUCT_CATEGORIES_BANNERS_REGULAR"
            const val PRODUCT_CATEGORIES_BANNERS_PRIME = "PRODUCT_CATEGORIES_BANNERS_PRIME"

            const val PRODUCT_CATEGORIES_COUPON_BANNER = "PRODUCT_CATEGORIES_COUPON_BANNER"
        }
    }

    /**
     * Holds only the latest banner expiry timer, shared across every cinema id and both prime and
     * regular banners.
     */
    private var deleteBannersTimerDisposable: Disposable? = null

    fun upsertProductCategories(
        productCategories: List<ProductCategoryMM>,
        cineId: Int,
        isPrime: Boolean
    ): Completable =
        Completable.fromAction {
            when (isPrime) {
                true -> put(Keys.PRODUCT_CATEGORIES_PRIME + cineId, productCategories)
                false -> put(Keys.PRODUCT_CATEGORIES_REGULAR + cineId, productCategories)
            }
        }

    fun upsertProductCategoriesBanners(
        productCategoriesBannerList: List<ProductCategoryBannerMM>,
        cineId: Int,
        isPrime: Boolean
    ): Completable =
        Completable.fromAction {
            when (isPrime) {
                true -> put(Keys.PRODUCT_CATEGORIES_BANNERS_PRIME + cineId, productCategoriesBannerList)
                false -> put(Keys.PRODUCT_CATEGORIES_BANNERS_REGULAR + cineId, productCategoriesBannerList)
            }

            // Disposing the previous timer drops its pending removal, so banners for cinema 1
            // followed by banners for cinema 2 leave only cinema 2's entry scheduled to expire.
            deleteBannersTimerDisposable?.run {
                if (!isDisposed)
                    dispose()
            }

            deleteBannersTimerDisposable =
                when (isPrime) {
                    // Completable.timer waits on RxJava's computation scheduler; after one day
                    // only this key's banner list is removed.
                    true -> Completable.timer(1, TimeUnit.DAYS).subscribe {
                        remove(Keys.PRODUCT_CATEGORIES_BANNERS_PRIME + cineId)
                    }
                    else -> Completable.timer(1, TimeUnit.DAYS).subscribe {
                        remove(Keys.PRODUCT_CATEGORIES_BANNERS_REGULAR + cineId)
                    }
                }
        }

    fun upsertProductCategoriesCouponBanner(couponBannerUrl: String?): Completable =
        Completable.fromAction {
            // A null URL leaves any stored coupon banner untouched; this key has no cinema id, so
            // one URL serves all cinemas.
            couponBannerUrl?.let {
                put(Keys.PRODUCT_CATEGORIES_COUPON_BANNER, couponBannerUrl)
            }
        }

    /**
     * The Single fails with IllegalArgumentException when no cached product has this id.
     */
    fun getProduct(productId: Int, cineId: Int, isPrime: Boolean): Single<ProductMM> =
        getProducts(cineId, isPrime).map { products ->
            products.firstOrNull { it.id == productId } ?: throw IllegalArgumentException(
                "Invalid product ID, the product could not be found"
            )
        }

    /**
     * For each category, its own products come first, then subcategory products, then
     * sub-subcategory products.
     */
    private fun getProducts(cineId: Int, isPrime: Boolean): Single<List<ProductMM>> =
        getProductCategories(cineId, isPrime).map { productCategories ->
            productCategories.flatMap { category ->
                category.products +
                        category.subCategories.flatMap { it.products } +
                        category.subCategories.flatMap { subCategory -> subCategory.subSubCategoryList.flatMap { subSubCategory -> subSubCategory.products } }
            }
        }.map { products ->
            // Keep only the first product seen for each id
            val processed = hashSetOf<Int>()
            // HashSet.add returns false for an id already seen, so ids [3, 5, 3] become [3, 5] and
            // the earliest copy wins.
            products.filter { processed.add(it.id) }
        }

    /**
     * The cache is read at subscription time, so a Single created before an upsert still sees the
     * newer list.
     */
    fun getProductCategories(cineId: Int, isPrime: Boolean): Single<List<ProductCategoryMM>> =
        when (isPrime) {
            true -> Single.create { emitter ->
                emitter.onSuccess(get(Keys.PRODUCT_CATEGORIES_PRIME + cineId) as List<ProductCategoryMM>)
            }
            else -> Single.create<List<ProductCategoryMM>> { emitter ->
                emitter.onSuccess(get(Keys.PRODUCT_CATEGORIES_REGULAR + cineId) as List<ProductCategoryMM>)
            }.doOnSuccess {
            }
        }

    fun getProductCategoriesBanners(
        cineId: Int,
        isPrime: Boolean
    ): Single<List<ProductCategoryBannerMM>> =
        when (isPrime) {
            true -> Single.create { emitter ->
                emitter.onSuccess(get(Keys.PRODUCT_CATEGORIES_BANNERS_PRIME + cineId) as List<ProductCategoryBannerMM>)
            }
            else -> Single.create { emitter ->
                emitter.onSuccess(get(Keys.PRODUCT_CATEGORIES_BANNERS_REGULAR + cineId) as List<ProductCategoryBannerMM>)
            }
        }

    /**
     * Always searches regular categories, never prime; two ids in the same category yield that
     * category twice.
     */
    fun getCategoriesForProductIds(
        productIds: List<Int>,
        cineId: Int
    ): Single<List<ProductCategoryMM>> {
        // Wraps a possibly missing result, since a Single cannot emit null.
        class ProductCategoryOptional(val productCategory: ProductCategoryMM? = null)

        // Returns an empty list directly instead of zipping zero sources.
        if (productIds.isEmpty()) return Single.just(listOf())

        return Single.zip(productIds.map { productId ->
            getProductCategory(productId, cineId)
                .map { ProductCategoryOptional(productCategory = it) }
                .onErrorReturn {
                    // A failed lookup becomes an empty wrapper, so ids [1, 2] with only 1 found
                    // give one category rather than an error.
                    ProductCategoryOptional()
                }
        }) { categoryList ->
            categoryList.toList().map { it as ProductCategoryOptional }
                .filter { it.productCategory != null }
                .map { it.productCategory!! }
        }
    }

    private fun getProductCategory(productId: Int, cineId: Int): Single<ProductCategoryMM> =
        getProductCategories(cineId, isPrime = false).map { productCategoryList ->
            productCategoryList.firstOrNull {
                // Only a category's top-level products are checked, not those in its
                // subcategories; the first matching category wins.
                it.products.any { product -> product.id == productId }
            } ?: throw RuntimeException("No category found")
        }
}
