/*
 * Converts domain loyalty-program models into their presentation view models through a family of
 * toVM extension functions. Each function copies plain fields unchanged and calls the matching
 * toVM on nested objects, so converting a top-level value such as UserLoyaltyProgramSummary,
 * FidelityWeltanixClub or a plan list walks its whole tree. Nullable nested values are converted
 * through safe calls, so an absent value stays null rather than becoming empty. The functions
 * share no state, so they can be called in any order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import com.weltanix.domain.model.ClubExtract
import com.weltanix.domain.model.FidelityBenefitsFreeTickets
import com.weltanix.domain.model.FidelityWeltanixClub
import com.weltanix.domain.model.FidelityClubBenefits
import com.weltanix.domain.model.FidelityClubBirthdayCombo
import com.weltanix.domain.model.FidelityClubPaymentInfo
import com.weltanix.domain.model.FidelityMyWeltanix
import com.weltanix.domain.model.FidelityPlanCardInfo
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
import com.weltanix.domain.model.LoyaltyProgramPlanType
import com.weltanix.domain.model.ReactivationOptions
import com.weltanix.domain.model.Transaction
import com.weltanix.domain.model.TransactionData
import com.weltanix.domain.model.UserLoyaltyProgramLink
import com.weltanix.domain.model.UserLoyaltyProgramSummary

/**
 * Keeps the input order and size, so an empty list yields an empty list, and each element goes
 * through LoyaltyProgramPlan.toVM.
 */
fun List<LoyaltyProgramPlan>.toVMLoyaltyPlanList(): List<LoyaltyProgramPlanVM> = this.map {
    it.toVM()
}

/**
 * assets is mapped without a safe call, so it is a non-null list, while categories, categoryType,
 * the two banner groups and faq stay null when the plan lacks them. planType is copied as is, not
 * passed through LoyaltyProgramPlanType.toVM.
 */
fun LoyaltyProgramPlan.toVM(): LoyaltyProgramPlanVM{
    return LoyaltyProgramPlanVM(
        id = id,
        name = name,
        description = description,
        actionText = actionText,
        planType = planType,
        assets = assets.map { it.toVM() },

        active = active,
        displayOrder = displayOrder,
        categories = categories?.map { it.toVM() },

        categoryType = categoryType?.toVM(),
        bannersBenefit = bannersBenefit?.toVM(),
        bannersProduct = bannersProduct?.toVM(),
        faq = faq?.toVM(),
        cvv = cvv,
    )
}

fun LoyaltyProgramPlanCategorieType.toVM(): LoyaltyProgramPlanCategorieTypeVM {
    // A missing categories list stays null, but assets is always mapped, one view model per asset
    // in the same order.
    return LoyaltyProgramPlanCategorieTypeVM(
        title = title,
        categories = categories?.map { it.toVM() },
        assets = assets.map { it.toVM() }
    )
}

fun LoyaltyProgramPlanFaq.toVM(): LoyaltyProgramPlanFaqVM {
    // Each question becomes one view model, with the order kept.
    return LoyaltyProgramPlanFaqVM(
        title = title,
        questions = questions.map { it.toVM() },
    )
}

fun LoyaltyProgramPlanFaqQuestions.toVM(): LoyaltyProgramPlanFaqQuestionsVM {
    // The field names match the view model one to one, answear included, so renaming either side
    // needs both changed.
    return LoyaltyProgramPlanFaqQuestionsVM(
        question = question,
        answear = answear
    )
}

fun LoyaltyProgramCategories.toVM(): LoyaltyProgramCategoriesVM {
    // Nested categories are converted with their own toVM when present, and a null list stays
    // null.
    return LoyaltyProgramCategoriesVM(
        name = name,
        weltanixClubCategoryType = weltanixClubCategoryType,
        active = active,
        bannerInfoPlan = bannerInfoPlan,
        categories = categories?.map { it.toVM() },
    )
}

fun LoyaltyProgramPlanBanners.toVM(): LoyaltyProgramPlanBannersVM {
    // A null banners list stays null, and an empty one becomes an empty list.
    return LoyaltyProgramPlanBannersVM(
        title = title,
        banners = banners?.map { it.toVM() },
    )
}

fun LoyaltyProgramBanners.toVM(): LoyaltyProgramBannersVM {
    return LoyaltyProgramBannersVM(
        url = url,
        link = link,
    )
}

fun LoyaltyProgramPlanAssets.toVM(): LoyaltyProgramPlanAssetsVM {
    // Plain copy with no checking of the url or type values.
    return LoyaltyProgramPlanAssetsVM(
        url = url,
        type = type,
    )
}

fun LoyaltyProgramPlanCategories.toVM(): LoyaltyProgramPlanCategoriesVM {
    // Prices, day and month counts and message strings are copied unchanged, and no formatting or
    // rounding happens here. Only installments and assets are converted, both as non-null lists.
    return LoyaltyProgramPlanCategoriesVM(
        name = name,
        description = description,
        daysToCancel = daysToCancel,
        buttonDescription = buttonDescription,
        price = price,
        recurringPrice = recurringPrice,
        weltanixClubCategory = weltanixClubCategory,
        active = active,
        installments = installments.map { it.toVM() },
        displayOrder = displayOrder,
        assets = assets.map { it.toVM() },
        monthsToScheduleRecurrence = monthsToScheduleRecurrence,
        msgMinimumStay = msgMinimumStay,
        msgPaymentInformation = msgPaymentInformation,
        meuWeltanixCategory= meuWeltanixCategory,
        msgCardSavedInformation = msgCardSavedInformation,
    )
}

fun LoyaltyProgramPlanInstallments.toVM(): LoyaltyProgramPlanInstallmentsVM {
    // Plain copy, so price and priceInfo reach the view exactly as the domain model holds them.
    return LoyaltyProgramPlanInstallmentsVM(
        installment = installment,
        price = price,
        priceInfo = priceInfo,
    )
}

fun UserLoyaltyProgramLink.toVM(): UserLoyaltyProgramLinkVM {
    return UserLoyaltyProgramLinkVM(
        title = title,
        url = url
    )
}

/**
 * A null showWeltanixClubSubscription becomes false, so the view model always carries a definite
 * flag. Balance, isExpired and signupMessage pass through unchanged, null included.
 */
fun UserLoyaltyProgramSummary.toVM(): UserLoyaltyProgramSummaryVM {
    // availableLinks, myWeltanix and weltanixClub are each converted only when present. A null on
    // any of them is passed on as null.
    return UserLoyaltyProgramSummaryVM (
        balance = balance,
        isExpired = isExpired,
        availableLinks = availableLinks?.map { it.toVM() },

        myWeltanix = myWeltanix?.toVM(),
        weltanixClub = weltanixClub?.toVM(),
        signupMessage = signupMessage,
        showWeltanixClubSubscription = showWeltanixClubSubscription ?: false,
    )
}

fun LoyaltyProgramPlanType.toVM(): LoyaltyProgramPlanTypeVM {
    // The when covers the enum's single constant without an else, so adding a constant to
    // LoyaltyProgramPlanType stops this from compiling until a matching branch is added.
    return when (this) {
        LoyaltyProgramPlanType.RABID_FAN -> LoyaltyProgramPlanTypeVM.RABID_FAN
    }
}

fun FidelityMyWeltanix.toVM(): FidelityMyWeltanixVM {
    // Only the links are converted, and dates, category, terms and the expiry flag pass through
    // unchanged.
    return FidelityMyWeltanixVM (
        availableLinks = availableLinks?.map { it.toVM() },
        associateDate = associateDate,
        category = category,
        termsAndConditions = termsAndConditions,
        isExpired = isExpired,
        expiredDate = expiredDate,
    )
}

fun FidelityWeltanixClub.toVM(): FidelityWeltanixClubVM {
    // benefits and paymentInfo are non-null and converted directly, so their nested cardInfo and
    // freeTickets are converted too. banners is optional and kept null when absent.
    return FidelityWeltanixClubVM (
        availableLinks = availableLinks?.map { it.toVM() },
        benefits = benefits.toVM(),
        associateDate = associateDate,
        paymentInfo = paymentInfo.toVM(),
        category = category,
        isExpired = isExpired,
        expiredDate = expiredDate,
        termsAndConditions = termsAndConditions,
        updateCardEnabled = updateCardEnabled,
        cancelled = cancelled,
        weltanixClubCategoryType = weltanixClubCategoryType,
        banners = banners?.toVM(),
        cancelDate = cancelDate,
        reactivationOptions = reactivationOptions.map {
            // One reactivation view model per option, in the same order, and an empty list gives
            // an empty list.
            it.toVM()
        },
        allowSignUp = allowSignUp,
        allowSignUpMessage = allowSignUpMessage,
    )
}

fun ReactivationOptions.toVM(): ReactivationOptionsVM {
    // installments is copied as is rather than converted.
    return ReactivationOptionsVM(
        weltanixClubCategory = weltanixClubCategory,
        weltanixClubCategoryType = weltanixClubCategoryType,
        imageUrl = imageUrl,
        price = price,
        installments = installments,
    )
}

fun FidelityClubBenefits.toVM(): FidelityClubBenefitsVM {
    // freeTickets is a required list, while birthdayCombo may be null and stays null.
    return FidelityClubBenefitsVM (
        id = id,
        userId = userId,
        planId = planId,
        freeTickets = freeTickets.map { it.toVM() },
        birthdayCombo = birthdayCombo?.toVM(),
    )
}

fun FidelityBenefitsFreeTickets.toVM(): FidelityBenefitsFreeTicketsVM {
    // status and usedDate are copied raw, and no used or expired state is worked out here.
    return FidelityBenefitsFreeTicketsVM (
        price =  price,
        expirationDate = expirationDate,
        id = id,
        createDate = createDate,
        usedDate = usedDate,
        status = status,
        ticketMessage = ticketMessage,
    )
}

fun FidelityClubPaymentInfo.toVM(): FidelityClubPaymentInfoVM {
    // cardInfo is required and converted, and the recurrence and ticket dates are copied
    // unchanged.
    return FidelityClubPaymentInfoVM (
        recurrentPaymentId = recurrentPaymentId,
        nextRecurrency = nextRecurrency,
        cardInfo = cardInfo.toVM(),
        nextTicketsDate = nextTicketsDate,
    )
}

fun FidelityPlanCardInfo.toVM(): FidelityPlanCardInfoVM {
    // The card number, expiry and brand are passed on exactly as given.
    return FidelityPlanCardInfoVM (
        number = number,
        expirationDate = expirationDate,
        brand = brand,
    )
}

fun FidelityClubBirthdayCombo.toVM(): FidelityClubBirthdayComboVM {
    return FidelityClubBirthdayComboVM (
        birthdayMonth = birthdayMonth,
        id = id,
        createDate = createDate,
        usedDate = usedDate,
        status = status,
    )
}

fun ClubExtract.toVM(): ClubExtractVM {
    // Paging counters pass through unchanged. transactionsData becomes a new MutableList distinct
    // from the domain list, and a null stays null instead of becoming an empty list.
    return ClubExtractVM(
        numberPages = numberPages,
        currentPage = currentPage,
        numberRegistry = numberRegistry,
        transactionsData = transactionsData?.map { it.toVM() }?.toMutableList(),
    )
}

fun TransactionData.toVM(): TransactionDataVM {
    // The month and year grouping is kept as is, and each group's transactions are converted in
    // order.
    return TransactionDataVM(
        month = month,
        year = year,
        transactions = transactions.map { it.toVM() },
    )
}

fun Transaction.toVM(): TransactionVM {
    // value and operationType are copied raw, so any sign or credit and debit display is left to
    // the view layer.
    return TransactionVM(
        id = id,
        operationId = operationId,
        description = description,
        transactionDate = transactionDate,
        value = value,
        operationType = operationType,
        imageUrl = imageUrl,
    )
}
