package com.weltanix.presentation.scene.auth.registration

import com.weltanix.data.mapper.toDomain
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.City
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.State
import com.weltanix.domain.usecase.RegisterUser
import com.weltanix.presentation.common.getDateFromShortString
import com.weltanix.presentation.common.searchablelist.SimpleSearchableItemVM
import com.weltanix.presentation.scene.profile.myprofile.AppInfoVM
import com.weltanix.presentation.scene.profile.myprofile.GeolocationVM
import org.joda.time.DateTime

/**
 * Missing input gets a default: a null gender becomes Gender.OTHERS, and a birth date that
 * getDateFromShortString yields no value for falls back to the current time in milliseconds. The
 * city is built from cityVM plus stateVM, so a city with no chosen state gets a null state.
 * appInfo is required: if it is null, the !! throws NullPointerException.
 */
fun RegistrationVM.toDomainModel() = RegisterUser.Request(
    name = name,
    nickName = nickName,
    email = email,
    gender = gender?.toDM() ?: Gender.OTHERS,
    password = password,
    cpf = cpf,
    cpfNf = cpfNf,
    phoneNumber = phoneNumber,
    birthDate = birthDate.getDateFromShortString() ?: DateTime().millis,
    weltanixManiaCardNumber = weltanixManiaCardNumber,
    cityId = cityVM?.id,
    city = cityVM?.toDomainModel(stateVM),
    facebookUserId = facebookUserId,
    accessToken = accessToken,
    code = code,
    appInfo = appInfo?.toDomain()!!,
    googleUserId = googleUserId
)

fun CityVM.toDomainModel(stateVM: StateVM?): City =
    City(id, cityName, stateVM?.toDomainModel())

fun StateVM.toDomainModel(): State =
    State(id, stateName, stateAbbreviation)

/**
 * Drops each state's cities list, keeping only id, name and abbreviation.
 */
fun List<StateJsonVM>.toModelVM() =
    map { StateVM(it.id, it.name, it.abbreviation) }

fun StateJsonVM.toVMModel() = StateVM(id, name, abbreviation)

fun CityJsonVM.toVMModel() = CityVM(id, name)

fun AppInfoVM.toDomainModel(): AppInfo = AppInfo(
    deviceModel = deviceModel,
    devicePlatform = devicePlatform,
    deviceUUID = deviceUUID,
    geolocation = geolocation?.toDomainModel(),
    deviceBlackBox = deviceBlackBox,
    version = version
)

fun GeolocationVM.toDomainModel(): Geolocation = Geolocation(
    latitude = latitude,
    longitude = longitude
)

/**
 * With no else branch, this when must cover every GenderVM value to compile, so any new value
 * needs its own branch here.
 */
fun GenderVM.toDM() = when (this) {
    GenderVM.MALE -> Gender.MALE
    GenderVM.FEMALE -> Gender.FEMALE
    GenderVM.OTHERS -> Gender.OTHERS
    GenderVM.RATHER_NOT_ANSWER -> Gender.RATHER_NOT_ANSWER
}

fun List<StateVM>.toSimpleSearchableStateList() = map {
    SimpleSearchableItemVM(
        id = it.id,
        name = it.stateName,
        additionalInfo = it.stateAbbreviation
    )
}

/**
 * Unlike states, cities put nothing meaningful in additionalInfo, and toCityViewModel reads back
 * only the id and name.
 */
fun List<CityVM>.toSimpleSearchableCityList() = map {
    SimpleSearchableItemVM(
        id = it.id,
        name = it.cityName,
        additionalInfo = ""
    )
}

/**
 * Takes the abbreviation back from additionalInfo, reversing toSimpleSearchableStateList.
 */
fun SimpleSearchableItemVM.toStateViewModel() = StateVM(
    id = id,
    stateName = name,
    stateAbbreviation = additionalInfo
)

fun SimpleSearchableItemVM.toCityViewModel() = CityVM(
    id = id,
    cityName = name
)

fun List<State>.toStateViewModel(): List<StateVM> = map { it.toViewModel() }

fun List<City>.toCityViewModel(): List<CityVM> = map { it.toViewModel() }

fun State.toViewModel() = StateVM(id, name, abbreviation)

fun City.toViewModel() = CityVM(id, name)
