/*
 * Builds the snack bar category list for the user's snack bar cine and moves the categories that
 * already hold cart products to the end. The user's cine is fetched first because its id is needed
 * for two later steps: loading the cine's categories and reading which categories the cart holds.
 * These three calls are chained with flatMap, so a failure in any of them fails the whole Single.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Usecase para a listagem de categorias para snack bar do cine do usuário,
 * ordenadas de acordo com as categorias dos produtos que já estão no carrinho
 */
class GetCartProductsSuggestionCategories @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository,
    private val orderRepository: OrderDataRepository,
    private val snackbarRepository: SnackbarDataRepository
) : SingleUseCase<List<ProductCategory>, GetCartProductsSuggestionCategories.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawSingle(params: Request): Single<List<ProductCategory>> {
        // The indoor sale code from the request is passed through unchanged, and isPrime is always
        // false here.
        return userRepository.getUserSnackbarCine().flatMap { cine ->
            snackbarRepository.getProductCategories(
                cine.id,
                params.indoorSaleCode,
                isPrime = false
            ).flatMap { productCategoryResponse ->
                orderRepository.getCartProductsCategories(cine.id)
                    .map {
                        // Only the ids of the cart's categories are kept, so the comparator below
                        // matches categories by id.
                        it.map { productCategory ->
                            productCategory.id
                        }
                    }
                    .map { cartProductCategories ->
                        productCategoryResponse.categoryList.sortedWith(Comparator { category1, category2 ->
                            return@Comparator when {
                                // Returning 1 places a category that is in the cart after one that
                                // is not. sortedWith is stable, so each group keeps its loaded
                                // order; for example, loaded [A, B, C] with only A in the cart
                                // gives [B, C, A].
                                cartProductCategories.contains(category1.id) && !cartProductCategories.contains(
                                    category2.id
                                ) -> {
                                    1
                                }
                                !cartProductCategories.contains(category1.id) && cartProductCategories.contains(
                                    category2.id
                                ) -> {
                                    -1
                                }
                                else -> {
                                    // When both categories are in the cart, or neither is, their
                                    // relative order is left as loaded.
                                    0
                                }
                            }
                        }).filter {
                            // The category whose id is 24 is removed after sorting, wherever it
                            // ended up in the list.
                            it.id != 24
                        }
                    }
            }
        }
    }

    /**
     * The code is nullable and is handed to getProductCategories as is.
     */
    data class Request(val indoorSaleCode: String?)
}
