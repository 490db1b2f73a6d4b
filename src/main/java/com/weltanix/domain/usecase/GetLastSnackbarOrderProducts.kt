/*
 * Builds the products to suggest from the user's last snackbar order. getRawSingle fetches the
 * user's snackbar cinema and the indoor sale code, then zips the cinema's product catalogue with
 * the last order and passes both to suggestedProducts. suggestedProducts finds each ordered item
 * in the catalogue and rebuilds its accompaniments through buildLastOrderSuggestedProduct. It then
 * orders the result with findCategory and isCategory.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.LastOrderSuggestedProduct
import com.weltanix.domain.model.LastOrderSuggestedProductAccompaniment
import com.weltanix.domain.model.OrderProduct
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Takes Unit as its parameter. The two schedulers and the logger are passed straight to
 * SingleUseCase.
 */
class GetLastSnackbarOrderProducts @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val snackbarDataRepository: SnackbarDataRepository,
    private val userRepository: UserDataRepository,
    private val getIndoorSale: GetIndoorSale
) : SingleUseCase<List<LastOrderSuggestedProduct>, Unit>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawSingle(params: Unit): Single<List<LastOrderSuggestedProduct>> {
        // The user id value is never used, but if getUserId fails the whole chain fails before the
        // cinema is read.
        return userRepository.getUserId()
            .flatMap { userRepository.getUserSnackbarCine() }
            .flatMap { cine ->
                if (!cine.isSnackbarAvailable && !cine.isIndoorSaleTicketPurchaseAvailable) {
                    // A cinema that offers neither snackbar nor indoor-sale ticket purchase ends
                    // the Single with this error, so the catalogue and the last order are never
                    // requested.
                    return@flatMap Single.error(NoUserSnackbarCineException())
                }
                // If fetching the indoor sale fails, an empty code is used instead, so the
                // catalogue is still requested. Zip emits only when both the catalogue and the
                // last order succeed, and the pair is destructured in the final map.
                getIndoorSale.getSingle(Unit)
                    .map { it.code }
                    .onErrorReturnItem("")
                    .flatMap { saleCode ->
                        Single.zip(
                            snackbarDataRepository.getProductCategories(cine.id, saleCode, false),
                            orderRepository.getLastOrder().map { it.products },
                            BiFunction { categoryListing, products ->
                                categoryListing to products
                            }
                        )
                    }
            }.map { (categoryListing, products) ->
                suggestedProducts(categoryListing, products)
            }
    }

    private fun suggestedProducts(
        categoryListing: SnackProductCategoryListing,
        lastOrderProducts: List<OrderProduct>
    ): List<LastOrderSuggestedProduct> {
        // The flattened catalogue, with top-level products followed by subcategory products, is
        // rebuilt for each ordered item. first throws NoSuchElementException when no product has
        // the ordered id, and that exception fails the Single.
        val products = lastOrderProducts.map { orderProduct ->
            val product = categoryListing.categoryList
                .flatMap { it.products }
                .let {
                    it + categoryListing.categoryList
                        .flatMap { category ->
                            category.subCategories
                                .flatMap { subCategory -> subCategory.products }
                        }
                }
                .first { product -> product.id == orderProduct.id }

            // An item with partnerId 0 becomes a suggestion. Any other partnerId yields a null
            // placeholder that is checked below.
            if (product.partnerId == 0) {
                return@map product.buildLastOrderSuggestedProduct(orderProduct)
            }

            return@map null
        }

        return if (products.contains(null)) {
            // If any product has a partner id other than 0, return an empty list
            emptyList()
        } else {
            // Both sorts are stable and put true before false, so the second sort decides the
            // final order. Example: items C (no match), A (category 21) and B (in a subcategory of
            // 24) end up ordered B, A, C.
            products
                .filterNotNull()
                // Products of category 24 (subcategories included) go first, then those of category 21
                .sortedByDescending { nullableProduct ->
                    nullableProduct.findCategory(
                        categoryListing,
                        false
                    ).isCategory(21)
                }
                .sortedByDescending { nullableProduct ->
                    nullableProduct.findCategory(
                        categoryListing,
                        true
                    ).isCategory(24)
                }
        }
    }

    private fun LastOrderSuggestedProduct.findCategory(
        categoryListing: SnackProductCategoryListing,
        includeSubCategories: Boolean
    ): ProductCategory? {
        // Only the first category whose products contain the id is returned. Subcategory products
        // are searched only when the flag is set.
        return categoryListing.categoryList.find { productCategory ->
            val products =
                if (includeSubCategories) productCategory.products + productCategory.subCategories.flatMap { it.products } else productCategory.products
            products.any { product -> product.id == this.id }
        }
    }

    /**
     * Both a null category and a different id give false.
     */
    private fun ProductCategory?.isCategory(categoryId: Int) = this?.id == categoryId

    /**
     * Returns null accompaniments when the ordered item has none. Example: ordered X and Y both in
     * visible group G, and Z in hidden group H, gives the found list G, G, H. H is dropped, the
     * two copies of G merge and distinctBy leaves one G. That G lists X and Y, each with a null
     * image and null accompaniments.
     */
    private fun Product.buildLastOrderSuggestedProduct(orderProduct: OrderProduct): LastOrderSuggestedProduct {
        // Match each ordered accompaniment to the product's accompaniment group that contains it

        val accompanimentList = orderProduct.accompaniments
            ?.mapNotNull { accompanimentOrderLine ->
                val productFound =
                    this.accompaniments?.firstOrNull { productAccompaniment ->
                        productAccompaniment.products.map { it.id }
                            .contains(accompanimentOrderLine.id)
                    }

                // This is null when no group contains the ordered id, and mapNotNull then drops
                // that line.
                productFound
            }?.let { accompanimentFound ->
                accompanimentFound.filter { it.isVisible }.map { productAccompaniment ->
                    accompanimentFound.filter { pa ->
                        pa.id == productAccompaniment.id
                    }.let { productAccompanimentList ->
                        productAccompaniment.copy(products = productAccompanimentList.flatMap { pa -> pa.products })
                    }
                }.distinctBy { productAccompaniment ->
                    productAccompaniment.id
                }

            }?.map { accompaniment ->
                LastOrderSuggestedProductAccompaniment(
                    id = accompaniment.id,
                    products = orderProduct.accompaniments.filter { orderAccompaniment ->
                        accompaniment.products.map { product -> product.id }
                            .contains(orderAccompaniment.id)
                    }.map { orderAccommpaniment ->
                        LastOrderSuggestedProduct(
                            id = orderAccommpaniment.id,
                            name = orderAccommpaniment.name,
                            imageURL = null,
                            accompaniments = null
                        )
                    }
                )
            }

        // Name and image come from the catalogue product, while the accompaniments reflect only
        // what was ordered.
        return LastOrderSuggestedProduct(
            id = this.id,
            name = this.name,
            imageURL = this.imageURL,
            accompaniments = accompanimentList
        )
    }

}
