/*
 * Turns domain catalog models into screen view models, and turns a picked product back into a cart
 * request. Categories hand their product lists to toProductListViewModel, which drops hidden
 * products before toProductVM runs. Subcategories nest one level deep, and every level carries the
 * parent category id. Products map their partner code through Int.toViewModel and their
 * accompaniments into category view models, which later feed the accompaniment picker.
 * toAddCartProductRequest then checks the ids in a ProductPickVM against those accompaniment
 * categories to build per-product quantities.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import com.weltanix.domain.model.ClubCatalogPartner
import com.weltanix.domain.model.ClubCatalogPartnerProduct
import com.weltanix.domain.model.Imagens
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductAccompaniment
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.SubCategory
import com.weltanix.domain.model.Suggestion
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.ClubCatalogPartnerProductVM
import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.ClubCatalogPartnerVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerProductVM

// -!- Category-related functions -!-
fun ProductCategory.toViewModel(): ProductCategoryVM =
    ProductCategoryVM(
        name = description,
        products = products.toProductListViewModel(),
        imageURL = imageURL,
        snackSpecialCondition = snackSpecialCondition,
        subCategories = subCategories.map { it.toViewModel(id) },
        suggestCategories = suggestedCategories.map { it.toViewModel() },
        partnerId = partnerId,
        categoryId = id,
        maxAllowed = maxAllowed,
        movieId = movieId,
        tipoCategoria = tipoCategoria,
        isVisible = isVisible,
        warning = warning
    )

// -!- Partner(catalog) related functions -!-
fun ClubCatalogPartner.toViewModel() = ClubCatalogPartnerVM(
    title = title,
    partners = partners.map { it.toViewModel() },
    position = position
)

/**
 * The HTML body and the name carry over under their own names.
 */
fun ClubCatalogPartnerProduct.toViewModel() = ClubCatalogPartnerProductVM(
    id = id,
    headerTitle = headerTitle,
    headerImageUrl = headerImageUrl,
    name = name,
    bodyHtml = bodyHtml,
    points = points
)

/**
 * Only this level keeps children. Each sub-subcategory goes through toSubSubCategoryViewModel,
 * which stops the nesting, and receives the top category id passed in rather than an id of its
 * own.
 */
fun SubCategory.toViewModel(categoryId: Int) =
    SubCategoryVM(
        name = name,
        description = description,
        imageUrl = imageUrl,
        bannerUrl = bannerUrl,
        products = products.toProductListViewModel(),
        subSubCategories = subSubCategoryList.map { it.toSubSubCategoryViewModel(categoryId) },
        warning = warning,
        categoryId = categoryId
    )

/**
 * Maps the same fields as toViewModel, but subSubCategories is always empty, so any deeper lists
 * in the domain model are dropped.
 */
fun SubCategory.toSubSubCategoryViewModel(categoryId: Int) =
    SubCategoryVM(
        name = name,
        description = description,
        imageUrl = imageUrl,
        bannerUrl = bannerUrl,
        products = products.toProductListViewModel(),
        subSubCategories = listOf(),
        warning = warning,
        categoryId = categoryId
    )

// -!- Product-related functions -!-
fun List<Product>.toProductListViewModel() =
    this.filter { it.isVisible }.map { it.toProductVM() }

/**
 * Combo and exclusive suggestions are mapped with toProductVM directly, so, unlike category
 * product lists, their hidden products are not filtered out. A null partnerId yields
 * Partner.NON_PARTNER. Nullable accompaniments, suggestions and imagens stay null rather than
 * becoming empty lists.
 */
fun Product.toProductVM(): ProductVM =
    ProductVM(
        id = id,
        name = name,
        bannerUrl = bannerURL,
        imageUrl = imageURL,
        description = description,
        price = price,
        partner = partnerId?.toViewModel() ?: Partner.NON_PARTNER,
        convenienceFee = convenienceFee,
        accompanimentCategories = accompaniments?.toViewModel(),
        maxAllowed = maxAllowed,
        snackComboSuggestions = snackComboSuggestions.map { it.toProductVM() },
        exclusiveSuggestedProducts = exclusiveSuggestedProducts.map { it.toProductVM() },
        indoorDiscount = indoorDiscount,
        priceAPP = priceAPP,
        showDiscountAPP = showDiscountAPP,
        txAcompanhamentoProduto = txAcompanhamentoProduto,
        acompanhamentoUrlImagem = acompanhamentoUrlImagem,
        suggestionId = suggestionId,
        suggestionModel = suggestionModel,
        suggestionPriceUpgrade = suggestionPriceUpgrade,
        suggestions = suggestions?.map { it.toViewModel() },
        imagens = imagens?.map { it.toViewModel() },
        points = points
    )

fun Imagens.toViewModel() =
    ImagensVM(
        imageURL = imageURL,
        type = type
    )

fun Suggestion.toViewModel() =
    SuggestionVM(
        id = id,
        type = type,
        suggestionModel = suggestionModel,
        precoUpgrade = precoUpgrade
    )

/**
 * Maps a partner code to Partner. Any code other than the four listed, for example 5, falls
 * through to NON_PARTNER.
 */
fun Int.toViewModel() = when(this) {
    -88 -> Partner.CATALOGPARTNER
    3 -> Partner.BRADESCO
    7 -> Partner.BRADESCOELO
    9 -> Partner.CLUB
    else -> Partner.NON_PARTNER
}

fun List<ProductAccompaniment>.toViewModel(): List<ProductAccompanimentCategoryVM> {

    // A category is dropped only when both conditions hold. For example, id 0 with two products is
    // kept, and so is id 4 with no products.
    return this.filterNot {
            // -!- Skip accompaniments with id 0 that have at most one product -!-
            it.products.count() <= 1 &&
            it.id == 0
    }.map {
        ProductAccompanimentCategoryVM(
            id = it.id,
            description = it.description,
            allowedProductQuantity = it.allowedProductQuantity,
            accompanimentProducts = it.products.map { product -> product.toAccompanimentProductVM() }
        )
    }
}

/**
 * Keeps only id, image and name, so price and the other product fields are not carried into the
 * accompaniment entry.
 */
fun Product.toAccompanimentProductVM() =
    AccompanimentProductVM(
        id = id,
        imageUrl = imageURL,
        name = name
    )

// -!- Other functions -!-
fun ProductVM.toAddCartProductRequest(
    pick: ProductPickVM,
    isPrime: Boolean,
    categoryId: Int? = null,
    categoryName: String? = null,
    categoryMovieId: Int? = null,
    categoryVisibility: Boolean? = null,
    tipoCategoria: Int? = null,
    isCatalog: Boolean? = null,
    partnerId: String? = null,
    partnerName: String? = null,
    partnerImage: String? = null,
    partnerPoints: Double? = null
) =
    AddSnackbarCartProduct.Request(
        AddSnackbarCartProduct.CartProductRequest(
            productId = id,
            quantity = 1,
            accompaniments = accompanimentCategories?.map { productAccompanimentCategoryVM ->
                AddSnackbarCartProduct.CartProductAccompanimentRequest(
                    id = productAccompanimentCategoryVM.id,
                    products = pick.accompanimentProductsIds.orEmpty()
                        .filter { productAccompanimentCategoryVM.accompanimentProducts.map { it.id }.contains(it) }
                        .groupBy { it }
                        .map {
                            // Worked example: pick ids [5, 5, 8, 2] against a category whose
                            // products are 5 and 8. The filter keeps [5, 5, 8], and groupBy gives
                            // {5: [5, 5], 8: [8]}, which yields 5 with quantity 2 and 8 with
                            // quantity 1. Id 2 counts only for other categories that contain it. A
                            // null pick list gives each category empty products, and null
                            // accompanimentCategories makes accompaniments null. The product's own
                            // quantity is fixed at 1.
                            AddSnackbarCartProduct.CartAccompanimentProductRequest(
                                id = it.key,
                                quantity = it.value.count()
                            )
                        }
                )
            },
            isPrime = isPrime,
            exclusiveSuggestedProductsIds = exclusiveSuggestedProducts.map { it.id }
        ),
        categoryId = categoryId,
        categoryName = categoryName,
        categoryMovieId = categoryMovieId,
        categoryVisibility = categoryVisibility,
        tipoCategoria = tipoCategoria,
        isCatalog = isCatalog,
        partnerId = partnerId,
        partnerName = partnerName,
        partnerImage = partnerImage,
        partnerPoints = partnerPoints
    )

/**
 * Carries over only the allowed quantity and the products, so the category id and description do
 * not reach the picker.
 */
fun List<ProductAccompanimentCategoryVM>.toAccompanimentPickerCategoryVM() =
        this.map {
                AccompanimentPickerCategoryVM(
                    allowedQuantity = it.allowedProductQuantity,
                    accompanimentPickerProducts = it.accompanimentProducts.toAccompanimentPickerProductVM()
                )
        }

/**
 * Produces one picker entry per accompaniment product, copying id, image URL and name.
 */
fun List<AccompanimentProductVM>.toAccompanimentPickerProductVM() =
    this.map {
        AccompanimentPickerProductVM(
            id = it.id,
            imageUrl = it.imageUrl,
            name = it.name
        )
    }
