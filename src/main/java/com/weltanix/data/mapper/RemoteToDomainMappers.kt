package com.weltanix.data.mapper

import com.weltanix.data.remote.model.AppConfigRM
import com.weltanix.data.remote.model.AppConfigurationRM
import com.weltanix.data.remote.model.AppInfoRM
import com.weltanix.data.remote.model.CheckExistingUserRM
import com.weltanix.data.remote.model.CityJsonRM
import com.weltanix.data.remote.model.CitySelectRM
import com.weltanix.data.remote.model.ClubExtractRM
import com.weltanix.data.remote.model.ConfirmChangeEmailResponseRM
import com.weltanix.data.remote.model.ConfirmationUpdateEmailRM
import com.weltanix.data.remote.model.CouponValidationResultRM
import com.weltanix.data.remote.model.CustomerRM
import com.weltanix.data.remote.model.DebitTokenRM
import com.weltanix.data.remote.model.FidelityBenefitsFreeTicketsRM
import com.weltanix.data.remote.model.FidelityWeltanixClubRM
import com.weltanix.data.remote.model.FidelityClubBenefitsRM
import com.weltanix.data.remote.model.FidelityClubBirthdayComboRM
import com.weltanix.data.remote.model.FidelityClubPaymentInfoRM
import com.weltanix.data.remote.model.FidelityMyWeltanixRM
import com.weltanix.data.remote.model.FidelityPlanCardInfoRM
import com.weltanix.data.remote.model.GeolocationRM
import com.weltanix.data.remote.model.HomeDataResultRM
import com.weltanix.data.remote.model.HomeHighlightsRM
import com.weltanix.data.remote.model.HomeNotificationRM
import com.weltanix.data.remote.model.HomeResourceRM
import com.weltanix.data.remote.model.HomeTabsRM
import com.weltanix.data.remote.model.HomeTermsAndPolicyRM
import com.weltanix.data.remote.model.LoyaltyProgramBalanceRM
import com.weltanix.data.remote.model.LoyaltyProgramBannersRM
import com.weltanix.data.remote.model.LoyaltyProgramLinkRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanBannersRM
import com.weltanix.data.remote.model.MessageRM
import com.weltanix.data.remote.model.MovieAssetsRM
import com.weltanix.data.remote.model.NotificationsRM
import com.weltanix.data.remote.model.NotificatonDataResultRM
import com.weltanix.data.remote.model.OrderOthersRM
import com.weltanix.data.remote.model.PartnerValidationResultRM
import com.weltanix.data.remote.model.ProductCategoryRM
import com.weltanix.data.remote.model.PushRM
import com.weltanix.data.remote.model.ReactivationOptionsRM
import com.weltanix.data.remote.model.RecurrentOrderInfoRM
import com.weltanix.data.remote.model.RecurrentPaymentCardRM
import com.weltanix.data.remote.model.RecurrentPaymentRM
import com.weltanix.data.remote.model.RecurrentRM
import com.weltanix.data.remote.model.RecurrentTransactionRM
import com.weltanix.data.remote.model.SessionTimeTicketPriceRM
import com.weltanix.data.remote.model.ShowtimesTickRM
import com.weltanix.data.remote.model.StateJsonRM
import com.weltanix.data.remote.model.TicketTypeRM
import com.weltanix.data.remote.model.TicketTypeRequestRM
import com.weltanix.data.remote.model.TicketsRM
import com.weltanix.data.remote.model.TicketsTypesResponseRM
import com.weltanix.data.remote.model.TransactionDataRM
import com.weltanix.data.remote.model.TransactionRM
import com.weltanix.data.remote.model.UpdateEmailAccountRM
import com.weltanix.data.remote.model.VaccinationRM
import com.weltanix.data.remote.model.VersionStatusRM
import com.weltanix.domain.exception.LimitExceededValidationException
import com.weltanix.domain.model.AppConfig
import com.weltanix.domain.model.AppConfiguration
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.AppPlatform
import com.weltanix.domain.model.CheckExistingUser
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.ClubExtract
import com.weltanix.domain.model.ConfirmChangeEmailResponse
import com.weltanix.domain.model.ConfirmationUpdateEmail
import com.weltanix.domain.model.Customer
import com.weltanix.domain.model.DebitToken
import com.weltanix.domain.model.FidelityBenefitsFreeTickets
import com.weltanix.domain.model.FidelityWeltanixClub
import com.weltanix.domain.model.FidelityClubBenefits
import com.weltanix.domain.model.FidelityClubBirthdayCombo
import com.weltanix.domain.model.FidelityClubPaymentInfo
import com.weltanix.domain.model.FidelityMyWeltanix
import com.weltanix.domain.model.FidelityPlanCardInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.HighlightRedirectionType
import com.weltanix.domain.model.HighlightSection
import com.weltanix.domain.model.HighlightSectionResource
import com.weltanix.domain.model.HighlightType
import com.weltanix.domain.model.HomeDataResult
import com.weltanix.domain.model.HomeHighlights
import com.weltanix.domain.model.HomeNotification
import com.weltanix.domain.model.HomeTermsAndPolicy
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.LastOrderSuggestedProduct
import com.weltanix.domain.model.LoyaltyProgramBanners
import com.weltanix.domain.model.LoyaltyProgramPlanBanners
import com.weltanix.domain.model.Message
import com.weltanix.domain.model.Notifications
import com.weltanix.domain.model.NotificatonDataResult
import com.weltanix.domain.model.OrderOthersItems
import com.weltanix.domain.model.PartnerValidation
import com.weltanix.domain.model.PixEnabled
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.model.Push
import com.weltanix.domain.model.ReactivationOptions
import com.weltanix.domain.model.Recurrent
import com.weltanix.domain.model.RecurrentOrderInfo
import com.weltanix.domain.model.RecurrentPayment
import com.weltanix.domain.model.RecurrentPaymentCard
import com.weltanix.domain.model.RecurrentTransaction
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.domain.model.ShowtimesTick
import com.weltanix.domain.model.SnackIndoorSaleCodeApplication
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.model.TicketIndoorSaleCodeApplication
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.model.Tickets
import com.weltanix.domain.model.Transaction
import com.weltanix.domain.model.TransactionData
import com.weltanix.domain.model.UpdateEmailAccount
import com.weltanix.domain.model.UpdatePriority
import com.weltanix.domain.model.UserLoyaltyProgramLink
import com.weltanix.domain.model.UserLoyaltyProgramSummary
import com.weltanix.domain.model.Vaccination
import com.weltanix.domain.model.VersionStatus
import com.weltanix.presentation.scene.auth.registration.CityJsonVM
import com.weltanix.presentation.scene.auth.registration.StateJsonVM
import com.weltanix.presentation.scene.home.CitySelectVM

/**
 * Returns nothing; its only effect is to throw LimitExceededValidationException carrying
 * transaction.message when responseCode is anything but 0, so a caller uses it as a check and goes
 * on only if it returns normally.
 */
fun CouponValidationResultRM.toDomainModel() {
    if (transaction.responseCode != 0) {
        throw LimitExceededValidationException(transaction.message)
    }
}

/**
 * Validates before building. A transaction.codigo other than 0 throws
 * LimitExceededValidationException with transaction.mensagem before any other field is read.
 * transactionSecondary is optional, so its partner id and quantity become null when it is absent.
 */
fun PartnerValidationResultRM.toDomainModel(): PartnerValidation {
    if (transaction.codigo != 0) {
        throw LimitExceededValidationException(transaction.mensagem)
    }
    // Only the first benefit of each transaction supplies a quantity. For primary benefits with
    // quantities 2 and 4, maxQuantityPrimary is 2, and an empty or null benefits list gives null
    // rather than 0. clubFan becomes false when ticketSpecification or its clubFan is null.
    return PartnerValidation(
        acceptedEloOptIn = acceptedEloOptIn,
        maxQuantityPrimary = transaction.benefits?.firstOrNull()?.quantity,
        maxQuantitySecondary = transactionSecondary?.benefits?.firstOrNull()?.quantity,
        partnerIdPrimary = transaction.partnerId,
        partnerIdSecondary = transactionSecondary?.partnerId,
        clubFan = transaction.ticketSpecification?.clubFan ?: false
    )
}


/**
 * Despite its name, this goes from the domain TicketTypeRequest to the remote TicketTypeRequestRM,
 * copying all nine fields one to one and keeping list order and size.
 */
fun List<TicketTypeRequest>.toDomainModelTicketTypeRequestRM(): List<TicketTypeRequestRM> {
    return map { request ->
        TicketTypeRequestRM(
            cineId = request.cineId,
            sessionCode = request.sessionCode,
            elementCode = request.elementCode,
            defaultTypes = request.defaultTypes,
            seatType = request.seatType,
            sessionDateTime = request.sessionDateTime,
            discountCode = request.discountCode,
            pwpSession = request.pwpSession,
            ticketQuantity = request.ticketQuantity
        )
    }
}

/**
 * Rebuilds each TicketsTypesResponseRM from its own elementCode and ticketTypes, giving a new list
 * of new objects of the same type; the ticketTypes list is passed by reference and not copied.
 */
fun List<TicketsTypesResponseRM>.toDomainModelTicketsTypesResponseRM(): List<TicketsTypesResponseRM> {
    return map { ticket ->
        TicketsTypesResponseRM(
            elementCode = ticket.elementCode,
            ticketTypes = ticket.ticketTypes
        )
    }
}

/**
 * The listing's ticket types come from the ticketTypeList argument; the receiver supplies only the
 * discount data. The lookup takes the first entry whose name equals "Inteira" exactly, case and
 * spacing as written, and reads its ticketTypeIndoorDiscount.
 */
fun List<TicketTypeRM>.toDomainModel(ticketTypeList: List<TicketPaymentType>): TicketTypeListing {
    val indoorSaleCodeRawData = this
        .firstOrNull { it.name =="Inteira"  }
        ?.ticketTypeIndoorDiscount
    // There are three outcomes. No matching entry, or no discount on it, gives null. A discount
    // with isCodeValid false gives InvalidCode with only the message. A valid code gives ValidCode
    // when isSessionValid is true and InvalidCodeForThisSession otherwise. For example,
    // isCodeValid true and isSessionValid false yields InvalidCodeForThisSession with the code,
    // title and message.
    val indoorSaleCode = when {
        indoorSaleCodeRawData == null -> {
            null
        }
        // This is checked before isSessionValid, so an invalid code is reported as InvalidCode
        // whatever its session flag says.
        !indoorSaleCodeRawData.isCodeValid -> {
            TicketIndoorSaleCodeApplication.InvalidCode(
                indoorSaleCodeRawData.message
            )
        }

        else -> {
            // Built once and shared by both session outcomes, so InvalidCodeForThisSession still
            // carries the code and title.
            val disscount = IndoorSale(
                code = indoorSaleCodeRawData.code,
                title = indoorSaleCodeRawData.title
            )
            if (indoorSaleCodeRawData.isSessionValid) {
                TicketIndoorSaleCodeApplication.ValidCode(
                    sale = disscount,
                    message = indoorSaleCodeRawData.message
                )
            } else {
                TicketIndoorSaleCodeApplication.InvalidCodeForThisSession(
                    errorMessage = indoorSaleCodeRawData.message,
                    sale = disscount
                )
            }
        }
    }

    // ticketTypeList is passed through unchanged; when the receiver is empty the listing still
    // holds it, with a null sale code.
    return TicketTypeListing(
        ticketTypeList,
        indoorSaleCode
    )
}
/**
 * This is the same discount resolution as the TicketTypeRM overload. Only the first ticket type of
 * each entry is compared with "Inteira". An entry with an empty ticketTypes list is skipped.
 */
fun List<TicketsTypesResponseRM>.toDomainModelTicketsTypesResponseRM(ticketTypeList: List<TicketPaymentType>): TicketTypeListing {
    // Only entries whose first ticket type is named "Inteira" match, and an "Inteira" type at a
    // later position is never looked at. The later first() call cannot throw, because a matching
    // entry has already shown a first element.
    val indoorSaleCodeRawData = this
        .firstOrNull {  it.ticketTypes.firstOrNull()?.name =="Inteira" }
        ?.ticketTypes?.first()?.ticketTypeIndoorDiscount
    // Uses the same branch order and outcomes as the TicketTypeRM overload, so an invalid code
    // again wins over the session flag.
    val indoorSaleCode = when {
        indoorSaleCodeRawData == null -> {
            null
        }
        !indoorSaleCodeRawData.isCodeValid -> {
            TicketIndoorSaleCodeApplication.InvalidCode(
                errorMessage = indoorSaleCodeRawData.message
            )
        }

        else -> {
            val disscount = IndoorSale(
                code = indoorSaleCodeRawData.code,
                title = indoorSaleCodeRawData.title
            )
            if (indoorSaleCodeRawData.isSessionValid) {
                TicketIndoorSaleCodeApplication.ValidCode(
                    sale = disscount,
                    message = indoorSaleCodeRawData.message
                )
            } else {
                TicketIndoorSaleCodeApplication.InvalidCodeForThisSession(
                    errorMessage = indoorSaleCodeRawData.message,
                    sale = disscount
                )
            }
        }
    }

    return TicketTypeListing(
        ticketTypeList,
        indoorSaleCode
    )
}

/**
 * Passes the four given values through and derives a SnackIndoorSaleCodeApplication from this list
 * of remote categories. Only the first category's products are searched, for the first product
 * that carries a ticketTypeIndoorDiscount.
 */
fun List<ProductCategoryRM>.toDomainModel(
    snackProductCategoryList: List<ProductCategory>,
    bannerList: List<ProductCategoryBanner>,
    lastOrderSuggestedProduct: List<LastOrderSuggestedProduct>?,
    couponBannerUrl:String?,
): SnackProductCategoryListing {
    // An empty category list makes first() throw NoSuchElementException. The catch turns that, or
    // any other exception in the lookup, into null, so an empty list yields no sale code rather
    // than an error.
    val indoorSaleCodeRawData =
        try {
            this
                .first()
                .products
                .firstOrNull { it.ticketTypeIndoorDiscount != null }
                ?.ticketTypeIndoorDiscount
        }catch (_:Exception){
            null
        }
    // Unlike the ticket mappers, there is no session check here. A discount with isCodeValid true
    // becomes ValidCode, and one with isCodeValid false becomes InvalidCode with only the message.
    val indoorSaleCode = when {
        indoorSaleCodeRawData == null -> {
            null
        }
        !indoorSaleCodeRawData.isCodeValid -> {
            SnackIndoorSaleCodeApplication.InvalidCode(
                indoorSaleCodeRawData.message
            )
        }else -> {
            SnackIndoorSaleCodeApplication.ValidCode(
                sale = IndoorSale(
                    code = indoorSaleCodeRawData.code,
                    title = indoorSaleCodeRawData.title
                ),
                message = indoorSaleCodeRawData.message
            )
        }
    }

    // The arguments bind by position in the order shown: categories, sale code, banners,
    // last-order suggestions, coupon banner url.
    return SnackProductCategoryListing(
        snackProductCategoryList,
        indoorSaleCode,
        bannerList,
        lastOrderSuggestedProduct,
        couponBannerUrl
    )
}

/**
 * Returns the url of the first asset with resourceType 40, or an empty string when no asset
 * matches or its url is null, so callers get a non-null String.
 */
fun List<MovieAssetsRM>.toTrailerURL(): String =
    firstOrNull { it.resourceType == 40 }?.url ?: ""

// A found type-60 asset is used as is; type 50 is only tried when no type-60 asset exists
fun List<MovieAssetsRM>.toPosterURL(): String? =
    firstOrNull { it.resourceType == 70 }?.url
        ?: firstOrNull { it.resourceType == 60 }.let { asset ->
            if (asset != null) asset.url
            else firstOrNull { it.resourceType == 50 }?.url ?: ""
        }

// A found type-20 asset is used as is; type 10 is only tried when no type-20 asset exists
fun List<MovieAssetsRM>.toBannerURL(): String? =
    firstOrNull { it.resourceType == 30 }?.url
        ?: firstOrNull { it.resourceType == 20 }.let { asset ->
            if (asset != null) asset.url
            else firstOrNull { it.resourceType == 10 }?.url ?: ""
        }

/**
 * Copies each entry field by field and keeps list order; active is passed as received, so inactive
 * entries are not filtered out.
 */
fun List<HomeTermsAndPolicyRM>.toDomainModel(): List<HomeTermsAndPolicy> = this.map { item ->
    HomeTermsAndPolicy(
        id = item.id,
        docType = item.docType,
        version = item.version,
        active = item.active
    )
}

/**
 * Maps each entry one to one; isVaccinationShow is copied and is not used to drop entries.
 */
fun List<VaccinationRM>.toDomainModelVaccinationRM(): List<Vaccination> = this.map { item ->
    Vaccination(
        isVaccinationShow = item.isVaccinationShow,
        vaccinationImageUrl = item.vaccinationImageUrl,
        vaccinationMessage = item.vaccinationMessage,
        vaccinationTheaterCode = item.vaccinationTheaterCode
    )
}

/**
 * Delegates to the AppConfigRM mapper below, calling it on appConfig with no null check.
 */
fun AppConfigurationRM.toDomainModel(): AppConfiguration {
    return AppConfiguration(
        appConfig = this.appConfig.toDomainModel()
    )
}

/**
 * The remote success flag goes into the domain field spelled sucess; the nested result goes
 * through the HomeDataResultRM mapper.
 */
fun HomeNotificationRM.toDamainModel(): HomeNotification = HomeNotification(
    sucess = success,
    dataResult = dataResult.toDomainModel()
)

fun HomeDataResultRM.toDomainModel(): HomeDataResult = HomeDataResult(
    totalPushes = totalPushes,
    totalOrders = totalOrders
)


/**
 * A null pixEnabled stays null. Otherwise each remote entry becomes one PixEnabled with its site,
 * ios and android values. The other three flags are copied as received.
 */
fun AppConfigRM.toDomainModel(): AppConfig {
    return AppConfig(
        isDebitEnabled = this.isDebitEnabled,
        pixEnabled = this.pixEnabled?.map {
            PixEnabled(
                site = it.site,
                ios = it.ios,
                android = it.android
            )
        },
        isGoogleLoginEnabled = this.isGoogleLoginEnabled,
        isPixEnabledMyWeltanix = this.isPixEnabledMyWeltanix
    )
}



/**
 * Builds the home model in two independent passes: homeTabs become sections and homeVersionControl
 * becomes version entries. The flags are then added.
 */
fun HomeHighlightsRM.toDomainModel(): HomeHighlights {
    val sections = this.homeTabs.map { tab: HomeTabsRM ->

        val type = when (tab.resourceType) {
            // Codes not listed here, such as 10 or 60, become HighlightType.OTHERS instead of
            // failing.
            0 -> HighlightType.HIGHLIGHTS
            20 -> HighlightType.PREMIERES
            30 -> HighlightType.ROOM_GUIDES
            40 -> HighlightType.WELTANIX_MANIA
            50 -> HighlightType.DISCOUNT_COUPONS
            70 -> HighlightType.NEWS
            80 -> HighlightType.PARTNERSHIP
            else -> HighlightType.OTHERS
        }
        // Each tab's resources go through the HomeResourceRM mapper below, and visibleTitle fills
        // isTitleVisible.
        HighlightSection(
            code = tab.code,
            resourceType = type,
            resources = tab.homeResources.map { it.toDomainModel() },
            isTitleVisible = tab.visibleTitle,
            title = tab.title
        )
    }
    // Platform matching lowercases first, and only "android" is recognised. Any other value,
    // including "Android " with a trailing space, becomes IOS.
    val versions = this.homeVersionControl.map { vc: VersionStatusRM ->
        VersionStatus(
            platform = when (vc.platform.lowercase()) {
                "android" -> AppPlatform.ANDROID
                else -> AppPlatform.IOS
            },
            message = vc.message,
            updatePriority = when (vc.updatePriority) {
                // Priority 1 is REGULAR and 2 is MAJOR; every other number, 0 and 3 included,
                // falls to MINOR.
                1 -> UpdatePriority.REGULAR
                2 -> UpdatePriority.MAJOR
                else -> UpdatePriority.MINOR
            },
            version = vc.version
        )
    }
    // A missing isBackendHealthy reads as true, so only an explicit false marks the backend as
    // unhealthy.
    return HomeHighlights(
        showHome = this.showHome,
        highlightSections = sections,
        homeVersionControl = versions,
        isBackendHealthy = this.isBackendHealthy ?: true
    )
}

/**
 * Chooses the redirection type from a numeric code, then builds the resource with the renamed
 * fields below.
 */
fun HomeResourceRM.toDomainModel(): HighlightSectionResource {
    // Matching is by value, so placing 90 before 40 changes nothing; an unknown code such as 0 or
    // 70 gives NONE.
    val redirectType = when (this.resourceRedirectType) {
        10 -> HighlightRedirectionType.MOVIE
        20 -> HighlightRedirectionType.SNACK_CATEGORY
        30 -> HighlightRedirectionType.MY_WELTANIX_CATEGORY
        90 -> HighlightRedirectionType.WELTANIX_CLUB
        40 -> HighlightRedirectionType.SNACK_HOME
        50 -> HighlightRedirectionType.EXTERNAL_LINK
        60 -> HighlightRedirectionType.PRIVATE_SESSION
        else -> HighlightRedirectionType.NONE
    }

    // Field names change here. resoucerExternalURL becomes externalUrl, resourceValue becomes
    // imageUrl, resourceAlt becomes title, and resourceText becomes text.
    return HighlightSectionResource(
        code = this.resourceCode,
        externalUrl = this.resoucerExternalURL,
        imageUrl = this.resourceValue,
        title = this.resourceAlt,
        text = this.resourceText,
        redirectionType = redirectType,
    )
}

/**
 * The nested links, myWeltanix and weltanixClub stay null when absent rather than becoming empty
 * values.
 */
fun LoyaltyProgramBalanceRM.toDomainModel(): UserLoyaltyProgramSummary {
    // balance, isExpired, signupMessage and showWeltanixClubSubscription are copied as received;
    // each present link goes through the LoyaltyProgramLinkRM mapper.
    return UserLoyaltyProgramSummary(
        balance = this.balance,
        isExpired = this.isExpired,
        availableLinks = this.availableLinks?.map { it.toDomainModel() },
        myWeltanix = this.myWeltanix?.toDomainModel(),
        weltanixClub = this.weltanixClub?.toDomainModel(),
        signupMessage = this.signupMessage,
        showWeltanixClubSubscription = this.showWeltanixClubSubscription
    )
}

/**
 * The remote link becomes url, and title is copied.
 */
fun LoyaltyProgramLinkRM.toDomainModel(): UserLoyaltyProgramLink {
    return UserLoyaltyProgramLink(
        title = this.title,
        url = this.link
    )
}

/**
 * Mixes optional and required children. availableLinks and banners use safe calls and stay null
 * when absent. benefits, paymentInfo and reactivationOptions are converted with no null check, so
 * this mapping needs all three present.
 */
fun FidelityWeltanixClubRM.toDomainModel(): FidelityWeltanixClub {
    return FidelityWeltanixClub(
        availableLinks = this.availableLinks?.map { it.toDomainModel() },
        benefits = this.benefits.toDomainModel(),
        associateDate = this.associateDate,
        paymentInfo = this.paymentInfo.toDomainModel(),
        category = this.category,
        isExpired = this.isExpired,
        expiredDate = this.expiredDate,
        termsAndConditions = this.termsAndConditions,
        updateCardEnabled = this.updateCardEnabled,
        cancelled = this.cancelled,
        weltanixClubCategoryType = this.weltanixClubCategoryType,
        banners = this.banners?.toDomainModel(),
        cancelDate = this.cancelDate,
        reactivationOptions = this.reactivationOptions.map { it.toDomainModel() },
        allowSignUp = this.allowSignUp,
        allowSignUpMessage = this.allowSignUpMessage
    )
}

// Banners
fun LoyaltyProgramPlanBannersRM.toDomainModel(): LoyaltyProgramPlanBanners {
    // A null banners list stays null; otherwise each banner keeps its url and link.
    return LoyaltyProgramPlanBanners(
        title = this.title,
        banners = this.banners?.map { it.toDomainModel() }
    )
}

fun LoyaltyProgramBannersRM.toDomainModel(): LoyaltyProgramBanners {
    return LoyaltyProgramBanners(
        url = this.url,
        link = this.link
    )
}

// Fidelity my weltanix

fun FidelityMyWeltanixRM.toDomainModel(): FidelityMyWeltanix {
    // Uses the same link mapping as the club mapper, but carries no benefits, payment or banner
    // data.
    return FidelityMyWeltanix(
        availableLinks = this.availableLinks?.map { it.toDomainModel() },
        associateDate = this.associateDate,
        category = this.category,
        termsAndConditions = this.termsAndConditions,
        isExpired = this.isExpired,
        expiredDate = this.expiredDate
    )
}

/**
 * The token fields are copied as received; expiresIn is not turned into an absolute time.
 */
fun DebitTokenRM.toDomainModel(): DebitToken {
    return DebitToken(
        accessToken = this.accessToken,
        tokenType = this.tokenType,
        expiresIn = this.expiresIn
    )
}

fun OrderOthersRM.toDomainModel(): OrderOthersItems {
    return OrderOthersItems(
        id = id,
        expirationDate = expirationDate,
        status = status,
        externalId = externalId
    )
}

/**
 * freeTickets goes through the list mapper below with no null check, while a null birthdayCombo
 * stays null.
 */
fun FidelityClubBenefitsRM.toDomainModel(): FidelityClubBenefits {
    return FidelityClubBenefits(
        id = this.id,
        userId = this.userId,
        planId = this.planId,
        freeTickets = this.freeTickets.toDomainModelFidelityBenefitsFreeTicketsRM(),
        birthdayCombo = this.birthdayCombo?.toDomainModel()
    )
}

/**
 * Maps each free ticket one to one in order; usedDate and status are copied, so used tickets are
 * not filtered out.
 */
fun List<FidelityBenefitsFreeTicketsRM>.toDomainModelFidelityBenefitsFreeTicketsRM(): List<FidelityBenefitsFreeTickets> = this.map { item ->
    FidelityBenefitsFreeTickets(
        price = item.price,
        expirationDate = item.expirationDate,
        id = item.id,
        createDate = item .createDate,
        usedDate = item.usedDate,
        status = item.status,
        ticketMessage = item.ticketMessage
    )
}

fun FidelityClubBirthdayComboRM.toDomainModel(): FidelityClubBirthdayCombo {
    return FidelityClubBirthdayCombo(
        birthdayMonth = this.birthdayMonth,
        id = this.id,
        createDate = this.createDate,
        usedDate = this.usedDate,
        status = this.status
    )
}

/**
 * cardInfo is converted with no null check, so this mapping needs a card to be present.
 */
fun FidelityClubPaymentInfoRM.toDomainModel(): FidelityClubPaymentInfo {
    return FidelityClubPaymentInfo(
        recurrentPaymentId = this.recurrentPaymentId,
        nextRecurrency = this.nextRecurrency,
        cardInfo = this.cardInfo.toDomainModel(),
        nextTicketsDate = this.nextTicketsDate
    )
}

/**
 * Always builds a value from the three fields.
 */
fun FidelityPlanCardInfoRM.toDomainModel(): FidelityPlanCardInfo =
        FidelityPlanCardInfo(
            number = this.number,
            expirationDate = this.expirationDate,
            brand = this.brand
        )



fun ReactivationOptionsRM.toDomainModel(): ReactivationOptions {
    return ReactivationOptions(
        weltanixClubCategory = this.weltanixClubCategory,
        weltanixClubCategoryType = this.weltanixClubCategoryType,
        imageUrl = this.imageUrl,
        price = this.price,
        installments = this.installments,
    )
}

/**
 * Assembles a recurrence from three children, each converted by its own mapper below with no null
 * check; only errorMessage is copied as is.
 */
fun RecurrentRM.toDomainModel(): Recurrent {
    return Recurrent(
        id = this.id,
        customer = this.customer.toDomainModel(),
        recurrentPayment = this.recurrentPayment.toDomainModel(),
        orderInfo = this.orderInfo.toDomainModel(),
        errorMessage = this.errorMessage
    )
}

fun CustomerRM.toDomainModel(): Customer {
    return Customer(
        name = this.name,
        identity = this.identity,
        userId = this.userId
    )
}

fun RecurrentOrderInfoRM.toDomainModel(): RecurrentOrderInfo {
    return RecurrentOrderInfo(
        totalValue = this.totalValue,
        installments = this.installments,
        weltanixClubCategory = this.weltanixClubCategory,
        weltanixClubCategoryDetail = this.weltanixClubCategoryDetail,
        weltanixClubCategoryType = this.weltanixClubCategoryType,
        installmentsDetails = this.installmentsDetails
    )
}

/**
 * Copies the payment fields as received and converts the nested transaction list and card through
 * the mappers below, neither with a null check.
 */
fun RecurrentPaymentRM.toDomainModel(): RecurrentPayment {
    return RecurrentPayment(
        installments = this.installments,
        recurrentPaymentId = this.recurrentPaymentId,
        nextRecurrency = this.nextRecurrency,
        endDate = this.endDate,
        interval = this.interval,
        amount = this.amount,
        country = this.country,
        createDate = this.createDate,
        currency = this.currency,
        currentRecurrencyTry = this.currentRecurrencyTry,
        orderNumber = this.orderNumber,
        provider = this.provider,
        recurrencyDay = this.recurrencyDay,
        successfulRecurrences = this.successfulRecurrences,
        recurrentTransactions = this.recurrentTransactions.toDomainModelRecurrentTransactionRM(),
        status = this.status,
        card = this.card.toDomainModel()
    )
}

fun RecurrentPaymentCardRM.toDomainModel(): RecurrentPaymentCard {
    return RecurrentPaymentCard(
        cardNumber = this.cardNumber,
        expirationDate = this.expirationDate,
        brand = this.brand
    )
}

/**
 * Each transaction's creditCard goes through the RecurrentPaymentCardRM mapper, the same card
 * mapper the payment itself uses.
 */
fun List<RecurrentTransactionRM>.toDomainModelRecurrentTransactionRM(): List<RecurrentTransaction> = this.map { item ->
    RecurrentTransaction(
        paymentNumber = item.paymentNumber,
        recurrentPaymentId = item.recurrentPaymentId,
        transactionId = item.transactionId,
        tryNumber = item.tryNumber,
        creditCard = item.creditCard.toDomainModel(),
        value = item.value,
        receivedDate = item.receivedDate,
        nextRecurrency = item.nextRecurrency,
        status = item.status,
        installmentsDetail = item.installmentsDetail
    )
}

fun CheckExistingUserRM.toDomainModel(): CheckExistingUser {
    return CheckExistingUser(
        email = this.email
    )
}

fun ConfirmChangeEmailResponseRM.toDomainModel(): ConfirmChangeEmailResponse {
    return ConfirmChangeEmailResponse(
        message = this.message
    )
}

fun ConfirmationUpdateEmailRM.toDomainModel(): ConfirmationUpdateEmail {
    return ConfirmationUpdateEmail(
        message = this.message
    )
}

/**
 * Copies all account fields unchanged, password included, and converts appInfo through the mapper
 * below with no null check.
 */
fun UpdateEmailAccountRM.toDomainModel(): UpdateEmailAccount {
    return UpdateEmailAccount(
        email = this.email,
        cpf = this.cpf,
        code = this.code,
        password = this.password,
        appInfo = this.appInfo.toDomainModel()
    )
}

/**
 * A null geolocation stays null; otherwise it is converted by the function below.
 */
fun AppInfoRM.toDomainModel(): AppInfo {
    return AppInfo(
        deviceModel = this.deviceModel,
        devicePlatform = this.devicePlatform,
        deviceUUID = this.deviceUUID,
        geolocation = this.geolocation?.toDomainModel(),
        deviceBlackBox = this.deviceBlackBox,
        version = this.version
    )
}

/**
 * The return type is declared nullable, but this always builds a Geolocation from the two
 * coordinates, so the result is never null.
 */
fun GeolocationRM.toDomainModel(): Geolocation? =
    Geolocation(
        latitude = this.latitude,
        longitude = this.longitude
    )

/**
 * Builds domain city entries; the function below builds the same two fields into CitySelectVM.
 */
fun List<CitySelectRM>.toDomainModelCitySelectRM(): List<CitySelect> = this.map { item ->
    CitySelect(
        cityId = item.cityId,
        cityName = item.cityName
    )
}

/**
 * Goes straight to the presentation view model, with no domain CitySelect step in between.
 */
fun List<CitySelectRM>.toDomainModelVM(): List<CitySelectVM> = this.map { item ->
    CitySelectVM(
        cityId = item.cityId,
        cityName = item.cityName
    )
}

/**
 * cities is passed as received, with no per-city mapping here.
 */
fun List<StateJsonRM>.toDomainModelVMStateJsonRM(): List<StateJsonVM> = this.map { item ->
    StateJsonVM(
        id = item.id,
        name = item.name,
        abbreviation = item.abbreviation,
        cities = item.cities,
    )
}

fun List<CityJsonRM>.toDomainModelVMCityJsonRM(): List<CityJsonVM> = this.map { item ->
    CityJsonVM(
        name = item.name,
        id = item.id
    )
}

/**
 * Each showtime goes through the ShowtimesTickRM mapper, whose tickets in turn go through the
 * TicketsRM mapper; priceTableHTML is passed unchanged.
 */
fun SessionTimeTicketPriceRM.toDomainModel(): SessionTimeTicketPrice {
    return SessionTimeTicketPrice(
        showtimes = this.showtimes.map { it.toDomainModel() },
        priceTableHTML = this.priceTableHTML
    )
}

/**
 * Copies the showtime fields and format flags unchanged; tickets is the only field that is
 * converted.
 */
fun ShowtimesTickRM.toDomainModel(): ShowtimesTick {
    return ShowtimesTick(
        id = this.id,
        tickets = this.tickets.map { it.toDomainModel() },
        showTimeId = this.showTimeId,
        d3D = this.d3D,
        xd = this.xd,
        imax = this.imax,
        dbox = this.dbox,
        prime = this.prime,
        hibrida = this.hibrida,
        loc = this.loc,
        date = this.date,
        time = this.time,
        tht = this.tht,
        mov = this.mov,
        moviePrintCode = this.moviePrintCode,
        aud = this.aud,
        blue = this.blue,
        materna = this.materna
    )
}

/**
 * Every field is copied, and tickets with ticketAvailable false are kept.
 */
fun TicketsRM.toDomainModel(): Tickets {
    return Tickets(
        name = this.name,
        price = this.price,
        service = this.service,
        serviceType = this.serviceType,
        total = this.total,
        minQuantity = this.minQuantity,
        maxQuantity = this.maxQuantity,
        order = this.order,
        typeName = this.typeName,
        ticketAvailable = this.ticketAvailable,
        showLoyaltySignUp = this.showLoyaltySignUp,
        partner = this.partner,
        dynamic = this.dynamic,
        displayName = this.displayName
    )
}

/**
 * Converts the notification tree from the top down: the result, then each push, then each message
 * in it.
 */
fun NotificationsRM.toDomainModel(): Notifications {
    return Notifications(
        success = this.success,
        dataResult = this.dataResult.toDomainModel()
    )
}

/**
 * unread is copied as received, not recomputed from the messages' isRead flags.
 */
fun NotificatonDataResultRM.toDomainModel(): NotificatonDataResult {
    return NotificatonDataResult(
        unread = this.unread,
        pushes = this.pushes.map { it.toDomainModel() }
    )
}

fun PushRM.toDomainModel(): Push {
    return Push(
        title = this.title,
        messages = this.messages.map { it.toDomainModel() }
    )
}

fun MessageRM.toDomainModel(): Message {
    return Message(
        id = this.id,
        isRead = this.isRead,
        title = this.title,
        message = this.message,
        deepLink = this.deepLink,
        createdDate = this.createdDate
    )
}

/**
 * A null transactionsData stays null; otherwise the converted months are collected into a
 * MutableList.
 */
fun ClubExtractRM.toDamainModel():ClubExtract{
    return ClubExtract(
        numberPages = numberPages,
        currentPage = currentPage,
        numberRegistry = numberRegistry,
        transactionsData = transactionsData?.map { item -> item.toDomainModel()  }?.toMutableList()  ,
    )
}

/**
 * Converts every transaction of the month through the mapper below; month and year are copied.
 */
fun TransactionDataRM.toDomainModel():TransactionData{
    return TransactionData(
        month = month,
        year = year,
        transactions = transactions.map { item -> item.toDomainModel() },
    )
}

fun TransactionRM.toDomainModel():Transaction{
    return Transaction(
        id = id,
        operationId = operationId,
        description = description,
        transactionDate = transactionDate,
        value = value,
        operationType = operationType,
        imageUrl = imageUrl,
    )
}
