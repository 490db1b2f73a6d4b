/*
 * Converts types from the data.memory.model package into domain.model types through extension
 * functions, most of which copy fields one to one. Nested collections are converted by calling the
 * matching mapper for each element, so a product category pulls in its products, subcategories and
 * banners, and a cinema pulls in its auditoriums and snack options. Suggestion lists are resolved
 * against a list of all categories that the caller supplies: entries are filtered by their type
 * and suggestionModel codes, matched by id, and then converted again with a null category list,
 * which keeps resolution to one level. Depending on the mapper, a nullable source list either
 * stays null or becomes an empty list. Age-rating text, movie category codes and ticket subtypes
 * fall back to a default value when nothing matches.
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
import com.weltanix.data.memory.model.MovieAttributesMM
import com.weltanix.data.memory.model.MovieCategoryMM
import com.weltanix.data.memory.model.MovieMM
import com.weltanix.data.memory.model.OfferProductCategoryListingMM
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
import com.weltanix.domain.model.Auditorium
import com.weltanix.domain.model.CategoryInnerBanner
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.ClubCatalogPartner
import com.weltanix.domain.model.ClubCatalogPartnerProduct
import com.weltanix.domain.model.CouponsBanner
import com.weltanix.domain.model.CouponsCategory
import com.weltanix.domain.model.DivisionAlert
import com.weltanix.domain.model.FAQ
import com.weltanix.domain.model.FAQCategory
import com.weltanix.domain.model.FlatRooms
import com.weltanix.domain.model.Imagens
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.LoyaltyProgramBanners
import com.weltanix.domain.model.LoyaltyProgramCategories
import com.weltanix.domain.model.LoyaltyProgramPlan
import com.weltanix.domain.model.LoyaltyProgramPlanAssets
import com.weltanix.domain.model.LoyaltyProgramPlanBanners
import com.weltanix.domain.model.LoyaltyProgramPlanCategorieType
import com.weltanix.domain.model.LoyaltyProgramPlanCategories
import com.weltanix.domain.model.LoyaltyProgramPlanFaq
import com.weltanix.domain.model.LoyaltyProgramPlanFaqQuestions
import com.weltanix.domain.model.LoyaltyProgramPlanInstallments
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.MovieAttributes
import com.weltanix.domain.model.MovieCategory
import com.weltanix.domain.model.MovieCategoryType
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductAccompaniment
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.model.Room
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SessionTimeSuggestion
import com.weltanix.domain.model.SnackOptions
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.domain.model.SubCategory
import com.weltanix.domain.model.Subtitles
import com.weltanix.domain.model.Suggestion
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.presentation.common.toCineSnackContentType

/**
 * Plain field copy; no lookup against other categories is needed for a banner.
 */
fun ProductCategoryBannerMM.toDomainModel() = ProductCategoryBanner(
    bannerImageUrl = this.bannerImageUrl,
    bannerCategoryId = this.bannerCategoryId,
    bannerProductCategoryId = this.bannerProductCategoryId
)

fun ClubCatalogPartnerMM.toDomainModel() = ClubCatalogPartner(
    title = this.title,
    partners = this.partners.map { it.toDomainModel() }.toMutableList(),
    position = this.position,
)

/**
 * One-to-one copy of a partner product; it needs no category list because partner products have no
 * suggestions to resolve.
 */
fun ClubCatalogPartnerProductMM.toDomainModel() = ClubCatalogPartnerProduct(
    id = id,
    headerTitle = headerTitle,
    headerImageUrl = headerImageUrl,
    name = name,
    bodyHtml = this.bodyHtml,
    points = this.points,
)

/**
 * Called for every entry of an offer listing's bannerList; the coupon category id held in
 * banneCoupontCategoryId is written to the bannerProductCategoryId field of the domain banner.
 */
fun CouponsBannerMM.toCouponsBannerModel() = CouponsBanner(
    bannerImageUrl = this.bannerImageUrl,
    bannerProductCategoryId = this.banneCoupontCategoryId,
)

/**
 * allCategories is the full category list, used to resolve the suggestions of this category, its
 * products and its subcategories; passing null makes suggestedProducts and suggestedCategories
 * empty at every level. suggestedProducts keeps type-10 suggestions whose suggestionModel is 20,
 * 30 or 40, because no combo list is passed. snackSpecialCondition is built only when
 * redeemDateStart and redeemDateEnd are both non-null; if either one is missing, it is null.
 */
fun ProductCategoryMM.toDomainModel(allCategories: List<ProductCategoryMM>?) = ProductCategory(
    id = this.id,
    description = this.description,
    imageURL = this.imageURL,
    products = this.products.map { it.toDomainModel(allCategories) },
    suggestedProducts = this.suggestions.toDomainProducts(
        allCategories = allCategories,
        isExclusive = true
    ),
    suggestedCategories = this.suggestions.toDomainCategories(allCategories = allCategories),
    snackSpecialCondition = (this.redeemDateStart?.let { redeemDateStart ->
        this.redeemDateEnd?.let { redeemDateEnd ->
            SnackSpecialCondition(
                redeemDateStart = redeemDateStart,
                redeemDateEnd = redeemDateEnd
            )
        }
    }),
    subCategories = this.subCategories.map { it.toDomainModel(allCategories) },
    isVisible = this.isVisible,
    categoryType = this.categoryType,
    partnerId = this.partnerId,
    iconUrl = this.iconUrl,
    imageIconUrl = this.imageIconUrl,
    bannersList = this.bannersList.map { it.toDomainModel() },
    maxAllowed = this.maxAllowed,
    movieId = this.movieId,
    tipoCategoria = this.tipoCategoria,
    warning = this.warning,
)

/**
 * Field copy, applied to each entry of a product category's bannersList; the entries keep their
 * source order and are not sorted by displayOrder.
 */
fun CategoryInnerBannerMM.toDomainModel() = CategoryInnerBanner(
    imageUrl = this.imageUrl,
    displayOrder = this.displayOrder,
    productId = this.productId
)

/**
 * The same allCategories list is forwarded to every coupon category, so all of them resolve
 * against one shared list; the banners need no lookup.
 */
fun OfferProductCategoryListingMM.toOfferProductCategoryDomainModel(allCategories: List<CouponsCategoryMM>?) =
    OfferProductCategoryListing(
        couponCategoryList = this.couponCategoryList.map { it.toCouponsCategoryDomainModel(allCategories) },
        bannerList = this.bannerList.map { it.toCouponsBannerModel() },
        hasWeltanixClub = this.hasWeltanixClub,
        hasMeuWeltanix = this.hasMeuWeltanix,
    )

/**
 * Every product in the category gets the category's idCat as text for couponTypeName, plus the
 * category's own categoryType and isNlpUser, so each coupon carries its parent's attributes
 * without holding a reference to the parent. When these are passed as null, toProductCouponModel's
 * fallbacks apply instead.
 */
fun CouponsCategoryMM.toCouponsCategoryDomainModel(allCategories: List<CouponsCategoryMM>?) =
    CouponsCategory(
        id = this.id,
        idCat = this.idCat,
        description = this.description,
        isVisible = this.isVisible,
        imageURL = this.imageURL,
        products = this.products.map { couponsProduct ->
            couponsProduct.toProductCouponModel(
                allCategories,
                couponTypeName = idCat.toString(),
                couponCategoryType = this.categoryType,
                isNlpUser = this.isNlpUser
            )
        },
        order = this.order,
        isOnSale = this.isOnSale,
        redeemDateStart = this.redeemDateStart,
        redeemDateEnd = this.redeemDateEnd,
        cineId = this.cineId,
        movieId = this.movieId,
        categoryType = this.categoryType,
        lastUpdate = this.lastUpdate,
        couponName = this.couponName,
        isNlpUser = this.isNlpUser
    )

/**
 * Nested subcategories go through toSubSubCategoryDomainModel, which empties their own
 * subSubCategoryList, so the result has at most two levels and anything deeper is dropped.
 * Products keep allCategories, so their suggestions still resolve at both levels.
 */
fun SubCategoryMM.toDomainModel(allCategories: List<ProductCategoryMM>?) = SubCategory(
    name = this.name,
    description = this.description,
    imageUrl = this.imageUrl,
    bannerUrl = this.bannerUrl,
    products = this.products.map { it.toDomainModel(allCategories) },
    subSubCategoryList = this.subSubCategoryList.map { it.toSubSubCategoryDomainModel(allCategories) },
    warning = this.warning,
)

fun SubCategoryMM.toSubSubCategoryDomainModel(allCategories: List<ProductCategoryMM>?) =
    SubCategory(
        name = this.name,
        description = this.description,
        imageUrl = this.imageUrl,
        bannerUrl = this.bannerUrl,
        products = this.products.map { it.toDomainModel(allCategories) },
        subSubCategoryList = emptyList(),
        warning = this.warning
    )

/**
 * Three lists come from the same suggestions. suggestedProducts passes snackComboSuggestions, so a
 * product with any combo suggestions keeps only model 20, and otherwise keeps 20, 30 or 40.
 * exclusiveSuggestedProducts passes no combo list and keeps 20, 30 or 40. suggestedCategories
 * keeps type 20. suggestionId, suggestionModel and suggestionPriceUpgrade come from the first
 * suggestion of any type, and are null when there are no suggestions. Combo products are mapped
 * with the full allCategories, so they resolve their own suggestions. Null imagens and null
 * snackComboSuggestions become empty lists, while null accompaniments stays null.
 */
fun ProductMM.toDomainModel(allCategories: List<ProductCategoryMM>?): Product = Product(
    id = this.id,
    name = this.name,
    imageURL = this.imageURL,
    description = this.description,
    price = this.price,
    bannerURL = this.bannerURL,
    partnerId = this.partnerId,
    convenienceFee = this.convenienceFee,
    accompaniments = this.accompaniments?.toDomainList(),
    suggestedProducts = this.suggestions.toDomainProducts(
        allCategories = allCategories,
        isExclusive = true,
        snackComboSuggestions = this.snackComboSuggestions,
        snackId = this.id.toString()
    ),
    suggestedCategories = this.suggestions.toDomainCategories(allCategories = allCategories),
    snackComboSuggestions = this.snackComboSuggestions?.map { it.toDomainModel(allCategories) }
        ?: emptyList(),
    isVisible = this.isVisible,
    exclusiveSuggestedProducts = this.suggestions.toDomainProducts(allCategories = allCategories, isExclusive = true),
    indoorDiscount = this.indoorDiscount,
    priceAPP = this.priceAPP,
    showDiscountAPP = this.showDiscountAPP,
    maxAllowed = this.maxAllowed,
    txAcompanhamentoProduto = this.txAcompanhamentoProduto,
    acompanhamentoUrlImagem = this.acompanhamentoUrlImagem,
    suggestionId = this.suggestions.firstOrNull()?.id,
    suggestionModel = this.suggestions.firstOrNull()?.suggestionModel,
    suggestionPriceUpgrade = this.suggestions.firstOrNull()?.precoUpgrade,
    suggestions = this.suggestions.map { it.toDomainModel() },
    imagens = this.imagens?.map { it.toDomainModel() } ?: emptyList(),
    points = this.points
)

/**
 * Field copy, used for each entry of a product's imagens list.
 */
fun ImagensMM.toDomainModel() = Imagens(
    imageURL = this.imageURL,
    type = this.type
)

/**
 * Keeps type and suggestionModel unfiltered; the list resolvers below are the ones that filter on
 * these two codes.
 */
fun SuggestionMM.toDomainModel() = Suggestion(
    id = this.id,
    type = this.type,
    suggestionModel = this.suggestionModel,
    precoUpgrade = this.precoUpgrade
)

/**
 * The three parent attributes fall back when they are null: couponTypeName becomes an empty
 * string, couponCategoryType becomes 0 and isNlpUser becomes true. A coupon mapped with all parent
 * arguments null, as in toSuggestionCoupon and coupon accompaniments, therefore ends up with
 * category type 0 and isNlpUser true. Accompaniments are mapped recursively through
 * toProductCouponAccompanimentModelList, and a null list stays null.
 */
fun ProductCouponMM.toProductCouponModel(
    allCategories: List<CouponsCategoryMM>?,
    couponTypeName: String?,
    couponCategoryType: Int?,
    isNlpUser: Boolean?
): ProductCoupon =
    ProductCoupon(
        id = this.id,
        name = this.name,
        description = this.description,
        price = this.price,
        convenienceFee = this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        accompaniments = this.accompaniments?.toProductCouponAccompanimentModelList(),
        bannerURL = this.bannerURL,
        imageURL = this.imageURL,
        order = this.order,
        isOnSale = this.isOnSale,
        toNotSugest = this.toNotSugest,
        partnerId = this.partnerId,
        quantity = this.quantity,
        menuType = this.menuType,
        isVisible = this.isVisible,
        couponTypeName = couponTypeName ?: "",
        couponCategoryType = couponCategoryType ?: 0,
        isNlpUser = isNlpUser ?: true,
        isPrime = this.isPrime,
    )

// Suggestions of type 20 refer to categories by id
fun List<SuggestionMM>.toDomainCategories(
    allCategories: List<ProductCategoryMM>?,
): List<ProductCategory> =
    this.filter { suggestion -> suggestion.type == 20 }
        .map { it.id }.mapNotNull { id ->
            allCategories?.firstOrNull { category ->
                category.id == id
            }
        }
        .map { it.toDomainModel(allCategories = null) }

fun List<SuggestionCouponMM>.toSuggestionCouponCategories(
    allCategories: List<CouponsCategoryMM>?,
): List<CouponsCategory> =
    this.filter { suggestion -> suggestion.type == 20 }
        .map { it.id }.mapNotNull { id ->
            allCategories?.firstOrNull { category ->
                category.idCat == id
            }
        }
        .map { it.toCouponsCategoryDomainModel(allCategories = null) }

// Suggestions of type 10 refer to products by id, looked up in categories and their subcategories
fun List<SuggestionMM>.toDomainProducts(
    allCategories: List<ProductCategoryMM>?,
    isExclusive: Boolean = false,
    snackComboSuggestions: List<ProductMM>? = null,
    snackId: String? = null,
): List<Product> =
    this.filter { suggestion ->
        val isType10 = suggestion.type == 10
        // These flags drive the filter. With isExclusive set and no combo list, a type-10
        // suggestion passes if its model is 20, 30 or 40. With isExclusive set and a non-empty
        // combo list, only model 20 passes. Without isExclusive, any type-10 suggestion passes
        // except model 20. For example, type 10 with model 30 is kept by the first rule, dropped
        // by the second and kept by the third.
        val is20 = suggestion.suggestionModel == 20
        val is30 = suggestion.suggestionModel == 30
        val is40 = suggestion.suggestionModel == 40
        if (isExclusive) {
            // An empty combo list is treated the same as null, so the wider 20/30/40 rule applies
            // to it.
            if (snackComboSuggestions.isNullOrEmpty()) {
                isType10 && (is20 || is30 || is40)
            } else {
                isType10 && is20
            }
        } else isType10 && !is20
    }.map { it.id }.mapNotNull { id ->
        val allProducts = allCategories?.flatMap { it.products }?.toMutableList()
        // Subcategory products are appended after the top-level products of every category, so
        // when the same id appears in both places, firstOrNull below returns the top-level
        // product. Only the first subcategory level is searched; products in subSubCategoryList
        // are never found. The combined list is rebuilt for each suggestion id.
        allCategories?.forEach { category ->
            category.subCategories.forEach { subCategory ->
                subCategory.products.forEach { product ->
                    allProducts?.add(product)
                }
            }
        }
        // Null when allCategories is null or no product has this id, and mapNotNull then drops the
        // suggestion. The match is converted with a null category list, so its own suggestion
        // lists come out empty and the lookup cannot recurse. Without this, two products
        // suggesting each other would map without end.
        allProducts?.firstOrNull { product -> product.id == id }
    }.map { it.toDomainModel(allCategories = null) }

fun List<SuggestionCouponMM>.toSuggestionCoupon(
    allCategories: List<CouponsCategoryMM>?,
    isExclusive: Boolean = false,
): List<ProductCoupon> =
    this.filter { suggestion ->
        val isType10 = suggestion.type == 10
        val is20 = suggestion.suggestionModel == 20
        if (isExclusive) {
            isType10 && is20
        } else isType10 && !is20
    }.map { it.id }.mapNotNull { id ->
        val allCoupons = allCategories?.flatMap { it.products }
        // Only the top-level products of each coupon category are searched; the first coupon with
        // a matching id wins, and ids without a match are dropped. All four parent arguments are
        // null, so the results get toProductCouponModel's fallbacks.
        allCoupons?.firstOrNull { coupon -> coupon.id == id }
    }.map { it.toProductCouponModel(null, null, null, null) }

/**
 * Order is kept; each accompaniment's products lose their suggestion lookups.
 */
fun List<ProductAccompanimentMM>.toDomainList(): List<ProductAccompaniment> =
    this.map { it.toDomainModel() }

/**
 * Order is kept; each coupon accompaniment's products get the null-parent fallbacks.
 */
fun List<ProductCouponAccompanimentMM>.toProductCouponAccompanimentModelList(): List<ProductCouponAccompaniment> =
    this.map { it.toProductCouponAccompanimentModel() }

/**
 * Accompaniment products are mapped with a null category list, so their suggestedProducts,
 * suggestedCategories and exclusiveSuggestedProducts are empty.
 */
fun ProductAccompanimentMM.toDomainModel() = ProductAccompaniment(
    id = this.id,
    description = this.description,
    allowedProductQuantity = this.allowedProductQuantity,
    products = this.products.map { it.toDomainModel(allCategories = null) },
    isVisible = this.isVisible,
)

/**
 * Products are mapped with all parent arguments null, so each one gets an empty couponTypeName,
 * category type 0 and isNlpUser true.
 */
fun ProductCouponAccompanimentMM.toProductCouponAccompanimentModel() =
    ProductCouponAccompaniment(
        id = this.id,
        description = this.description,
        isVisible = this.isVisible,
        products = this.products.map { it.toProductCouponModel(null, null, null, null) },
        allowedProductQuantity = this.allowedProductQuantity,
    )

/**
 * Maps every city in order; duplicates are kept.
 */
fun List<CitySelectMM>.toDomainModelCitySelectMM(): List<CitySelect> =
    this.map { it.toDomainModel() }

fun CitySelectMM.toDomainModel() = CitySelect(
    cityId = this.cityId,
    cityName = this.cityName
)

/**
 * latitude and longitude are joined into one Location. auditoriums stays null when the source is
 * null and otherwise becomes a mutable list. snackOptions always becomes a mutable list, and
 * flatRooms is null when it is absent. snackType is converted with toCineSnackContentType from the
 * presentation common package.
 */
fun CineMM.toDomainModel() = Cine(
    id = this.id,
    name = this.name,
    location = Location(latitude = this.latitude, longitude = this.longitude),
    address = this.address,
    cityName = this.cityName,
    stateAbbreviation = this.stateAbbreviation,
    isSnackbarAvailable = this.isSnackbarAvailable,
    snackbarPOSCode = this.snackbarPOSCode,
    auditoriums = this.auditoriums?.map { it.toDomainModel() }?.toMutableList(),
    appSale = this.appSale,
    licence = this.licence,
    licenceDate = this.licenceDate,
    avcb = this.avcb,
    avcbDate = this.avcbDate,
    priceTableHTML = this.priceTableHTML,
    isPrepareSnackAvailable = this.isPrepareSnackAvailable,
    isNormalTicketPurchaseAvailable = this.isNormalTicketPurchaseAvailable,
    isIndoorSaleTicketPurchaseAvailable = this.isIndoorSaleTicketPurchaseAvailable,
    snackType = this.snackType.toCineSnackContentType(),
    snackOptions = this.snackOptions.map { it.toDomainModel() }.toMutableList(),
    seatMapMessage = this.seatMapMessage,
    isFavorite = this.isFavorite,
    cityId = this.cityId,
    flatRooms = this.flatRooms?.toDomainModel()
)

/**
 * FAQs with isHidden set are removed before mapping, and the rest keep their order; a category
 * whose FAQs are all hidden gets an empty list rather than being dropped.
 */
fun FAQCategoryMM.toDomainModel() = FAQCategory(
    id = this.id,
    description = this.description,
    faqs = this.faqs.filter{ !it.isHidden }
        .map { it.toDomainModel() })

fun FAQMM.toDomainModel() = FAQ(
    id = this.id,
    description = this.description,
    instructions = this.instructions,
)

/**
 * The domain has3D flag is read from the source's hasD3D field; every other flag keeps its name.
 */
fun MovieAttributesMM.toDomainModel(): MovieAttributes =
    MovieAttributes(
        hasXD = this.hasXD,
        hasPrime = this.hasPrime,
        hasDBOX = this.hasDBOX,
        has3D = this.hasD3D,
        hasDebut = this.hasDebut,
        isOnPreSale = this.isOnPreSale,
        hasPremiere = this.hasPremiere,
        isOnShow = this.isOnShow,
        isUpcomingRelease = this.isUpcomingRelease
    )

/**
 * Compares the whole string exactly and case-sensitively, so any other text maps to UNKNOWN, for
 * example "livre" in lower case or "16 Anos" with a trailing space. Labels with and without the
 * Autoclassificação prefix map to different values: "12 Anos" gives TWELVE and "Autoclassificação
 * 12 Anos" gives AC_TWELVE.
 */
fun String.toMovieAgeRating(): MovieAgeRating =
    when (this) {
        "18 Anos" -> MovieAgeRating.EIGHTEEN
        "Autoclassificação 10 Anos" -> MovieAgeRating.AC_TEN
        "Autoclassificação 12 Anos" -> MovieAgeRating.AC_TWELVE
        "Autoclassificação 14 Anos" -> MovieAgeRating.AC_FOURTEEN
        "Autoclassificação 16 Anos" -> MovieAgeRating.AC_SIXTEEN
        "Autoclassificação 18 Anos" -> MovieAgeRating.AC_EIGHTEEN
        "Livre" -> MovieAgeRating.FREE
        "Autoclassificação Livre" -> MovieAgeRating.AC_FREE
        "10 Anos" -> MovieAgeRating.TEN
        "12 Anos" -> MovieAgeRating.TWELVE
        "14 Anos" -> MovieAgeRating.FOURTEEN
        "16 Anos" -> MovieAgeRating.SIXTEEN
        else -> MovieAgeRating.UNKNOWN
    }

/**
 * categoryType is supplied by the caller, so the same MovieMM can be mapped under different
 * category types; the rating text goes through toMovieAgeRating.
 */
fun MovieMM.toDomainModel(categoryType: MovieCategoryType): Movie =
    Movie(
        id = this.id,
        title = this.title,
        localTitle = this.localTitle,
        durationInMinutes = this.durationInMinutes,
        rating = this.rating.toMovieAgeRating(),
        releaseDate = this.releaseDate,
        posterImageUrl = this.posterImageUrl,
        trailerImageUrl = this.trailerImageUrl,
        trailerVideoUrl = this.trailerVideoUrl,
        imageLabelText = this.imageLabelText,
        synopsis = this.synopsis,
        director = this.director,
        distributor = this.distributor,
        cast = this.cast,
        genre = this.genre,
        nationality = this.nationality,
        categoryType = categoryType,
        isPrivateMovie = this.isPrivateMovie,
        snackCategoryId = this.snackCategoryId,
        snackCategoryIconUrl = this.snackCategoryIconUrl,
        snackPartnerId = this.snackPartnerId,
        snackPromotionalMessage = this.snackPromotionalMessage,
        accessibility = this.accessibility,
        ratingDescription = this.ratingDescription,
        ratingImageUrl = this.ratingImageUrl
    )

/**
 * The category's numeric type is converted once for the category itself, and again for each movie.
 */
fun MovieCategoryMM.toDomainModel(): MovieCategory =
    MovieCategory(
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        categoryType = this.categoryType.toDomainMovieCategoryType(),
        movies = this.movies.map {
            // Every movie in the list receives the same type as its category, so a movie's
            // categoryType always matches the list it came from.
            it.toDomainModel(this.categoryType.toDomainMovieCategoryType())
        }
    )

/**
 * Any code other than 10 or 20, including 0 or a negative value, becomes UPCOMING_RELEASE, so an
 * unexpected code never throws.
 */
fun Int.toDomainMovieCategoryType() =
    when (this) {
        10 -> MovieCategoryType.ON_SHOW
        20 -> MovieCategoryType.PRE_SALE
        else -> MovieCategoryType.UPCOMING_RELEASE
    }

/**
 * The cine and movie arrive already mapped from the list overloads below. A null snackCategoryId
 * becomes 0 and a null snackCategoryIconUrl becomes an empty string. The source fields blue and
 * imax fill isBlue and isImax, and sessionTimeSuggestions are mapped one by one in order.
 */
fun SessionTimeMM.toDomainModel(cine: Cine, movie: Movie): SessionTime =
    SessionTime(
        showTimeId = this.showTimeId,
        movieCode = this.movieId,
        moviePrintCode = this.moviePrintCode,
        date = this.date,
        sessionHour = this.sessionHour,
        isSubtitled = this.isSubtitled,
        isDubbed = this.isDubbed,
        isOriginalAudio = this.isOriginalAudio,
        is3D = this.is3D,
        isMat = this.isMat,
        isDbox = this.isDbox,
        isPrime = this.isPrime,
        isXD = this.isXD,
        cine = cine,
        movie = movie,
        auditoriumNumber = this.auditoriumNumber,
        isSessionExpired = this.isSessionExpired,
        isTheaterAllow = this.isTheaterAllow,
        snackCategoryId = this.snackCategoryId ?: 0,
        snackCategoryIconUrl = this.snackCategoryIconUrl ?: "",
        sessionTimeSuggestions = this.sessionTimeSuggestions.toSessionTimeSugestionsDomainModel(),
        isBlue = this.blue,
        isImax = this.imax,
        hibrida = this.hibrida,
        priceTableHTML = this.priceTableHTML,
        licence = this.licence,
        avcb = this.avcb,
        licenceDate = this.licenceDate,
        avcbDate = this.avcbDate
    )

/**
 * Maps every suggestion; order and duplicates are kept.
 */
fun List<SessionTimeSuggestionMM>.toSessionTimeSugestionsDomainModel() =
    this.map { it.toDomainModel() }

/**
 * Field copy of one alternative showtime; nothing is filtered out here, including expired ones.
 */
fun SessionTimeSuggestionMM.toDomainModel() =
    SessionTimeSuggestion(
        showTimeId = this.showTimeId,
        time = this.time,
        level = this.level,
        isXD = this.isXD,
        isD3D = this.isD3D,
        isSessionExpired = this.isSessionExpired
    )

/**
 * Sessions whose cineId matches no cinema in cines are dropped, and each remaining session is
 * paired with the first cinema that has its id, plus the given movie. Example: cines with ids 1
 * and 2, and sessions at cines 1, 3 and 2, give two sessions, at cines 1 and 2.
 */
fun List<SessionTimeMM>.toDomainModel(cines: List<Cine>, movie: Movie): List<SessionTime> =
    this.filter { session ->
        cines.any { it.id == session.cineId }
    }.map { session ->
        val sessionCine = cines.first { it.id == session.cineId }
        // The first call above cannot throw, because the filter kept only sessions that have a
        // matching cinema.
        session.toDomainModel(sessionCine, movie)
    }

/**
 * Mirrors the overload above, but with one cinema and several movies: sessions whose movieId
 * matches no movie are dropped.
 */
fun List<SessionTimeMM>.toDomainModel(cine: Cine, movies: List<Movie>): List<SessionTime> =
    this.filter { session ->
        movies.any { it.id == session.movieId }
    }.map { session ->
        val sessionMovie = movies.first { it.id == session.movieId }
        // As above, the earlier any check guarantees that first finds a movie; with duplicate
        // movie ids, the earliest one in the list is used.
        session.toDomainModel(cine, sessionMovie)
    }

/**
 * seatCount is taken from the caller rather than counted from seats, so it can differ from
 * seats.size; subtitles and divisionAlert stay null when they are absent.
 */
fun RoomMM.toDomainModel(seatCount: Int) = Room(
    id = this.id,
    name = this.name,
    isAvailable = this.isAvailable,
    sectorCode = this.sectorCode,
    seats = this.seats.toDomainModel(),
    seatCount = seatCount,
    subtitles = this.subtitles?.map { it.toDomainModel() },
    divisionAlert = this.divisionAlert?.toDomainModel(),
)

fun SeatMM.toDomainModel() = Seat(
    row = this.row,
    col = this.col,
    code = this.code,
    name = this.name,
    status = this.occupied,
    realtype = this.realtype.toDomainModel(),
    description = this.description,
    descriptionDBOX = this.descriptionDBOX,
)

/**
 * Field copy, including the IsDeleted flag; deleted subtitles are not filtered out here.
 */
fun SubtitlesMM.toDomainModel() = Subtitles(
    id = this.id,
    title = this.title,
    description = this.description,
    message = this.message,
    iconURL = this.iconURL,
    column = this.column,
    position = this.position,
    IsDeleted = this.IsDeleted
)

/**
 * Both message fields are copied as given.
 */
fun DivisionAlertMM.toDomainModel() = DivisionAlert(
    message = this.message,
    additionalMessage = this.additionalMessage
)

/**
 * The when has no else branch and is used as an expression, so it must cover every SeatTypeMM
 * value; a new value must get a branch here before the code compiles.
 */
fun SeatTypeMM.toDomainModel(): SeatType =
    when (this) {
        SeatTypeMM.NORMAL -> SeatType.NORMAL
        SeatTypeMM.COUPLE_LEFT -> SeatType.COUPLE_LEFT
        SeatTypeMM.COUPLE_RIGHT -> SeatType.COUPLE_RIGHT
        SeatTypeMM.VIP -> SeatType.VIP
        SeatTypeMM.WHEELCHAIR -> SeatType.WHEELCHAIR
        SeatTypeMM.OBESE -> SeatType.OBESE
        SeatTypeMM.SCREEN -> SeatType.SCREEN
        SeatTypeMM.WHEELCHAIR_COMPANION -> SeatType.WHEELCHAIR_COMPANION
        SeatTypeMM.FREE_TEXT -> SeatType.FREE_TEXT
        SeatTypeMM.REDUCED_MOBILITY -> SeatType.REDUCED_MOBILITY
        SeatTypeMM.COMPANION -> SeatType.COMPANION
        SeatTypeMM.MOTION_SIMULATOR -> SeatType.MOTION_SIMULATOR
        SeatTypeMM.CHAISE_LONGUE_LEFT -> SeatType.CHAISE_LONGUE_LEFT
        SeatTypeMM.CHAISE_LONGUE_RIGHT -> SeatType.CHAISE_LONGUE_RIGHT
        SeatTypeMM.VIP_HYBRID -> SeatType.VIP_HYBRID
        SeatTypeMM.VIP_COUPLE_LEFT -> SeatType.VIP_COUPLE_LEFT
        SeatTypeMM.VIP_COUPLE_RIGHT -> SeatType.VIP_COUPLE_RIGHT
        SeatTypeMM.VIP_OBESE -> SeatType.VIP_OBESE
        SeatTypeMM.VIP_WHEELCHAIR_COMPANION -> SeatType.VIP_WHEELCHAIR_COMPANION
        SeatTypeMM.VIP_REDUCED_MOBILITY -> SeatType.VIP_REDUCED_MOBILITY
        SeatTypeMM.GUIDE_DOG -> SeatType.GUIDE_DOG
        SeatTypeMM.VIP_WHEELCHAIR -> SeatType.VIP_WHEELCHAIR
    }

/**
 * Maps every seat in order, with no filtering by status.
 */
fun List<SeatMM>.toDomainModel(): List<Seat> =
    this.map { it.toDomainModel() }

/**
 * Tickets with available set to false are removed before mapping, so the result can be shorter
 * than the input, or empty.
 */
fun List<TicketTypeMM>.toDomainTicketList(): List<TicketPaymentType> =
    this.filter { ticket -> ticket.available }.map { it.toDomainModel() }

fun TicketTypeMM.toDomainModel(): TicketPaymentType =
    when (this) {
        is TicketTypeMM.FullPrice -> TicketPaymentType.FullPrice(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.HalfPriceBradesco -> TicketPaymentType.HalfPriceBradesco(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.HalfPriceVivo -> TicketPaymentType.HalfPriceVivo(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.HalfPriceChubb -> TicketPaymentType.HalfPriceChubb(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.HalfPrice -> TicketPaymentType.HalfPrice(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.LoyaltyProgram -> TicketPaymentType.LoyaltyProgram(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.SuperSaver -> TicketPaymentType.SuperSaver(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.HalfPriceElo -> TicketPaymentType.HalfPriceElo(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.NationalElo -> TicketPaymentType.NationalElo(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        is TicketTypeMM.LoyaltyProgramClub -> TicketPaymentType.LoyaltyProgramClub(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )

        else -> TicketPaymentType.Generic(
            name = this.name,
            messageHelp = this.messageHelp,
            partner = this.partner,
            price = this.price.toDouble(),
            total = this.total.toDouble(),
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        ) // Defaults to generic if the ticket type is unknown
    }

/**
 * Copies the id and totalSeats; the cinema mapper uses this for each auditorium when that list is
 * present.
 */
fun AuditoriumMM.toDomainModel() = Auditorium(
    id = this.id,
    totalSeats = this.totalSeats
)

/**
 * Field copy for each entry of a cinema's snackOptions.
 */
fun SnackOptionsMM.toDomainModel(): SnackOptions =
    SnackOptions(
        snackType = this.snackType,
        url = this.url,
        urlCatalog = this.urlCatalog
    )

/**
 * toList turns auditoriumsCode into a new read-only list, whatever collection or array type the
 * source uses.
 */
fun FlatRoomsMM.toDomainModel(): FlatRooms =
    FlatRooms(
        message = this.message,
        auditoriumsCode = this.auditoriumsCode.toList()
    )

/**
 * Maps every plan in order; no filtering on active and no sorting by displayOrder.
 */
fun List<LoyaltyProgramPlanMM>.toDomainLoyaltyPlanList(): List<LoyaltyProgramPlan> {
    return this.map { it.toDomainModel() }
}

/**
 * categories, categoryType, bannersBenefit, bannersProduct and faq stay null when they are absent,
 * while assets must be present and is mapped element by element. bannersBenefit and bannersProduct
 * go through the same banner-group mapper.
 */
fun LoyaltyProgramPlanMM.toDomainModel(): LoyaltyProgramPlan {
    return LoyaltyProgramPlan(
        id = this.id,
        name = this.name,
        description = this.description,
        actionText = this.actionText,
        planType = this.planType,
        assets = this.assets.map { it.toDomainModel() },
        active = this.active,
        displayOrder = this.displayOrder,
        categories = this.categories?.map { it.toDomainModel() },
        categoryType = this.categoryType?.toDomainModel(),
        bannersBenefit = this.bannersBenefit?.toDomainModel(),
        bannersProduct = this.bannersProduct?.toDomainModel(),
        faq = this.faq?.toDomainModel(),
        cvv = this.cvv,
    )
}

/**
 * Every question is mapped in order, and the title is copied as given.
 */
fun LoyaltyProgramPlanFaqMM.toDomainModel(): LoyaltyProgramPlanFaq {
    return LoyaltyProgramPlanFaq(
        title = this.title,
        questions = this.questions.map { it.toDomainModel() }
    )
}

/**
 * Copies the question text and the answear field as they are.
 */
fun LoyaltyProgramPlanFaqQuestionsMM.toDomainModel(): LoyaltyProgramPlanFaqQuestions {
    return LoyaltyProgramPlanFaqQuestions(
        question = this.question,
        answear = this.answear,
    )
}

/**
 * categories stays null when it is absent; assets is always mapped.
 */
fun LoyaltyProgramPlanCategorieTypeMM.toDomainModel(): LoyaltyProgramPlanCategorieType {
    return LoyaltyProgramPlanCategorieType(
        title = this.title,
        categories = this.categories?.map { it.toDomainModel() },
        assets = this.assets.map { it.toDomainModel() }
    )
}

fun LoyaltyProgramPlanCategorieTypeMM.toDomainLoyaltyPlanTypeList(): LoyaltyProgramPlanCategorieType {
    return LoyaltyProgramPlanCategorieType(
        title = this.title,
        categories = this.categories?.map { it.toDomainModel() },
        assets = this.assets.map { it.toDomainModel() },
    )
}

/**
 * Nested categories stay null when they are absent; the active flag is copied, not used as a
 * filter.
 */
fun LoyaltyProgramCategoriesMM.toDomainModel(): LoyaltyProgramCategories {
    return LoyaltyProgramCategories(
        name = this.name,
        weltanixClubCategoryType = this.weltanixClubCategoryType,
        active = this.active,
        bannerInfoPlan = this.bannerInfoPlan,
        categories = this.categories?.map { it.toDomainModel() }
    )
}


/**
 * Field copy of one asset, used by plans, category types and plan categories.
 */
fun LoyaltyProgramPlanAssetsMM.toDomainModel(): LoyaltyProgramPlanAssets {
    return LoyaltyProgramPlanAssets(
        url = this.url,
        type = this.type,
    )
}

/**
 * banners stays null when it is absent; otherwise each banner keeps its url and link.
 */
fun LoyaltyProgramPlanBannersMM.toDomainModel(): LoyaltyProgramPlanBanners {
    return LoyaltyProgramPlanBanners(
        title = this.title,
        banners = this.banners?.map { it.toDomainModel() },
    )
}

/**
 * Field copy of one banner's url and link.
 */
fun LoyaltyProgramBannersMM.toDomainModel(): LoyaltyProgramBanners {
    return LoyaltyProgramBanners(
        url = this.url,
        link = this.link
    )
}
/**
 * installments and assets must be present and are mapped in order; every other field, prices
 * included, is copied without conversion.
 */
fun LoyaltyProgramPlanCategoriesMM.toDomainModel(): LoyaltyProgramPlanCategories {
    return LoyaltyProgramPlanCategories(
        name = this.name,
        description = this.description,
        buttonDescription = this.buttonDescription,
        price = this.price,
        recurringPrice = this.recurringPrice,
        weltanixClubCategory = this.weltanixClubCategory,
        active = this.active,
        installments = this.installments.map { it.toDomainModel() },
        displayOrder = this.displayOrder,
        assets = this.assets.map { it.toDomainModel() },
        daysToCancel = this.daysToCancel,
        monthsToScheduleRecurrence = this.monthsToScheduleRecurrence,
        msgMinimumStay = this.msgMinimumStay,
        msgPaymentInformation = this.msgPaymentInformation,
        meuWeltanixCategory = this.meuWeltanixCategory,
        msgCardSavedInformation = this.msgCardSavedInformation,
    )

}

/**
 * Field copy of one installment option.
 */
fun LoyaltyProgramPlanInstallmentsMM.toDomainModel(): LoyaltyProgramPlanInstallments {
    return LoyaltyProgramPlanInstallments(
        installment = this.installment,
        price = this.price,
        priceInfo = this.priceInfo,
    )
}
