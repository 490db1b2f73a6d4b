/*
 * Converts profile data between the screen's view models and the domain layer. MyProfileVM becomes
 * an UpdateUserProfile request, and UserProfile becomes a MyProfileVM, with gender, state, city
 * and plan helpers handling each field. State and city lists also become SimpleSearchableItemVM
 * picker entries and are turned back again. A state's abbreviation travels in additionalInfo so
 * that it survives that round trip.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.data.mapper.toDomain
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.WeltanixClubPlan
import com.weltanix.domain.model.City
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.LoyaltPlan
import com.weltanix.domain.model.State
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.LinkFacebookAccount
import com.weltanix.domain.usecase.LinkGoogleAccount
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import com.weltanix.presentation.common.searchablelist.SimpleSearchableItemVM

internal fun MyProfileVM.toDomainModel() : UpdateUserProfile.Request? =
    appInfo?.toDomain()?.let { appInfo ->
        UpdateUserProfile.Request(
            name = name,
            email = email,
            cpf = cpf,
            city = stateVM?.let { state -> cityVM?.toDomain(state) },
            gender = gender?.toDM() ?: Gender.OTHERS,
            phoneNumber = phoneNumber,
            cpfNf = cpfNf ?: false,
            birthDate = birthDate,
            facebookUserId = facebookUserId,
            nickname = nickname,
            termsOfUseAcceptedVersion = termsOfUseAcceptedVersion,
            privacyPolicyAcceptedVersion = privacyPolicyAcceptedVersion,
            clubActive = clubActive,
            code = code,
            guidId = guidId,
            appInfo = appInfo,
            needUpdate = needUpdate,
            messageUpdate = messageUpdate,
            googleUserId = googleUserId,
            state = state?.toDomain(),
            loyaltPlan = loyaltyPlan?.toDomain(),
            weltanixClubPlan = weltanixClubPlan?.toDomain()
        )
    }

internal fun UserProfile.toMyDataVM() =
    MyProfileVM(
        name = name,
        email = email,
        cpf = cpf,
        stateVM = city?.state?.toViewModel(),
        cityVM = city?.toViewModel(),
        gender = gender?.toGenderVM(),
        phoneNumber = phoneNumber.orEmpty(),
        cpfNf = cpfNf,
        birthDate = birthDate,
        facebookUserId = facebookUserId,
        nickname = nickname,
        termsOfUseAcceptedVersion = termsOfUseAcceptedVersion,
        privacyPolicyAcceptedVersion = privacyPolicyAcceptedVersion,
        clubActive = clubActive,
        code = code,
        guidId = guidId,
        appInfo = null,
        needUpdate = needUpdate,
        messageUpdate = messageUpdate,
        googleUserId = googleUserId
    )

/**
 * The when is an exhaustive expression over the enum, so a new Gender value stops compilation here
 * and in toDM until both are updated.
 */
internal fun Gender.toGenderVM() =
    when (this) {
        Gender.MALE -> GenderVM.MALE
        Gender.FEMALE -> GenderVM.FEMALE
        Gender.OTHERS -> GenderVM.OTHERS
        Gender.RATHER_NOT_ANSWER -> GenderVM.RATHER_NOT_ANSWER
    }

internal fun GenderVM.toDM() = when (this) {
    GenderVM.MALE -> Gender.MALE
    GenderVM.FEMALE -> Gender.FEMALE
    GenderVM.OTHERS -> Gender.OTHERS
    GenderVM.RATHER_NOT_ANSWER -> Gender.RATHER_NOT_ANSWER
}
/**
 * The arguments are positional, so their order has to match the AppInfo constructor.
 */
internal fun AppInfoVM.toDM() = AppInfo(
    deviceModel,
    devicePlatform,
    deviceUUID,
    geolocation?.toDomain(),
    deviceBlackBox,
    version
)

internal fun SocialNetworkCredentialVM.toDomainModel() =
    LinkFacebookAccount.Request(facebookUserId, accessToken)

internal fun GoogleCredentialVM.toDomainModel() =
    LinkGoogleAccount.Request(googleUserId, accessToken)

/**
 * Yields null when abbreviation is null. Otherwise id, stateName and abbreviation fill State in
 * that order.
 */
internal fun StateVM.toDomain() = abbreviation?.let { State(id, stateName, it)}

/**
 * The city's state is null whenever the given StateVM has no abbreviation.
 */
internal fun CityVM.toDomain(state: StateVM) = City(
    id = id,
    name = cityName,
    state = state.toDomain()
)
/**
 * These arguments are positional too, so they must follow the parameter order of LoyaltPlan and of
 * WeltanixClubPlan below.
 */
internal fun LoyaltPlanVM.toDomain() = LoyaltPlan(expiredDate, associateDate, active)
internal fun WeltanixClubPlanVM.toDomain() = WeltanixClubPlan(
    associateDate,
    expirationDate,
    active,
    weltanixClubCategory,
    weltanixClubCategoryType
)

/**
 * Reads the abbreviation back from additionalInfo, where toSimpleSearchableStateList stores it.
 */
internal fun SimpleSearchableItemVM.toStateViewModel() =
    StateVM(
        id = id,
        stateName = name,
        abbreviation = additionalInfo
    )

internal fun SimpleSearchableItemVM.toCityViewModel() =
    CityVM(
        id = id,
        cityName = name
    )

/**
 * States with a null abbreviation are dropped: return@map null skips them and filterNotNull
 * removes them. For example, three states with one missing an abbreviation give two items.
 */
internal fun List<StateVM>.toSimpleSearchableStateList() =
    map {
        SimpleSearchableItemVM(
            id = it.id,
            name = it.stateName,
            additionalInfo = it.abbreviation ?: return@map null
        )
    }.filterNotNull()

internal fun List<CityVM>.toSimpleSearchableCityList() =
    map {
        // toCityViewModel never reads additionalInfo, so nothing needs to be carried in it for
        // cities.
        SimpleSearchableItemVM(
            id = it.id,
            name = it.cityName,
            additionalInfo = ""
        )
    }
internal fun List<State>.toStateViewModel() = map { it.toViewModel() }
internal fun List<City>.toCityViewModel() = map { it.toViewModel() }
internal fun State.toViewModel() = StateVM(id = id, stateName = name, abbreviation = abbreviation)
internal fun City.toViewModel() = CityVM(id = id, cityName = name)
