/*
 * Converts remote-layer models into memory-layer models through stateless extension functions, one
 * per source type, most of them a field-by-field copy. The snack catalog path starts at
 * toProductCategoryMMList, which filters and sorts categories, then hands the whole unfiltered
 * category list down through subcategories to every product, so accompaniments and combo
 * suggestions can be resolved by id. Coupon categories follow the same shape with one less nesting
 * level. Session times combine an ISO date string and an HH:mm:ss time into epoch millis through
 * the two shared Joda formatters. Seat maps merge reservation statuses into the seats before
 * mapping, and ticket types are picked by an exact typeName match into TicketTypeMM subclasses.
 */
package com.weltanix.data.mapper

import com.weltanix.data.memory.model.AuditoriumMM
import com.weltanix.data.memory.model.CategoryInnerBannerMM
import com.weltanix.data.memory.model.CineMM
import com.weltanix.data.memory.model.CitySelectMM
import com.weltanix.data.memory.model.ClubCatalogPartnerMM
import com.weltanix.data.memory.model.ClubCatalogPartnerProductMM
import com.weltanix.data.memory.model.CouponsBannerMM
import com.weltanix.data.memory.model.CouponsCategoryMM
import com.weltanix.data.memory.model.DivisionAlertMM
import com.weltanix.data.memory.model.FAQCategoryMM
import com.weltanix.data.memory.model.FAQMM
import com.weltanix.data.memory.model.FlatRoomsMM
import com.weltanix.data.memory.model.ImagensMM
import com.weltanix.data.memory.model.LoyaltyProgramBannersMM
import com.weltanix.data.memory.model.LoyaltyProgramCategoriesMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanAssetsMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanBannersMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanCategorieTypeMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanCategoriesMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanFaqMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanFaqQuestionsMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanInstallmentsMM
import com.weltanix.data.memory.model.LoyaltyProgramPlanMM
import com.weltanix.data.memory.model.MovieCategoryMM
import com.weltanix.data.memory.model.MovieMM
import com.weltanix.data.memory.model.ProductAccompanimentMM
import com.weltanix.data.memory.model.ProductCategoryBannerMM
import com.weltanix.data.memory.model.ProductCategoryMM
import com.weltanix.data.memory.model.ProductCouponAccompanimentMM
import com.weltanix.data.memory.model.ProductCouponMM
import com.weltanix.data.memory.model.ProductMM
import com.weltanix.data.memory.model.RoomMM
import com.weltanix.data.memory.model.SeatMM
import com.weltanix.data.memory.model.SeatTypeMM
import com.weltanix.data.memory.model.SessionTimeMM
import com.weltanix.data.memory.model.SessionTimeSuggestionMM
import com.weltanix.data.memory.model.SnackOptionsMM
import com.weltanix.data.memory.model.SubCategoryMM
import com.weltanix.data.memory.model.SubtitlesMM
import com.weltanix.data.memory.model.SuggestionCouponMM
import com.weltanix.data.memory.model.SuggestionMM
import com.weltanix.data.memory.model.TicketTypeMM
import com.weltanix.data.remote.model.AuditoriumRM
import com.weltanix.data.remote.model.CategoryInnerBannerRM
import com.weltanix.data.remote.model.CineRM
import com.weltanix.data.remote.model.CitySelectRM
import com.weltanix.data.remote.model.ClubCatalogPartnerProductRM
import com.weltanix.data.remote.model.ClubCatalogPartnerRM
import com.weltanix.data.remote.model.CouponsBannerRM
import com.weltanix.data.remote.model.CouponsCategoryRM
import com.weltanix.data.remote.model.DivisionAlertRM
import com.weltanix.data.remote.model.FAQCategoryRM
import com.weltanix.data.remote.model.FAQRM
import com.weltanix.data.remote.model.FlatRoomsRM
import com.weltanix.data.remote.model.ImagensRM
import com.weltanix.data.remote.model.LoyaltyProgramBannersRM
import com.weltanix.data.remote.model.LoyaltyProgramCategoriesRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanAssetsRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanBannersRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanCategorieTypeRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanCategoriesRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanFaqQuestionsRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanFaqRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanInstallmentsRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanRM
import com.weltanix.data.remote.model.MovieCategoryRM
import com.weltanix.data.remote.model.MovieRM
import com.weltanix.data.remote.model.MovieShowTimesRM
import com.weltanix.data.remote.model.MovieShowTimesSessionTimeRM
import com.weltanix.data.remote.model.ProductAccompanimentRM
import com.weltanix.data.remote.model.ProductCategoryBannerRM
import com.weltanix.data.remote.model.ProductCategoryRM
import com.weltanix.data.remote.model.ProductCouponAccompanimentRM
import com.weltanix.data.remote.model.ProductCouponRM
import com.weltanix.data.remote.model.ProductRM
import com.weltanix.data.remote.model.RoomRM
import com.weltanix.data.remote.model.SeatRM
import com.weltanix.data.remote.model.SeatStatusRM
import com.weltanix.data.remote.model.SessionTimeSuggestionRM
import com.weltanix.data.remote.model.SnackOptionsRM
import com.weltanix.data.remote.model.SubCategoryRM
import com.weltanix.data.remote.model.SubSubCategoryRM
import com.weltanix.data.remote.model.SubtitlesRM
import com.weltanix.data.remote.model.SuggestionCouponRM
import com.weltanix.data.remote.model.SuggestionRM
import com.weltanix.data.remote.model.TheaterShowTimesRM
import com.weltanix.data.remote.model.TheaterShowTimesSessionTimeRM
import com.weltanix.data.remote.model.TicketTypeIndoorDiscountRM
import com.weltanix.data.remote.model.TicketTypeRM
import com.weltanix.data.remote.model.TicketsTypesRM
import com.weltanix.data.remote.model.TicketsTypesResponseRM
import com.weltanix.data.remote.model.TicketsTypesResultRM

import java.math.BigDecimal

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Mapper entre LEVELS
 */

private val gmtDateTimeFormatter: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()
/**
 * Both formatters are shared by every call in this file; Joda formatters are immutable and
 * thread-safe, so concurrent mapping can reuse them. This pattern needs hours, minutes and
 * seconds, so "19:30" without seconds fails to parse, while the ISO parser above accepts a bare
 * date or a full date-time with an offset.
 */
private val timeFormatter = DateTimeFormat.forPattern("HH:mm:ss")

/**
 * Copies each banner one to one, keeping list order; an empty input list gives an empty output
 * list.
 */
internal fun List<ProductCategoryBannerRM>.toProductCategoryBannerMMList() : List<ProductCategoryBannerMM> {
    return this.map {
        ProductCategoryBannerMM(
            bannerImageUrl = it.bannerImageUrl,
            bannerCategoryId = it.bannerCategoryId,
            bannerProductCategoryId = it.bannerProductCategoryId
        )
    }
}

/**
 * Only the image URL and the remote bannerProductCategoryId are carried over, the latter stored as
 * the coupon category id of the banner.
 */
internal fun List<CouponsBannerRM>.toCouponsBannerMemoryModel() : List<CouponsBannerMM> {
    return this.map {
        CouponsBannerMM(
            bannerImageUrl = it.bannerImageUrl,
            banneCoupontCategoryId = it.bannerProductCategoryId
        )
    }
}

/**
 * Maps the partner block and its partner products in one pass, keeping their order and the
 * position value as received; no sorting by position happens here.
 */
internal fun ClubCatalogPartnerRM.toMemoryModel(): ClubCatalogPartnerMM {
    return ClubCatalogPartnerMM(
        title = title,
        partners = partners.toProductPartnerMMList(),
        position = position
    )
}

internal fun List<ClubCatalogPartnerProductRM>.toProductPartnerMMList(): List<ClubCatalogPartnerProductMM> {
    return this.map {
        ClubCatalogPartnerProductMM(
            id = it.id,
            headerTitle = it.headerTitle,
            headerImageUrl = it.headerImageUrl,
            name = it.name,
            bodyHtml = it.bodyHtml,
            points = it.points
        )
    }
}

/**
 * Builds the snack catalog. A category is kept when it has products or a non-empty subcategory
 * list, and ids -2 and -3 are kept even when both are empty; every other category is dropped.
 * Survivors are sorted by order, and since sortedBy is stable, two categories with the same order
 * keep their input order. isPrime is passed down unchanged to every product and accompaniment
 * built below.
 */
internal fun List<ProductCategoryRM>.toProductCategoryMMList(isPrime: Boolean) : List<ProductCategoryMM> {

    // Remover qualquer categoria sem produtos nem subcategorias, exceto as de id -2 e -3
    val validCategories = this.filter {
        (it.products.isNotEmpty() || !it.subCategories.isNullOrEmpty())
                || it.id == -2
                || it.id == -3
    }

    // Inside this lambda, this still means the receiver list, not validCategories, so product and
    // subcategory mapping search every category, including dropped ones, for the id -1
    // accompaniment category and for combo targets.
    return validCategories.sortedBy{ it.order }.map {
        // A null or empty suggestion list becomes an empty list, otherwise each suggestion is
        // mapped. redeemDateStart, when present, is parsed to epoch millis and throws
        // IllegalArgumentException if it is not ISO text. A null movieId becomes 0, and the
        // product, suggestion, subcategory and banner lists are made into new mutable lists.
        ProductCategoryMM(
                id = it.id,
                description = it.description,
                imageURL = it.imageURL,
                products = it.products.toProductMMList(this, isPrime).toMutableList(),
                suggestions = (it.suggestions?.takeIf { it.isEmpty() }?.let { emptyList() } ?: it.suggestions?.map { it.toMemoryModel() } ?: emptyList()).toMutableList(),
                redeemDateStart = it.redeemDateStart?.let { gmtDateTimeFormatter.parseMillis(it) },
                redeemDateEnd = it.redeemDateStart?.let { _ -> gmtDateTimeFormatter.parseMillis(it.redeemDateEnd) },
                subCategories = (it.subCategories?.map { it.toSubCategoryMM(this, isPrime) } ?: emptyList()).toMutableList(),
                isVisible = it.isVisible,
                categoryType = it.categoryType,
                partnerId = it.partnerId,
                iconUrl = it.iconUrl,
                imageIconUrl =  it.imageIconUrl,
                bannersList = (it.bannersList?.toBannerMMList() ?: emptyList()).toMutableList(),
                maxAllowed = it.maxAllowed,
                movieId = it.movieId?.toInt() ?: 0,
                tipoCategoria = it.tipoCategoria,
                warning = it.warning

        )
    }
}

/**
 * Copies inner banners in input order; displayOrder is carried over but not used to sort here, so
 * any ordering by it is left to the reader of the list.
 */
internal fun List<CategoryInnerBannerRM>.toBannerMMList() : List<CategoryInnerBannerMM> {
    return this.map {
        CategoryInnerBannerMM(
            imageUrl = it.imageUrl,
            displayOrder = it.displayOrder,
            productId = it.productId
        )
    }
}

/**
 * Builds coupon categories. Unlike the snack catalog, no id is exempt: a category with no products
 * and a null or empty subcategory list is always dropped. Survivors are sorted by order before
 * mapping, and the result is gathered into a fresh list.
 */
internal fun List<CouponsCategoryRM>.toCouponsMemoryModel(): List<CouponsCategoryMM> {
    val listResp : MutableList<CouponsCategoryMM> = mutableListOf()
    val validCategories = this.filter {
        (it.products.isNotEmpty() || !it.subCategories.isNullOrEmpty())
    }.sortedBy{ it.order }
    // Here too this is the unfiltered receiver, so the idCat -1 accompaniment lookup sees every
    // category. A null couponName becomes an empty string both on the category and as the
    // categoryTypeName stamped on each of its products, which also receive the category's
    // categoryType and isNlpUser.
    validCategories.forEach {
        listResp.add(
            CouponsCategoryMM(
                id = it.id,
                idCat = it.idCat,
                description = it.description,
                isVisible = it.isVisible,
                imageURL = it.imageURL,
                products = it.products.toProductCouponMMList(this,it.couponName?: "",  categoryType =  it.categoryType, isNlpUser = it.isNlpUser),
                order = it.order,
                isOnSale = it.isOnSale,
                redeemDateStart = it.redeemDateStart?.let { gmtDateTimeFormatter.parseMillis(it) },
                redeemDateEnd = it.redeemDateStart?.let { _ -> gmtDateTimeFormatter.parseMillis(it.redeemDateEnd) },
                cineId = it.cineId,
                movieId = it.movieId,
                categoryType = it.categoryType,
                lastUpdate = it.lastUpdate,
                couponName = it.couponName?: "",
                isNlpUser = it.isNlpUser
            )
        )
    }


    return listResp
}

/**
 * Maps one subcategory and, one level deeper, its sub-subcategories; the full category list
 * travels along so products at either level resolve accompaniments and combos from the same pools.
 * A null sub-subcategory list becomes an empty one.
 */
fun SubCategoryRM.toSubCategoryMM(allCategories: List<ProductCategoryRM>, isPrime: Boolean): SubCategoryMM {
    return SubCategoryMM(
        name = name,
        description = description,
        imageUrl = imageUrl,
        bannerUrl = bannerUrl,
        products = this.products.toProductMMList(allCategories, isPrime),
        subSubCategoryList = subSubCategories?.map { it.toSubCategoryMM(allCategories, isPrime) } ?: emptyList(),
        warning = warning
    )
}

/**
 * Leaf of the subcategory tree: a sub-subcategory becomes a SubCategoryMM with no children, no
 * banner URL and no warning, since only name, description, image and products are read from it.
 */
fun SubSubCategoryRM.toSubCategoryMM(allCategories: List<ProductCategoryRM>, isPrime: Boolean): SubCategoryMM {
    return SubCategoryMM(
        name = name,
        description = description,
        imageUrl = imageUrl,
        bannerUrl = null,
        products = this.products.toProductMMList(allCategories, isPrime),
        subSubCategoryList = listOf(),
        warning = null
    )
}

/**
 * For each product two pools are built from the whole category list. The accompaniment pool holds
 * the products of the category with id -1: its own products, then its subcategories' products,
 * then their sub-subcategories' products; with no such category it is empty. The second pool holds
 * every product of every category at all three levels and is used to resolve combo suggestions by
 * id. Both pools are rebuilt for each product in the list.
 */
internal fun List<ProductRM>.toProductMMList(allCategories: List<ProductCategoryRM>, isPrime: Boolean): List<ProductMM> {
    return this.map {
        // find returns the first category with id -1, so a later category with the same id
        // contributes nothing to the pool.
        val acompanhamentoFind = allCategories.find { it.id == -1 }
        val acompanhamentosList = (acompanhamentoFind?.products ?: listOf()) +
            (acompanhamentoFind?.subCategories?.let {
                // A null subCategories list contributes nothing, as does a null sub-subcategory
                // list below.
                it.flatMap { it.products}
            } ?: listOf() ) +
            (acompanhamentoFind?.subCategories?.let {
                it.flatMap { it.subSubCategories?.flatMap { it.products } ?: listOf() }
            } ?: listOf() )

        // Products are concatenated by level, not by category: all top-level products first, then
        // all subcategory products, then all sub-subcategory products, so a lookup by id returns
        // the top-level copy when an id appears at several levels.
        val acompanhamentosProdutosList = allCategories.flatMap {
            it.products
        } +
            allCategories.flatMap { it.subCategories ?: listOf() }
            .flatMap { it.products } +
            allCategories.flatMap { it.subCategories ?: listOf() }
                .flatMap { it.subSubCategories?.flatMap { it.products } ?: listOf() }
        // return@map leaves only the map lambda, yielding this product's model as the list
        // element.
        return@map it.toMemoryModel(isPrime, acompanhamentosList, acompanhamentosProdutosList)
    }
}

/**
 * Coupon counterpart of toProductMMList with one level less: the accompaniment pool comes from the
 * category whose idCat is -1, from its products and its subcategories' products, and the
 * all-products pool covers top-level and subcategory products only. categoryTypeName, categoryType
 * and isNlpUser are the owning category's values and are stamped on every product.
 */
internal fun List<ProductCouponRM>.toProductCouponMMList(allCategories: List<CouponsCategoryRM>, categoryTypeName : String,
                                                         categoryType: Int,
                                                          isNlpUser: Boolean): List<ProductCouponMM> {
    return this.map {
        // Matched on idCat, not on id, so a coupon category whose id is -1 but whose idCat differs
        // does not serve as the pool.
        val acompanhamentoFind = allCategories.find { it.idCat == -1 }
        val acompanhamentosList = (acompanhamentoFind?.products ?: listOf()) +
                (acompanhamentoFind?.subCategories?.let {
                    it.flatMap { it.products}
                } ?: listOf() )


        val acompanhamentosProdutosList = allCategories.flatMap {
            it.products
        } +
                allCategories.flatMap { it.subCategories ?: listOf() }
                    .flatMap { it.products }


        return@map it.toCouponMemoryModel(acompanhamentosList, acompanhamentosProdutosList, categoryTypeName, categoryType, isNlpUser = isNlpUser)
    }
}


/**
 * Maps a catalog product with its accompaniment groups and combo suggestions resolved from the
 * pools handed in. When imagens has at least one entry, the first image's URL takes the place of
 * imageURL. With convenienceFeeType 1 the fee is read as a percentage and stored as that share of
 * price; any other type keeps the fee as given. A null isVisible counts as visible, and the indoor
 * discount is the raw discountValue with no validity check.
 */
fun ProductRM.toMemoryModel(isPrime: Boolean, accompanimentProductList: List<ProductRM>? = null, allProducts : List<ProductRM>? = null): ProductMM {
    return ProductMM(
        id = this.id,
        name = this.name,
        imageURL = if (imagens?.size ?: 0 > 0) imagens?.first()?.imageURL.toString() else imageURL,
        description = this.description,
        price = this.price,
        bannerURL = this.bannerURL,
        partnerId = this.partnerId,
        convenienceFee = if (this.convenienceFeeType == 1) this.price * (this.convenienceFee/100) else this.convenienceFee,
        accompaniments = this.accompaniments?.takeIf { it.isNotEmpty() }?.let{
            // Reached only when accompaniments is non-null and non-empty; otherwise the field
            // stays null rather than an empty list. A null pool is treated as empty, so every
            // option id then goes unresolved and each group ends up with no products.
            this.accompaniments.toProductAccompanimentMMList(accompanimentProductList = accompanimentProductList ?: listOf(), isPrime = isPrime)
        },
        suggestions = this.suggestions.map { it.toMemoryModel() },
        snackComboSuggestions = this.snackComboSuggestions?.mapNotNull {
            // Each combo suggestion is looked up by productId in allProducts; ids not found are
            // dropped, and a null allProducts drops them all, giving an empty list. The nested
            // call passes no allProducts, so a combo product's own combo suggestions come out
            // empty or stay null, which stops the recursion after one level.
            allProducts?.find { product -> it.productId == product.id }?.toMemoryModel(isPrime, accompanimentProductList)
        },
        isVisible = this.isVisible ?: true,
        indoorDiscount = this.ticketTypeIndoorDiscount?.discountValue,
        isPrime = isPrime,
        priceAPP = priceAPP,
        showDiscountAPP =  showDiscountAPP ,
        maxAllowed = quantity,
        txAcompanhamentoProduto = txAcompanhamentoProduto,
        acompanhamentoUrlImagem = acompanhamentoUrlImagem,
        imagens = this.imagens?.map { it.toMemoryModel() },
        points = this.points
    )
}

fun ImagensRM.toMemoryModel() : ImagensMM {
    return ImagensMM(
        imageURL = this.imageURL,
        type = this.type)
}

fun SuggestionRM.toMemoryModel(): SuggestionMM {
    return SuggestionMM(
        id = this.id,
        type = this.type,
        suggestionModel = this.suggestionModel,
        precoUpgrade = this.precoUpgrade
    )
}

fun SuggestionCouponRM.toSuggestionCouponMM(): SuggestionCouponMM {
    return SuggestionCouponMM(
        id = this.id,
        type = this.type,
        suggestionModel = this.suggestionModel
    )
}

/**
 * Builds accompaniment groups. Each group's products follow the order of productOptionIds; an id
 * with no match in the pool is skipped, and when the pool holds the same id twice the first one
 * wins. Matched products are mapped as leaves through toAccompanimentProductMemoryModel, so they
 * carry no accompaniments of their own.
 */
fun List<ProductAccompanimentRM>.toProductAccompanimentMMList(accompanimentProductList: List<ProductRM>, isPrime: Boolean): List<ProductAccompanimentMM> {

    return this.map {
        ProductAccompanimentMM(
            id = it.id,
            description = it.description,
            allowedProductQuantity = it.allowedProductQuantity,
            products = (it.productOptionIds.map { productId ->
                accompanimentProductList.find { it.id == productId }?.toAccompanimentProductMemoryModel(
                    isPrime
                )
            }).filterNotNull(),
            isVisible = it.isVisible
        )
    }
}

/**
 * Coupon version of the group mapping: option ids are resolved against the coupon pool in
 * productOptionIds order, unmatched ids are skipped, and matches become leaf coupon products with
 * no accompaniments, collected into a new mutable list.
 */
fun List<ProductCouponAccompanimentRM>.toProductCouponAccompanimentMMList(accompaniments : List<ProductCouponRM>): List<ProductCouponAccompanimentMM> {
    return this.map {
        ProductCouponAccompanimentMM(
            id = it.id, description = it.description, isVisible = it.isVisible,
            products = (it.productOptionIds.map { productId ->
                accompaniments.find { it.id == productId }?.toAccompanimentProductCouponMemoryModel()
            }).filterNotNull().toMutableList(), allowedProductQuantity = it.allowedProductQuantity
        )
    }
}


/**
 * Leaf product model used inside accompaniment groups. Compared with ProductRM.toMemoryModel it
 * keeps imageURL even when imagens are present, stores convenienceFee as given without the
 * percentage conversion, and sets no accompaniments, an empty combo list and no indoor discount.
 */
internal fun ProductRM.toAccompanimentProductMemoryModel(isPrime: Boolean): ProductMM {
    return ProductMM(
        id = this.id,
        name = this.name,
        imageURL = this.imageURL,
        description = this.description,
        price = this.price,
        bannerURL = this.bannerURL,
        partnerId = this.partnerId,
        convenienceFee = this.convenienceFee,
        accompaniments = null,
        suggestions = this.suggestions.map { it.toMemoryModel() },
        snackComboSuggestions = listOf(),
        isVisible = this.isVisible ?: true,
        indoorDiscount = null,
        isPrime = isPrime,
        priceAPP = priceAPP,
        showDiscountAPP =  showDiscountAPP ,
        maxAllowed =  quantity,
        txAcompanhamentoProduto = txAcompanhamentoProduto,
        acompanhamentoUrlImagem = acompanhamentoUrlImagem,
        imagens = this.imagens?.map { it.toMemoryModel() },
        points = this.points
    )
}

/**
 * Leaf coupon product for accompaniment groups. It has no accompaniments, category type 0 and an
 * empty category type name, takes quantity and isNlpUser from the product itself, and counts as
 * prime only when menuType is 20. The convenience fee is copied as given together with its type.
 */
fun ProductCouponRM.toAccompanimentProductCouponMemoryModel(): ProductCouponMM {
    return ProductCouponMM(
        id = this.id,
        name = this.name,
        description = this.description,
        price = this.price,
        convenienceFee = this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        partnerId = this.partnerId,
        accompaniments = null,
        bannerURL = this.bannerURL,
        imageURL = this.imageURL,
        isOnSale = this.isOnSale,
        toNotSugest = this.toNotSugest,
        isVisible = this.isVisible ?: true,
        order = this.order,
        quantity = this.quantity,
        menuType = this.menuType,
        categoryType = 0,
        categoryTypeName = "",
        isNlpUser = this.isNlpUser,
        isPrime = this.menuType == 20
    )
}


/**
 * Maps a coupon product that sits directly in a category. With convenienceFeeType 1 the fee is
 * read as a percentage and stored as that share of price. Accompaniments stay null when absent or
 * empty and otherwise resolve against the pool, a null pool counting as empty. quantity is always
 * 1 here, and isNlpUser comes from the parameter, that is from the owning category, not from the
 * product.
 */
internal fun ProductCouponRM.toCouponMemoryModel(accompanimentProductList: List<ProductCouponRM>? = null, allProductList : List<ProductCouponRM>? = null, categoryTypeName: String,
                                                 categoryType: Int, isNlpUser: Boolean): ProductCouponMM {
    return ProductCouponMM(
        id = this.id,
        name = this.name,
        description = this.description,
        price = this.price,
        convenienceFee = if (this.convenienceFeeType == 1) this.price * (this.convenienceFee/100) else this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        partnerId = this.partnerId,
        accompaniments = this.accompaniments?.takeIf { it.isNotEmpty() }?.let{
            this.accompaniments.toProductCouponAccompanimentMMList(accompanimentProductList ?: listOf())
        },
        bannerURL = this.bannerURL,
        imageURL = this.imageURL,
        isOnSale = this.isOnSale,
        toNotSugest = this.toNotSugest,
        isVisible = this.isVisible ?: true,
        order = this.order,
        quantity = 1,
        menuType = this.menuType,
        categoryType = categoryType,
        categoryTypeName = categoryTypeName,
        isNlpUser = isNlpUser,
        isPrime = this.menuType == 20
    )
}

fun List<CitySelectRM>.toMemoryModelListCity(): List<CitySelectMM>{
    return this.map {
        it.toMemoryModel()
    }
}



fun CitySelectRM.toMemoryModel(): CitySelectMM{
    return CitySelectMM(
        cityId = this.cityId,
        cityName = this.cityName
    )
}

fun CineRM.toMemoryModel(): CineMM {
    return CineMM(
        id = this.id,
        name = this.name,
        latitude = this.latitude.toDouble(),
        longitude = this.longitude.toDouble(),
        address = this.address,
        cityName = this.city?.name,
        stateAbbreviation = this.state?.abbreviation,
        isSnackbarAvailable = this.isSnackbarAvailable,
        snackbarPOSCode = this.snackbarPOSCode,
        auditoriums = this.auditoriums?.map { it.toMemoryModel() },
        appSale = this.appSale,
        licence = this.licence,
        licenceDate = this.licenceDate,
        avcb = this.avcb,
        avcbDate = this.avcbDate,
        priceTableHTML = this.priceTableHTML,
        isPrepareSnackAvailable = this.isPrepareSnackAvailable,
        isNormalTicketPurchaseAvailable = this.isNormalTicketPurchaseAvailable,
        isIndoorSaleTicketPurchaseAvailable = this.isIndoorSaleTicketPurchaseAvailable,
        snackType = this.snackType,
        snackOptions = this.snackOptions.map { it.toMemoryModel() },
        seatMapMessage = this.seatMapMessage,
        isFavorite = this.isFavorite,
        cityId = this.cityId,
        flatRooms = this.flatRooms?.toMemoryModel()
    )
}

/**
 * Maps the category and every FAQ inside it, keeping isHidden on both levels; hidden entries are
 * not filtered out here.
 */
fun FAQCategoryRM.toMemoryModel(): FAQCategoryMM {
    return FAQCategoryMM(
        id = this.id,
        description = this.description,
        isHidden = this.isHidden,
        faqs = this.faqs.map { it.toMemoryModel() }
    )
}

fun FAQRM.toMemoryModel(): FAQMM {
    return FAQMM(
        id = this.id,
        description = this.description,
        instructions = this.instructions,
        isHidden = this.isHidden
    )
}

/**
 * Maps each movie of the category in order through MovieRM.toMemoryModel, so the defaults applied
 * there hold for every movie in the list.
 */
fun MovieCategoryRM.toMemoryModel(): MovieCategoryMM {
    return MovieCategoryMM(
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        categoryType = this.categoryType,
        movies = this.movies.map { it.toMemoryModel() }
    )
}

/**
 * Every nullable text field becomes an empty string and a null duration becomes 0, so these fields
 * never hold null in the memory model; the snack, accessibility and rating description fields are
 * copied as they are, nulls included.
 */
fun MovieRM.toMemoryModel(): MovieMM {
    return MovieMM(
        id = this.id,
        title = this.title ?: "",
        localTitle = this.localTitle ?: "",
        durationInMinutes = this.durationInMinutes ?: 0,
        rating = this.rating ?: "",
        releaseDate = this.releaseDate ?: "",
        posterImageUrl = this.posterImageUrl ?: "",
        trailerImageUrl = this.trailerImageUrl ?: "",
        trailerVideoUrl = this.trailerVideoUrl ?: "",
        imageLabelText = this.imageLabelText ?: "",
        synopsis = this.synopsis ?: "",
        director = this.director ?: "",
        distributor = this.distributor ?: "",
        cast = this.cast ?: "",
        genre = this.genre ?: "",
        nationality = this.nationality ?: "",
        isPrivateMovie = this.isPrivateMovie,
        snackCategoryId = this.snackCategoryId,
        snackCategoryIconUrl = this.snackCategoryIconUrl,
        snackPartnerId = this.snackPartnerId,
        snackPromotionalMessage = this.snackPromotionalMessage,
        accessibility = this.accessibility,
        ratingDescription = this.ratingDescription,
        ratingImageUrl = this.ratingImageUrl
    )
}

fun AuditoriumRM.toMemoryModel(): AuditoriumMM {
    return AuditoriumMM(
        id = this.id,
        totalSeats = this.totalSeats
    )
}

fun SnackOptionsRM.toMemoryModel(): SnackOptionsMM {
    return SnackOptionsMM(
        snackType = this.snackType,
        url = this.url,
        urlCatalog = this.urlCatalog
    )
}

/**
 * Each auditorium code is converted with toInt, and the resulting list keeps the input order.
 */
fun FlatRoomsRM.toMemoryModel(): FlatRoomsMM {
    return FlatRoomsMM(
        message = this.message,
        auditoriumsCode = this.auditoriumsCode.map { it.toInt() }
    )
}

/**
 * Only the first theater of the response is read; any later theaters are ignored. Sessions are
 * produced date by date in response order, and each one also receives that first theater's
 * priceTableHTML, licence, avcb, licenceDate and avcbDate. An empty theaters list yields an empty
 * list.
 */
fun TheaterShowTimesRM.toMemoryModel(cineId: Int): List<SessionTimeMM>{
    return if(this.theaters.isNotEmpty()) {
        this.theaters.first().dates.flatMap {
            it.showTimes.map { showTime ->
                showTime.toMemoryModel(
                    cineId = cineId,
                    date = it.date,
                    priceTableHTML = this.theaters.first().priceTableHTML,
                    licence = this.theaters.first().licence,
                    avcb = this.theaters.first().avcb,
                    licenceDate = this.theaters.first().licenceDate,
                    avcbDate = this.theaters.first().avcbDate
                )
            }
        }
    }
    else {
        listOf()
    }
}


/**
 * localizationType 10, 20 and 30 set isOriginalAudio, isSubtitled and isDubbed respectively, and
 * any other value leaves all three false. The integer flags such as is3D, isMat, isDbox, isPrime,
 * isXD, blue, imax and hibrida are true only when equal to 1, so 0, 2 or any other value reads as
 * false. sessionHour keeps the first five characters, so "19:30:00" becomes "19:30".
 */
fun TheaterShowTimesSessionTimeRM.toMemoryModel(cineId: Int, date: String, priceTableHTML: String, licence: String, avcb: String, licenceDate: String, avcbDate: String): SessionTimeMM {
    // The session instant comes from two strings. The ISO date's day is kept as written, whatever
    // its offset, and this.time is set on it. So a session time of "19:30:00" lands at 19:30 on
    // that day, in the default zone. A date or time that does not parse throws
    // IllegalArgumentException, and this.time needs at least five characters for the substring
    // below.
    val dateTime = gmtDateTimeFormatter.parseLocalDate(date).toDateTime(timeFormatter.parseLocalTime(this.time))
    // The movie id is movieCode from the session itself, while cineId and the theater-level texts
    // come from the caller.
    return SessionTimeMM(
        showTimeId = this.showTimeId,
        date = dateTime.millis,
        sessionHour = this.time.substring(0,5),
        isDubbed = this.localizationType == 30,
        isSubtitled = this.localizationType == 20,
        isOriginalAudio = this.localizationType == 10,
        is3D = this.is3D == 1,
        isMat = this.isMat == 1,
        isDbox = this.isDbox == 1,
        isPrime = this.isPrime == 1,
        isXD =  this.isXD == 1,
        cineId = cineId,
        movieId = this.movieCode,
        auditoriumNumber = this.auditoriumNumber,
        moviePrintCode = this.moviePrintCode,
        isSessionExpired = this.isSessionExpired,
        isTheaterAllow = this.isTheaterAllow,
        snackCategoryId = this.snackCategoryId,
        snackCategoryIconUrl = this.snackCategoryIconUrl,
        sessionTimeSuggestions = this.sessionTimeSuggestions.toSessionTimeSuggestionsMemoryModel(),
        blue = this.blue == 1,
        imax =  this.imax == 1 ,
        hibrida = this.hibrida == 1,
        priceTableHTML = priceTableHTML,
        licence = licence,
        avcb = avcb,
        licenceDate = licenceDate,
        avcbDate = avcbDate
    )
}

/**
 * Same conversion as the theater variant, reached from a movie's schedule: date and time are
 * combined the same way into millis, cineId is taken from the session and converted with toInt,
 * movieId comes from the caller, and the price table, licence and avcb fields are set to empty
 * strings since this function receives none of them.
 */
fun MovieShowTimesSessionTimeRM.toMemoryModel(movieId: String, date: String): SessionTimeMM {
    val dateTime = gmtDateTimeFormatter.parseLocalDate(date).toDateTime(timeFormatter.parseLocalTime(this.time))
    return SessionTimeMM(
        showTimeId = this.showTimeId,
        date = dateTime.millis,
        sessionHour = this.time.substring(0,5),
        isDubbed = this.localizationType == 30,
        isSubtitled = this.localizationType == 20,
        isOriginalAudio = this.localizationType == 10,
        is3D = this.is3D == 1,
        isMat = this.isMat == 1,
        isDbox = this.isDbox == 1,
        isPrime = this.isPrime == 1,
        isXD =  this.isXD ==  1,
        cineId = this.cineId.toInt(),
        movieId = movieId,
        auditoriumNumber = this.auditoriumNumber,
        moviePrintCode = this.moviePrintCode,
        isSessionExpired = this.isSessionExpired,
        isTheaterAllow = this.isTheaterAllow,
        snackCategoryId = this.snackCategoryId,
        snackCategoryIconUrl = this.snackCategoryIconUrl,
        sessionTimeSuggestions = this.sessionTimeSuggestions.toSessionTimeSuggestionsMemoryModel(),
        blue = this.blue == 1,
        imax =  this.imax == 1,
        hibrida = this.hibrida == 1,
        priceTableHTML = "",
        licence = "",
        avcb = "",
        licenceDate = "",
        avcbDate = ""
    )
}

fun List<SessionTimeSuggestionRM>.toSessionTimeSuggestionsMemoryModel(): List<SessionTimeSuggestionMM> {
    return this.map { it.toMemoryModel() }
}

/**
 * Copies the suggestion as is; isXD and isD3D are passed through unchanged, without the equals-1
 * test used for session flags.
 */
fun SessionTimeSuggestionRM.toMemoryModel(): SessionTimeSuggestionMM {
    return SessionTimeSuggestionMM(
        showTimeId = this.showTimeId,
        time = this.time,
        level = this.level,
        isXD = this.isXD,
        isD3D = this.isD3D,
        isSessionExpired = this.isSessionExpired
    )
}

/**
 * Only the first movie of the response is read; its dates are flattened in order into sessions,
 * each tagged with the caller's movieId. No movies gives an empty list.
 */
fun MovieShowTimesRM.toMemoryModel(movieId: String): List<SessionTimeMM>{
    return if(this.movies.isNotEmpty()) {
        this.movies.first().dates.flatMap {
            it.showTimes.map { showTime ->
                showTime.toMemoryModel(
                    movieId = movieId,
                    date = it.date
                )
            }
        }
    }
    else {
        listOf()
    }
}

/**
 * Merges reservation states into the seat list before mapping. A seat whose code matches a status
 * with statusReservation "OCUPADO" gets status "1"; failing that, a "BLOQUEIO" match gets "4"; a
 * seat with neither keeps the status it already had. Both reservation texts are compared exactly,
 * so case matters.
 */
fun RoomRM.toMemoryModel(seatStatusList : List<SeatStatusRM>): RoomMM {

    val seatListTemp = mutableListOf<SeatRM>()
    // The status is written onto this room's own SeatRM objects, so the remote room changes too,
    // and a later call with fewer statuses will not undo earlier marks. Order decides ties: a seat
    // reading as 12 with both a BLOQUEIO and an OCUPADO entry for 12 gets "1", because the OCUPADO
    // test runs first.
    this.seats.forEach{ seat ->
        if(seatStatusList.any { it.statusReservation == "OCUPADO" && seat.code.toInt() == it.seatCode }){
            seat.status = "1"
        }else if(seatStatusList.any { it.statusReservation == "BLOQUEIO" && seat.code.toInt() == it.seatCode }){
            seat.status = "4"
        }
        // Every seat is added whether or not its status changed, so the output has the same seats
        // in the same order.
        seatListTemp.add(seat)
    }

    // subtitles and divisionAlert stay null when the room has none, and the seat list passed on
    // already carries the merged statuses.
    return RoomMM(
        id = this.id,
        name = this.name,
        isAvailable = this.isAvailable,
        sectorCode = this.sectorCode,
        seats = seatListTemp.toMemoryModel(),
        subtitles = this.subtitles?.map { it.toMemoryModel() },
        divisionAlert = this.divisionAlert?.toMemoryModel()
    )
}

fun List<SeatRM>.toMemoryModel(): List<SeatMM> {
    return this.map { it.toMemoryModel() }
}

fun SubtitlesRM.toMemoryModel(): SubtitlesMM {
    return SubtitlesMM(
        id = this.id,
        title = this.title,
        description = this.description,
        message = this.message,
        iconURL = this.iconURL,
        column = this.column,
        position = this.position,
        IsDeleted = this.IsDeleted
    )
}

fun DivisionAlertRM.toMemoryModel(): DivisionAlertMM {
    return DivisionAlertMM(
        message = this.message,
        additionalMessage = this.additionalMessage
    )
}

/**
 * The seat type is chosen by the lowercased realtype text matched against fixed names, accents
 * included, so "VIP Híbrida" matches but "vip hibrida" does not; any text not listed falls to
 * VIP_WHEELCHAIR. status is stored as occupied, so the "1" and "4" codes set by
 * RoomRM.toMemoryModel end up there.
 */
fun SeatRM.toMemoryModel(): SeatMM {
    return SeatMM(
        row = this.row,
        col = this.col,
        code = this.code,
        name = this.name,
        occupied = this.status,
        realtype = when(this.realtype.lowercase() ){
            "texto livre" -> SeatTypeMM.FREE_TEXT
            "normal" -> SeatTypeMM.NORMAL
            "vip mobilidade reduzida" -> SeatTypeMM.VIP_REDUCED_MOBILITY
            "vip namoradeira esquerda" -> SeatTypeMM.VIP_COUPLE_LEFT
            "vip namoradeira direita" -> SeatTypeMM.VIP_COUPLE_RIGHT
            "namoradeira direita" -> SeatTypeMM.COUPLE_RIGHT
            "namoradeira esquerda" -> SeatTypeMM.COUPLE_LEFT
            "mobilidade reduzida" -> SeatTypeMM.REDUCED_MOBILITY
            "espaco cao guia" -> SeatTypeMM.GUIDE_DOG
            "acompanhante" -> SeatTypeMM.COMPANION
            "acompanhante de cadeirante" -> SeatTypeMM.WHEELCHAIR_COMPANION
            "cadeirante" -> SeatTypeMM.WHEELCHAIR
            "obeso" -> SeatTypeMM.OBESE
            "vip obeso" -> SeatTypeMM.VIP_OBESE
            "vip" -> SeatTypeMM.VIP
            "vip híbrida" -> SeatTypeMM.VIP_HYBRID
            "vip acompanhante de cadeirante" -> SeatTypeMM.VIP_WHEELCHAIR_COMPANION
            "simulador de movimento" -> SeatTypeMM.MOTION_SIMULATOR
            "chaise longue direita" -> SeatTypeMM.CHAISE_LONGUE_RIGHT
            "chaise longue esquerda" -> SeatTypeMM.CHAISE_LONGUE_LEFT
            "tela" -> SeatTypeMM.SCREEN
            else -> {SeatTypeMM.VIP_WHEELCHAIR}
        },
        description = this.description,
        descriptionDBOX = this.descriptionDBOX
    )
}

/**
 * Maps each ticket type of the response in order through TicketTypeRM.toMemoryModel.
 */
fun TicketsTypesRM.toMemoryModel(): List<TicketTypeMM> {
    return this.ticketTypes.map { it.toMemoryModel() }
}

/**
 * Returns one inner list per entry of ticketTypesResult, each mapped on its own, so the grouping
 * of the response is kept.
 */
fun TicketsTypesResultRM.toMemoryModel(): List<List<TicketTypeMM>> {
    return this.ticketTypesResult.map { it.toMemoryModel() }
}

fun TicketsTypesResponseRM.toMemoryModel(): List<TicketTypeMM> {
    return this.ticketTypes.map { it.toMemoryModel() }
}

/**
 * Chooses the TicketTypeMM subclass by an exact, case-sensitive typeName match: "Meia" and "MEIA
 * CHUBB" are separate cases, and "meia" would fall through to Generic. The loyalty sign-up
 * category type and partner are null whenever loyaltySignUp is null.
 */
fun TicketTypeRM.toMemoryModel(): TicketTypeMM {
    // Every branch except "SUPER SAVER" reads total with !!, so a null total throws
    // NullPointerException there, while a null price becomes zero. SUPER SAVER fixes partner at 1
    // and carries no price or total. The indoor discount is kept only when both its session and
    // code are valid. Only some branches carry maxQuantity as quantity, and only the two loyalty
    // branches and Generic carry hasLoyaltyProgramSubscription.
    return when (this.typeName) {

        "SUPER SAVER" -> TicketTypeMM.SuperSaver(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = 1, //fixo
            available = this.available,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "MEIA CHUBB" -> TicketTypeMM.HalfPriceChubb(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "Meia" -> TicketTypeMM.HalfPrice(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "MEIA BRADESCO" -> TicketTypeMM.HalfPriceBradesco(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            quantity = this.maxQuantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )


        "ELO Cinema Nacional" -> TicketTypeMM.NationalElo(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            quantity = this.maxQuantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "MEIA VIVO" -> TicketTypeMM.HalfPriceVivo(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "Meia Elo" -> TicketTypeMM.HalfPriceElo(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            quantity = this.maxQuantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "Inteira" -> TicketTypeMM.FullPrice(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "Weltanix Club" -> TicketTypeMM.LoyaltyProgramClub(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.maxQuantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        "Weltanix" -> TicketTypeMM.LoyaltyProgram(
            name = this.name,
            messageHelp = this.helpMessage,
            partner = this.partner,
            price = this.price ?: BigDecimal.ZERO,
            total = this.total!!,
            available = this.available,
            indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.maxQuantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
            vivoClubFanPartner = this.loyaltySignUp?.partner,
            points = this.points
        )

        else -> {
            // Fallback for any other typeName. For partners 6, 8, 10, 11, 13 and 14 the name shown
            // is displayName instead of name; for every other partner it is name.
            TicketTypeMM.Generic(
                name = if(this.partner == 6 || this.partner == 8 || this.partner == 10 || this.partner == 11 || this.partner == 13 || this.partner == 14) this.displayName.toString() else this.name,
                messageHelp = this.helpMessage,
                partner = this.partner,
                price = this.price ?: BigDecimal.ZERO,
                total = this.total!!,
                available = this.available,
                indoorDiscount = this.ticketTypeIndoorDiscount?.discountValueIfValid,
                hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
                quantity = this.maxQuantity,
                displayName = this.displayName,
                description = this.description,
                urlBanner = this.urlBanner,
                vivoClubFanCategoryType = this.loyaltySignUp?.weltanixClubCategoryType,
                vivoClubFanPartner = this.loyaltySignUp?.partner,
                points = this.points
            )
        }
    }
}

/**
 * Yields discountValue only when isSessionValid and isCodeValid are both true, and null otherwise;
 * a valid code on an invalid session, for example, gives null. Ticket types use this, while
 * catalog products read discountValue directly.
 */
val TicketTypeIndoorDiscountRM.discountValueIfValid: Double?
    get() {
        return if (this.isSessionValid && this.isCodeValid) {
            this.discountValue
        } else {
            null
        }
    }

//Loyalty Program
fun List<LoyaltyProgramPlanRM>.toMemoryModelList(): List<LoyaltyProgramPlanMM> {
    return this.map{it.toMemoryModel()}
}

fun List<LoyaltyProgramPlanCategorieTypeRM>.toMemoryModelTypeList(): List<LoyaltyProgramPlanCategorieTypeMM> {
    return this.map{it.toMemoryModel()}
}

/**
 * Maps a plan with its nested assets, categories, category type, two banner blocks and FAQ. assets
 * is mapped without a null check, while categories and each nested block stay null when absent.
 */
fun LoyaltyProgramPlanRM.toMemoryModel(): LoyaltyProgramPlanMM {
    return LoyaltyProgramPlanMM(
        id = this.id,
        name = this.name,
        description = this.description,
        actionText = this.actionText,
        planType = this.planType,
        assets = this.assets.map{it.toMemoryModel()},
        active = this.active,
        displayOrder = this.displayOrder,
        categories = this.categories?.map { it.toMemoryModel() },
        categoryType = this.categoryType?.toMemoryModel(),
        bannersBenefit = this.bannersBenefit?.toMemoryModel(),
        bannersProduct = this.bannersProduct?.toMemoryModel(),
        faq = this.faq?.toMemoryModel(),
        cvv = this.cvv
    )
}

/**
 * categories stays null when absent; assets is mapped without a null check.
 */
fun LoyaltyProgramPlanCategorieTypeRM.toMemoryModel(): LoyaltyProgramPlanCategorieTypeMM {
    return LoyaltyProgramPlanCategorieTypeMM(
        title = this.title,
        categories = this.categories?.map{ it.toMemoryModel() },
        assets = this.assets.map{ it.toMemoryModel() }
    )
}


fun LoyaltyProgramPlanFaqRM.toMemoryModel(): LoyaltyProgramPlanFaqMM {
    return LoyaltyProgramPlanFaqMM(
        title = this.title,
        questions = this.questions.map{ it.toMemoryModel() }
    )
}

fun LoyaltyProgramPlanFaqQuestionsRM.toMemoryModel(): LoyaltyProgramPlanFaqQuestionsMM {
    return LoyaltyProgramPlanFaqQuestionsMM(
        question = this.question,
        answear = this.answear
    )
}

/**
 * Maps recursively: each nested category goes through this same function, so the depth of the
 * result follows the depth of the data, and a null list stays null at any level.
 */
fun LoyaltyProgramCategoriesRM.toMemoryModel(): LoyaltyProgramCategoriesMM {
    return LoyaltyProgramCategoriesMM(
        name = this.name,
        weltanixClubCategoryType = this.weltanixClubCategoryType,
        active = this.active,
        bannerInfoPlan = this.bannerInfoPlan,
        categories = this.categories?.map { it.toMemoryModel() }
    )
}

fun LoyaltyProgramPlanAssetsRM.toMemoryModel(): LoyaltyProgramPlanAssetsMM {
    return LoyaltyProgramPlanAssetsMM(
        url = this.url,
        type = this.type
    )
}

/**
 * banners stays null when absent, otherwise each banner is mapped in order.
 */
fun LoyaltyProgramPlanBannersRM.toMemoryModel(): LoyaltyProgramPlanBannersMM {
    return LoyaltyProgramPlanBannersMM(
        title = this.title,
        banners = this.banners?.map { it.toMemoryModel() }
    )
}

fun LoyaltyProgramBannersRM.toMemoryModel(): LoyaltyProgramBannersMM {
    return LoyaltyProgramBannersMM(
        url = this.url,
        link = this.link
    )
}

/**
 * Installments and assets are mapped in order; price and recurringPrice are copied unchanged, with
 * no formatting or conversion.
 */
fun LoyaltyProgramPlanCategoriesRM.toMemoryModel(): LoyaltyProgramPlanCategoriesMM {
    return LoyaltyProgramPlanCategoriesMM(
        name = this.name,
        description = this.description,
        buttonDescription = this.buttonDescription,
        price = this.price,
        recurringPrice = this.recurringPrice,
        weltanixClubCategory = this.weltanixClubCategory,
        active = this.active,
        installments = this.installments.map{ it.toMemoryModel() },
        displayOrder = this.displayOrder,
        assets = this.assets.map {
            it.toMemoryModel()
        },
       daysToCancel = this.daysToCancel,
        monthsToScheduleRecurrence = this.monthsToScheduleRecurrence,
        msgMinimumStay = this.msgMinimumStay,
        msgPaymentInformation = this.msgPaymentInformation,
        meuWeltanixCategory = this.meuWeltanixCategory,
        msgCardSavedInformation =  this.msgCardSavedInformation
    )
}

fun LoyaltyProgramPlanInstallmentsRM.toMemoryModel(): LoyaltyProgramPlanInstallmentsMM{
    return LoyaltyProgramPlanInstallmentsMM(
        installment = this.installment,
        price = this.price,
        priceInfo = this.priceInfo
    )
}
