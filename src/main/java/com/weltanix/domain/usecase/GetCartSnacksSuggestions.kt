/*
 * Suggests up to 12 snack bar products based on what is already in the cart. After checking that
 * the user's snack bar cine has its snack bar available, it loads the cine's categories together
 * with the cart's snack bar items. For each cart item it gathers the suggestions attached to the
 * product itself and to the root category that contains it. Product-level suggestions come before
 * category-level ones, duplicates are removed by id, products with accompaniments are dropped, and
 * an empty cart yields an empty list.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Ao existir produtos do tipo snack bar em compra, deve-se trazer a raiz e sub categorias do produto,
 * seja categoria ou sub categoria que ele se encontra, e agrupa-las afim de listar todos os produtos,
 * que sejam apenas de snack bar e que não possuem acompanhamentos.
 *
 */
class GetCartSnacksSuggestions @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val snackbarRepository: SnackbarDataRepository,
    private val orderRepository: OrderDataRepository,
    private val userRepository: UserDataRepository
) : SingleUseCase<List<Product>, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit): Single<List<Product>> {
        return userRepository.getUserSnackbarCine().flatMap { cine ->
            if (!cine.isSnackbarAvailable) {
                // If the snack bar is unavailable, the Single ends with
                // NoUserSnackbarCineException and neither the category nor the cart request is
                // made.
                Single.error(NoUserSnackbarCineException())
            } else {
                // zip waits for both sources and fails if either one fails. The empty string and
                // false fill the indoor sale code and isPrime arguments.
                Single.zip(
                    snackbarRepository.getProductCategories(
                        cine.id,
                        "",
                        false
                    ),
                    orderRepository.getCartProducts().map { products ->
                        products.filterIsInstance<SnackbarCartProduct>().map { it }
                    },
                    { categories, snackbarCartProductList ->
                        val snackbarCategories = snackbarCartProductList.map { it.productId }
                            .map { productId ->
                                categories.categoryList.first { productCategory ->
                                    val products =
                                        productCategory.products + productCategory.subCategories.flatMap { it.products }
                                    // A root category matches when the product sits in it or in
                                    // one of its direct subcategories; deeper levels are not
                                    // searched. If no category matches, first throws
                                    // NoSuchElementException, which fails the Single.
                                    products.any { product ->
                                        product.id == productId
                                    }
                                }
                            }.distinctBy {
                                // When two cart items share a root category, that category's
                                // suggestions are collected only once.
                                it.id
                            }.flatMap { productCategory ->
                                productCategory.suggestedProducts +
                                        productCategory.suggestedCategories.flatMap { it.products } +
                                        productCategory.suggestedCategories.flatMap { it.subCategories }
                                            .flatMap { it.products }
                            }

                        // Each cart product is looked up again among the products of all root
                        // categories and their direct subcategories. Then its own suggested
                        // products and the products of its suggested categories and their
                        // subcategories are collected. For example, product suggestions [P1, P2]
                        // plus category suggestions [P2, P3] become [P1, P2, P3] after distinctBy,
                        // which keeps the first occurrence.
                        val snackbarSuggestedProducts =
                            snackbarCartProductList.map { it.productId }
                                .map { productId ->
                                    (categories.categoryList.flatMap {
                                        it.products + it.subCategories.flatMap { productCategory -> productCategory.products }
                                    }).first { product -> product.id == productId }
                                }
                                .flatMap { product ->
                                    product.suggestedCategories.flatMap { it.products } +
                                            product.suggestedProducts +
                                            product.suggestedCategories.flatMap { it.subCategories }
                                                .flatMap { it.products }
                                }

                        (snackbarSuggestedProducts + snackbarCategories)
                            .distinctBy { it.id }
                            .filter { product ->
                                product.accompaniments == null
                            }.take(12)
                    }
                )
            }

        }
    }
}
